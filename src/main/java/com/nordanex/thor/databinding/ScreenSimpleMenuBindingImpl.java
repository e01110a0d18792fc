/*
 * Implements the simple menu binding. It locates the views of the inflated layout, wires six
 * action buttons to click listeners once, and forwards each click to the current presenter.
 * Construction maps the layout into a 20-slot array and hands those slots to the base constructor.
 * It then links the included app bar, clears view tags, and ends with invalidateAll so that the
 * first executeBindings pass installs the listeners. Setters and change callbacks set bits in
 * mDirtyFlags while holding a lock on this, and executeBindings snapshots and clears those bits.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenSimpleMenuBindingImpl extends ScreenSimpleMenuBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots match the size passed to mapBindings; the app_bar_plain include sits under
        // slot 0, the root, and its binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {7},
            new int[] {R.layout.app_bar_plain});
        // Views found by id go to fixed slots 8 to 19; slot 0 and slots 1 to 6 have no entry here
        // and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.simple_menu_top, 8);
        sViewsWithIds.put(R.id.view_header, 9);
        sViewsWithIds.put(R.id.iv_simple_menu_logo, 10);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.btn_login, 11);
        sViewsWithIds.put(R.id.tv_greeting, 12);
        sViewsWithIds.put(R.id.simple_menu_bottom, 13);
        sViewsWithIds.put(R.id.group_current_charging, 14);
        sViewsWithIds.put(R.id.view_charging_background, 15);
        sViewsWithIds.put(R.id.tv_charging_progress, 16);
        sViewsWithIds.put(R.id.iv_charging_progress, 17);
        sViewsWithIds.put(R.id.tv_charging_progress_value, 18);
        sViewsWithIds.put(R.id.tv_version, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the number in
     * the field name is not that id, e.g. mCallback20 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    public ScreenSimpleMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor so the slot array is built before super(), which
        // must be the first call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ScreenSimpleMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, local id 0, used for the app bar. The
        // cast indices must agree with the static tables; for example, bindings[11] is the login
        // button found by id, and bindings[7] is the included app bar binding.
        super(bindingComponent, root, 1
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Links appBar to this binding, so the library routes the app bar's rebind requests and
        // pending runs through this parent, which then runs it via executeBindingsOn.
        setContainedBinding(this.appBar);
        // Clears the tags the layout used to mark bound views once mapping is done, for each
        // button, and for the root below.
        this.btnActionFive.setTag(null);
        this.btnActionFour.setTag(null);
        this.btnActionOne.setTag(null);
        this.btnActionSix.setTag(null);
        this.btnActionThree.setTag(null);
        this.btnActionTwo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so a later lookup or bind on the same view
        // finds it.
        setRootTag(root);
        // listeners
        mCallback25 = new com.nordanex.thor.generated.callback.OnClickListener(this, 6);
        // Source ids follow the button order set in executeBindings: btnActionOne gets id 1
        // through mCallback20, and so on up to btnActionSix with id 6; e.g. btnActionFour gets
        // mCallback23, whose id is 4.
        mCallback23 = new com.nordanex.thor.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.nordanex.thor.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.nordanex.thor.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.nordanex.thor.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the pass it schedules installs them;
        // it also replaces the all-ones initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the one executeBindings uses for the one-time listener setup;
                // the presenter and app bar bits end up cleared by this assignment.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, since executeBindingsOn runs it as part of this
        // binding's pass.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and the app bar is asked afterwards, so pending
            // work in either one counts.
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
        // Accepts only the id that setPresenter announces through notifyPropertyChanged; any other
        // id returns false so the caller knows this layout lacks that variable, and a value of the
        // wrong type fails at the cast.
        if (14 == variableId) {
            setPresenter((com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit and schedules a rebind; the click handlers read mPresenter
            // only when a click happens, so a new presenter takes effect even before that rebind
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included app bar so both bindings share it.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar, the one observed field allowed by localFieldCount 1; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // For field id 0 it sets the app bar bit and returns true, which makes the library request
        // a rebind; every other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Snapshot and reset happen under the same lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
        // Runs only on a full invalidate, bit 0x4, so listeners are set once per invalidateAll and
        // not on each presenter change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnActionFive.setOnClickListener(mCallback24);
            this.btnActionFour.setOnClickListener(mCallback23);
            this.btnActionOne.setOnClickListener(mCallback20);
            this.btnActionSix.setOnClickListener(mCallback25);
            this.btnActionThree.setOnClickListener(mCallback22);
            this.btnActionTwo.setOnClickListener(mCallback21);
        }
        // Runs the included app bar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(appBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.nordanex.thor.screens.simple_menu.SimpleMenuPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Each branch rereads mPresenter and skips the call when it is null, so clicks before a
        // presenter is set do nothing; e.g. btnActionOne sends source id 1, which calls
        // onSimpleMenuButtonClicked(0). Unknown ids match no case and are ignored.
        switch(sourceId) {
            case 6: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(4);
                }
                break;
            }
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(2);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(1);
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(0);
                }
                break;
            }
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(3);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSimpleMenuButtonClicked(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
