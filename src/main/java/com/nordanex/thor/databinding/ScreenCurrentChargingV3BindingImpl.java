/*
 * Concrete binding for the current-charging screen. It maps the inflated views, wires three click
 * listeners to the controller, and puts translated labels on the app bar, the buttons and the
 * tabs. Setters record each changed input as a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose mask matches. The controller is read when a click happens, so replacing it needs no
 * view update.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenCurrentChargingV3BindingImpl extends ScreenCurrentChargingV3Binding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in total; slot 4 receives the included app_bar_plain layout that
        // sits under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {4},
            new int[] {R.layout.app_bar_plain});
        // Views found by id alone: the view pager fills slot 5 and the action section fills slot
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.greenway.evcharge.R.id.view_pager, 5);
        sViewsWithIds.put(R.id.ll_action_section, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the number in
     * the field name is not that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ScreenCurrentChargingV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-element array from the layout tags,
        // sIncludes and sViewsWithIds; the private constructor then casts the entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which onFieldChange treats as the app
        // bar.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Fails here if no binding component was supplied, rather than later when executeBindings
        // calls getTranslationBindingAdapter on mBindingComponent.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        setContainedBinding(this.appBar);
        // Clears the tags that mapBindings used to find these views, which leaves the view tag
        // free for other use.
        this.btnHelpdesk.setTag(null);
        this.btnStopCharging.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, which installs the listeners and the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Both masks in executeBindings (0x10 and 0x12) include
                // 0x10, so this bit alone triggers every update and the other pending bits need
                // not be kept.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included app bar also counts, because executeBindings runs it too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; returns false for an id this layout does
        // not declare, so the caller can tell the value was ignored.
        boolean variableSet = true;
        if (15 == variableId) {
            setTabsTranslations((java.util.List<java.lang.Integer>) variable);
        }
        else if (2 == variableId) {
            setController((com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabsTranslations(@Nullable java.util.List<java.lang.Integer> tabsTranslations) {
        this.mTabsTranslations = tabsTranslations;
        synchronized(this) {
            // Bit 0x2 falls only inside the 0x12 mask, so the next pass re-translates the tabs
            // without touching the buttons or the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setController(@Nullable com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller) {
        this.mController = controller;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the listeners read mController at click
            // time, so the new controller takes effect without a view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included app bar gets the same owner, so its own observed data follows this screen's
        // lifecycle.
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
        // fieldId 0 means the whole app bar binding changed; returning true asks for a rebind.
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
        // Taking and clearing the flags under the lock means that a setter running during this
        // pass sets fresh bits for a later pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.Integer> tabsTranslations = mTabsTranslations;
        com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
        if ((dirtyFlags & 0x10L) != 0) {
            this.appBar.setOnNavClickListener(mCallback13);
            this.appBar.setTitleKey(getRoot().getResources().getString(R.string.nav_charging));
            this.btnHelpdesk.setOnClickListener(mCallback14);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnHelpdesk, this.btnHelpdesk.getResources().getString(R.string.nav_support), (java.lang.String) null);
            this.btnStopCharging.setOnClickListener(mCallback15);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnStopCharging, this.btnStopCharging.getResources().getString(R.string.stop), (java.lang.String) null);
        }
        // Example: after invalidateAll the flags are 0x10, and 0x10 & 0x12 is nonzero; after only
        // setTabsTranslations they are 0x2, which also passes, so both paths translate the tabs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tabLayout, tabsTranslations);
        }
        // Runs the app bar's own pending bindings after its listener and title key have been set
        // above.
        executeBindingsOn(appBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the controller again on each click, so a click before setController, or after it
        // was set to null, does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onSupportClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onStopCharging();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.onNavigationClicked();
                }
                break;
            }
        }
    }
}
