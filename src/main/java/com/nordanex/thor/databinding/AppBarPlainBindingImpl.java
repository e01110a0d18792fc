/*
 * Implements the app_bar_plain binding by recording which inputs changed in a bit mask and
 * applying only the affected view updates. Each setter stores its value, sets its bit, notifies
 * listeners and requests a rebind. executeBindings then takes and clears the mask under a lock and
 * updates the loading indicator's visibility, the toolbar title translation and the toolbar
 * navigation click. Bit 0x1 is loading, 0x2 the click listener and 0x4 the title key. Bit 0x8, set
 * by invalidateAll, forces all three updates.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class AppBarPlainBindingImpl extends AppBarPlainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner and the extra text view have ids but no bindings, so they sit in slots 4 and
        // 3 of the five-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_additional_data, 3);
        sViewsWithIds.put(R.id.banner_view, 4);
    }

    public AppBarPlainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarPlainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.nordanex.thor.views.BannerView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (com.nordanex.thor.views.ButtonManagingToolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Fails at construction if the binding component cannot supply a
        // TranslationBindingAdapter, which executeBindings needs for the toolbar title.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.appBarLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 9, 13 and 16 are the same ids the setters pass to notifyPropertyChanged; any other
        // id is reported back as not set.
        if (9 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (13 == variableId) {
            setOnNavClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setTitleKey((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnNavClickListener(@Nullable View.OnClickListener OnNavClickListener) {
        this.mOnNavClickListener = OnNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        android.view.View.OnClickListener onNavClickListener = mOnNavClickListener;
        java.lang.String titleKey = mTitleKey;

        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        long androidxDatabindingViewDataBindingSafeUnboxLoading1 = 0;

        // Mask 0x9 covers the loading bit or the invalidate-all bit. safeUnbox turns a null
        // loading into false, so null hides the indicator. For example, setLoading(true) alone
        // leaves 0x1, which makes the indicator VISIBLE while the title and click steps are
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
            androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxLoading1 = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.loadingIndicator.setVisibility(((int) androidxDatabindingViewDataBindingSafeUnboxLoading1));
        }
        // 0xc covers the title key bit and invalidate-all; a null key is still passed to the
        // adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.toolbar, titleKey);
        }
        // 0xa covers the listener bit and invalidate-all; a null listener is passed through as
        // well.
        if ((dirtyFlags & 0xaL) != 0) {
            com.nordanex.thor.util.extensions.BindingExtensionsKt.onNavigationClicked(this.toolbar, onNavClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there are no
        // field changes to handle.
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
