/*
 * Binds a LocationDetailsHeader to the header views and routes two button clicks to a ViewBinder.
 * Setting either variable sets its dirty bit. executeBindings reads name, address, favourite state
 * and access instructions from the view model, then writes the texts and the favourite icon. The
 * click listeners and the translated "today" label are set only on a full invalidation (bit 0x4),
 * which the constructor triggers. Both listeners forward to _internalCallbackOnClick with a source
 * id, and that method reads the current mEventHandlers at click time, so a handler set later still
 * gets clicks.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ListItemLocationHeader2BindingImpl extends ListItemLocationHeader2Binding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the opening-hours row is mapped by id, to slot 7; every other view is reached by
        // tag.
        sViewsWithIds.put(R.id.ll_open, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ListItemLocationHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven tagged views plus ll_open.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemLocationHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the navigate FAB, 2 the favourite button, 3 the title, 4 the address, 5 the
        // description, 6 the opening-time label and 7 the ll_open row.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // ensure binding component not null
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.fabNavigate2.setTag(null);
        this.ibFavourite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDescription.setTag(null);
        this.tvOpeningTimeLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first pass attaches both listeners and translates the label. Because
        // 0x6 includes 0x4, that pass also fills the view-model views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is part of both the 0x4 and the 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 3 and 19 match those passed to notifyPropertyChanged by the two setters.
        if (3 == variableId) {
            setEventHandlers((com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.location.LocationDetailsHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventHandlers(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder EventHandlers) {
        // Marks only 0x1, and no branch in executeBindings tests that bit alone; the handler is
        // read when a click happens.
        this.mEventHandlers = EventHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.location.LocationDetailsHeader Viewmodel) {
        // Marks 0x2, which repaints texts and the icon but leaves the listeners and the label
        // alone.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when viewmodel is null: all three texts become null and the
        // favourite icon shows the unselected drawable.
        java.lang.String viewmodelDescription = null;
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
        boolean viewmodelIsFavourite = false;
        android.graphics.drawable.Drawable ibFavouriteAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavouriteAndroidRAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavourite = null;
        com.nordanex.thor.screens.location.LocationDetailsHeader viewmodel = mViewmodel;
        java.lang.String viewmodelAddress = null;
        java.lang.String viewmodelName = null;


        // 0x6 is the viewmodel bit 0x2 or the full bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewmodel != null) {
                // read viewmodel.access
                com.nordanex.thor.model.Access viewmodelAccess = viewmodel.getAccess();
                // read viewmodel.isFavourite
                viewmodelIsFavourite = viewmodel.isFavourite();
                // read viewmodel.address
                viewmodelAddress = viewmodel.getAddress();
                // read viewmodel.name
                viewmodelName = viewmodel.getName();


                // The description comes from the access instructions and stays null when access is
                // null.
                if (viewmodelAccess != null) {
                    // read viewmodel.access.instructions
                    viewmodelDescription = viewmodelAccess.getInstructions();
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelIsFavourite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read (viewmodel.isFavourite) ? (@drawable/ic_favourite_selected) : (@drawable/ic_favourite)
                ibFavouriteAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavouriteAndroidRAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavourite = ((viewmodelIsFavourite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibFavourite.getContext(), R.drawable.ic_favourite_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibFavourite.getContext(), R.drawable.ic_favourite)));
        }
        // Only on a full rebind: the listeners are attached once and then stay, because they look
        // the handler up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fabNavigate2.setOnClickListener(mCallback9);
            this.ibFavourite.setOnClickListener(mCallback10);
            // The text comes from R.string.today, and a null String goes to the adapter's
            // three-argument translate.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvOpeningTimeLabel, this.tvOpeningTimeLabel.getResources().getString(R.string.today), (java.lang.String) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable, address, description and name computed above are written here, in the
            // same 0x6 case that computed them.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibFavourite, ibFavouriteAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavouriteAndroidRAndroidGetDrawableIbFavouriteContextIbFavouriteViewmodelIsFavouriteIcFavouriteSelectedIcFavourite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewmodelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, viewmodelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mCallback9 on fabNavigate2 and 2 from mCallback10 on ibFavourite;
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // navigate button
                com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
                if (eventHandlers != null) {
                    eventHandlers.onNavClicked();
                }
                break;
            }
            case 2: {
                // favourite button
                com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder eventHandlers = mEventHandlers;
                if (eventHandlers != null) {
                    // Passes the clicked view along, so the handler receives the favourite button
                    // itself.
                    eventHandlers.onFavClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventHandlers
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isFavourite ? @drawable/ic_favourite_selected : @drawable/ic_favourite
        flag 4 (0x10L): viewmodel.isFavourite ? @drawable/ic_favourite_selected : @drawable/ic_favourite
    flag mapping end*/
}
