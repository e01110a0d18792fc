/*
 * Binds a loading flag, a navigation click listener, a list of tab translation ids and a title key
 * onto an app bar's progress bar, tab layout and toolbar. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears all bits
 * under the lock, then writes only the views whose bits are set. Bit 0x10 means "everything";
 * invalidateAll sets it, and the constructor calls invalidateAll so the first pass writes every
 * view. Text goes through the TranslationBindingAdapter that the binding component must supply.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarPlainTabsBindingImpl extends AppBarPlainTabsBinding  {

    /**
     * Both are null, so no layout is included and no view is mapped by id alone; all four views in
     * the bindings array are reached through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AppBarPlainTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. The private constructor reads slot 0 as the
        // AppBarLayout, 1 as the toolbar, 2 as the progress bar and 3 as the tab layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarPlainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // ensure binding component not null
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        // Clears the binding markers on the mapped views; setRootTag then ties the root view to
        // this binding.
        this.appBarLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.tabLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Only 0x10 is set, but every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18)
        // contains 0x10, so the first pass writes all four views before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x10 already matches every
                // branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or invalidateAll until executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9, 13, 15 and 16 match those each setter passes to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type fails at its cast.
        if (9 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setOnNavClickListener((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else if (16 == variableId) {
            setTitleKey((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        // Only the dirty bit is written under the lock. notifyPropertyChanged(9) informs
        // observers, and requestRebind schedules executeBindings.
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnNavClickListener(@Nullable android.view.View.OnClickListener OnNavClickListener) {
        this.mOnNavClickListener = OnNavClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setTitleKey(@Nullable java.lang.String TitleKey) {
        this.mTitleKey = TitleKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter running during this pass sets a fresh bit, and
        // that bit triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so this pass uses a single set of values throughout.
        java.lang.Boolean loading = mLoading;
        android.view.View.OnClickListener onNavClickListener = mOnNavClickListener;
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        java.lang.String titleKey = mTitleKey;

        int loadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;

        // 0x11 is the loading bit 0x1 or the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.loadingIndicator.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // 0x14 is the tabsTranslations bit 0x4 or 0x10. The list goes to the adapter as it is,
        // null included.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
        // 0x18 is the titleKey bit 0x8 or 0x10. The adapter's translate overload here takes the
        // toolbar and the String key.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.toolbar, titleKey);
        }
        // 0x12 is the listener bit 0x2 or 0x10. A new listener is attached to the toolbar's
        // navigation click through the onNavigationClicked extension.
        if ((dirtyFlags & 0x12L) != 0) {

            com.nordanex.thor.util.extensions.BindingExtensionsKt.onNavigationClicked(this.toolbar, onNavClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): onNavClickListener
        flag 2 (0x4L): tabsTranslations
        flag 3 (0x8L): titleKey
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
