/*
 * Binds the charging-limits screen: a coordinator root holds an included app bar and a scroll view
 * containing the included limits section and a continue button. Each setter stores its variable,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views and into the nested limits binding. The
 * two click listeners report back through _internalCallbackOnClick with a source id, which calls
 * the presenter to go back or to start charging.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

public class ScreenLimitsBindingImpl extends ScreenLimitsBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: the root (index 0) includes the app bar, which lands in slot 3, and
        // the scroll view (index 1) includes the limits partial, which lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {3},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        sIncludes.setIncludes(1, 
            new String[] {"screen_limits_partial"},
            new int[] {4},
            new int[] {com.nordanex.thor.R.layout.screen_limits_partial});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView1;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView01;
    @Nullable
    private final com.nordanex.thor.databinding.AppBarPlainBinding mboundView0;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ScreenLimitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five slots in the index order
        // declared in sIncludes, which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; limitsSection is local field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.nordanex.thor.databinding.ScreenLimitsPartialBinding) bindings[4]
            );
        // executeBindings calls translate on the binding component, so construction stops here if
        // that component cannot supply a TranslationBindingAdapter.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        this.btnContinue.setTag(null);
        setContainedBinding(this.limitsSection);
        this.mboundView0 = (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x10 so the first executeBindings wires the click listeners and the titles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing still re-pushes viewmodel and listeners, because
                // the 0x14 and 0x18 checks in executeBindings both include bit 0x10.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        limitsSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (limitsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in the setters; any other id returns
        // false, telling the caller this layout has no such variable.
        if (14 == variableId) {
            setPresenter((com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel) variable);
        }
        else if (8 == variableId) {
            setListeners((com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No check in executeBindings tests 0x2 alone; the presenter is read only at click
            // time, so this bit just schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: only 0x4 set, 0x4 & 0x14 = 0x4, so the viewmodel is pushed; 0x4 & 0x18 = 0,
            // so listeners are not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setListeners(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner so that any lifecycle-aware observation inside them
        // follows this screen.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        limitsSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLimitsSection((com.nordanex.thor.databinding.ScreenLimitsPartialBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLimitsSection(com.nordanex.thor.databinding.ScreenLimitsPartialBinding LimitsSection, int fieldId) {
        // fieldId 0 stands for a change to the whole object; returning true makes the base class
        // schedule a rebind. Bit 0x1 itself gates no view update, so the rebind mostly runs the
        // nested executeBindingsOn calls.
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
        // Copying and zeroing under the lock means a setter that runs during binding sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel viewmodel = mViewmodel;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;

        // Set by invalidateAll; the listeners and translated texts do not depend on any variable,
        // so only that pass reapplies them.
        if ((dirtyFlags & 0x10L) != 0) {
                this.btnContinue.setOnClickListener(mCallback19);
                mBindingComponent.getTranslationBindingAdapter().translate(this.btnContinue, this.btnContinue.getResources().getString(R.string.continue_btn), null);
                this.mboundView0.setOnNavClickListener(mCallback18);
                this.mboundView0.setTitleKey(getRoot().getResources().getString(R.string.set_limits));
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.limitsSection.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.limitsSection.setListeners(listeners);
        }
        // Nested bindings run after this pass has handed them new values, so they show those
        // values in the same frame.
        executeBindingsOn(mboundView0);
        executeBindingsOn(limitsSection);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;


                // mPresenter is read at click time, so a presenter set after binding is still
                // used; with none set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.pop();
                }
                break;
            }
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.goToStartCharging();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): limitsSection
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): listeners
        flag 4 (0x10L): null
    flag mapping end*/
}
