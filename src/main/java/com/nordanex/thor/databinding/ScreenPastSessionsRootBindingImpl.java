/*
 * Binds the past sessions root layout: it links the included tab app bar, pushes the tab
 * translation list into it, sets its title and routes its navigation click to the controller. The
 * setters OR dirty bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits under the lock, applies only the parts whose mask matches, then runs the app
 * bar's own bindings. Clicks come back through _internalCallbackOnClick, which reads the
 * controller at click time.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.screens.session.root.PastSessionsRootController;

public class ScreenPastSessionsRootBindingImpl extends ScreenPastSessionsRootBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root CoordinatorLayout at 0, the app_bar_plain_tabs include at 1 inside
        // layout index 0, and the ViewPager at 2, which is found only by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain_tabs"},
            new int[] {1},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain_tabs});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.greenway.evcharge.R.id.view_pager, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ScreenPastSessionsRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenPastSessionsRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar as field 0. Each cast must match the slot that
        // sIncludes or sViewsWithIds assigns.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainTabsBinding) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        setContainedBinding(this.appBar);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used by executeBindings, so a full invalidate rewrites
                // the tab list, the title and the navigation listener.
                mDirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.session.root.PastSessionsRootController) variable);
        }
        else if (15 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable PastSessionsRootController Controller) {
        // Bit 0x2 appears in no mask in executeBindings; the controller is only read when a
        // navigation click arrives.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        // Example: with dirty bits 0x4, 0x4 & 0xc is nonzero, so the list goes to the app bar,
        // while 0x4 & 0x8 is zero, so the title and listener are left as they are.
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainTabsBinding AppBar, int fieldId) {
        // No mask in executeBindings tests 0x1, so this bit only causes a pass, and that pass
        // still runs executeBindingsOn(appBar).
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
        // Snapshot and clear under the lock, so a setter that runs during the pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        // Mask 0xc is 0x4 (tabsTranslations) plus 0x8 (full invalidate), so either one pushes the
        // current list, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

                this.appBar.setTabsTranslations(tabsTranslations);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The title string is read from resources and passed to setTitleKey. It happens
                // only when 0x8 is set, that is, initially and after invalidateAll.
                this.appBar.setTitleKey(getRoot().getResources().getString(com.nordanex.thor.R.string.title_sessions));
                this.appBar.setOnNavClickListener(mCallback8);
        }
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.nordanex.thor.screens.session.root.PastSessionsRootController controller = mController;



        // The controller is read once when the click arrives; if none has been set, the click does
        // nothing. sourceId is not checked, since mCallback8 is the only listener created here.
        controllerJavaLangObjectNull = (controller) != (null);
        if (controllerJavaLangObjectNull) {

            controller.onNavigateBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): controller
        flag 2 (0x4L): tabsTranslations
        flag 3 (0x8L): null
    flag mapping end*/
}
