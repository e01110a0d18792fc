/*
 * Concrete binding for the location list that keeps the RecyclerView's adapter in step with the
 * adapter held in the view model's observable field. Setting the view model or changing that field
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the field again,
 * moves observer slot 0 onto it and sets the adapter. Slot 0 therefore always follows the field of
 * the current view model.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenCurrentChargingV3LocationBindingImpl extends ScreenCurrentChargingV3LocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found by id alone; both views are located by their
        // layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScreenCurrentChargingV3LocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root LinearLayout and index 1 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3LocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x7 mask used by executeBindings, so it triggers the full
                // pass.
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
        // Only one variable id is handled; any other id returns false.
        if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the adapter field of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAdapter((androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAdapter(androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter> ViewmodelAdapter, int fieldId) {
        // fieldId 0 means the field's value was replaced through set(), so the list must receive
        // the new adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.kokaba.poweradapter.adapter.RecyclerAdapter> viewmodelAdapter = null;
        com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel viewmodel = mViewmodel;
        java.lang.Object viewmodelAdapterGet = null;
        com.kokaba.poweradapter.adapter.RecyclerAdapter viewmodelAdapterGetViewmodel = null;

        // Every dirty bit (0x1, 0x2, 0x4) lies inside 0x7, so each change reads the whole chain
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.adapter
                    viewmodelAdapter = viewmodel.getAdapter();
                }
                // Called even when the field is null: registering null drops the observer on the
                // previous view model's field, so that field's later changes no longer reach this
                // binding.
                updateRegistration(0, viewmodelAdapter);


                if (viewmodelAdapter != null) {
                    // read viewmodel.adapter.get()
                    viewmodelAdapterGet = viewmodelAdapter.get();
                }
                // Example: a null view model, a null field or an empty field all leave this local
                // null, so the list's adapter is cleared.
                if (viewmodelAdapterGet != null) {
                    viewmodelAdapterGetViewmodel = (com.kokaba.poweradapter.adapter.RecyclerAdapter) viewmodelAdapterGet;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.list.setAdapter(viewmodelAdapterGetViewmodel);
        }
    }
}
