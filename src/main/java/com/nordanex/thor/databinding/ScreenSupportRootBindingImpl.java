/*
 * Implements the support root binding. It maps six layout slots to views, sets the app bar title
 * and two click listeners once, translates the tabs again whenever their list changes, and routes
 * clicks to the controller. The constructor requires a binding component that supplies a
 * TranslationBindingAdapter. It then links the included app bar, clears tags, creates the
 * listeners and calls invalidateAll. Setters and app bar changes set bits in mDirtyFlags under a
 * lock, and executeBindings takes and clears those bits and uses 0x8 and 0x4 to decide what to
 * rebind.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenSupportRootBindingImpl extends ScreenSupportRootBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the app_bar_plain include lives inside slot 1, the constraint container, and
        // its binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar_plain"},
            new int[] {4},
            new int[] {R.layout.app_bar_plain});
        // Only the view pager is found by id, at slot 5; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.greenway.evcharge.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * mCallback16 carries source id 1 and serves the app bar navigation; mCallback17 carries
     * source id 2 and serves the create ticket button.
     */
    private final android.view.View.OnClickListener mCallback17;

    public ScreenSupportRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScreenSupportRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the app bar. The indices follow the base
        // constructor's parameter order; for example, bindings[3] is the floating action button
        // and bindings[2] is the tab layout.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // executeBindings reaches the translation adapter through mBindingComponent, so the
        // library check throws here at construction when no component is supplied.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        setContainedBinding(this.appBar);
        this.constView.setTag(null);
        this.fabCreateTicket.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        // Runs last, so the listeners that the resulting pass installs already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, which drives both the one-time setup and, through the 0xc
                // mask, the tab translation.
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
        // Ids 2 and 15 are the ones the two setters pass to notifyPropertyChanged; unknown ids
        // return false, and a value of the wrong type fails at the cast.
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.support.root.SupportRootController) variable);
        }
        else if (15 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.nordanex.thor.screens.support.root.SupportRootController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Sets the controller bit and schedules a rebind, but the click handler reads
            // mController at click time, so a new controller is used at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> TabsTranslations) {
        this.mTabsTranslations = TabsTranslations;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings translate the tabs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the included app bar.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 sets the app bar bit and returns true so a rebind is
                        // requested; other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.support.root.SupportRootController controller = mController;
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        java.lang.String viewTitle = null;
        if ((dirtyFlags & 0x8L) != 0) {

            this.appBar.setOnNavClickListener(mCallback16);
            // The title comes from the root view's resources and goes to the app bar as its title
            // key; this runs only on a full invalidate.
            viewTitle = getRoot().getResources().getString(R.string.title_support);
            this.appBar.setTitleKey(viewTitle);
            this.fabCreateTicket.setOnClickListener(mCallback17);
        }
        // 0xc is 0x4 | 0x8, so the tabs are translated when the list changed or on a full
        // invalidate. For example, after setTabsTranslations alone the bits are 0x4, and 0x4 & 0xc
        // is nonzero, so the tabs are translated; after setController alone the bits are 0x2,
        // which gives zero.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
        // Runs the app bar's pending bindings after its title and nav listener have been set
        // above.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.nordanex.thor.screens.support.root.SupportRootController controller = mController;



        // Each branch rereads mController and skips the call when it is null. Source id 2, from
        // the create ticket button, calls onAddTicketClicked, and source id 1, from app bar
        // navigation, calls onNavigateClicked.
        switch(sourceId) {
            case 2: {
                // controller
                controller = mController;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onAddTicketClicked();
                }
                break;
            }
            case 1: {
                // controller
                controller = mController;
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onNavigateClicked();
                }
                break;
            }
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
