/*
 * Binds the wallet deposit screen's views to its viewmodel's observable fields and sends deposit
 * clicks to the controller. Each watched field owns one bit in mDirtyFlags: a change report
 * reaching onFieldChange sets that bit, and executeBindings takes and clears the bits, re-reads
 * only the fields whose masks match and pushes their values into the views. The amount field works
 * both ways: a text watcher writes each typed integer into selectedAmount, and a change of
 * selectedAmount writes it into the field. The included app bar binding is invalidated, checked
 * and executed along with this one.
 */
package com.nordanex.thor.databinding;
import com.nordanex.thor.R;
import com.nordanex.thor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ScreenWalletDepositBindingImpl extends ScreenWalletDepositBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: the root, slot 0, includes app_bar_plain, whose binding goes
        // into slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {7},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views that have ids but no bound values are found by id and placed in slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_amount_selection, 8);
        sViewsWithIds.put(R.id.action_row, 9);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAmountcustomAmountAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of etAmount, through the watcher set in executeBindings, and copies
        // the integer read by getIntegerValue into viewmodel.selectedAmount.
        @Override
        public void onChange() {
            // Inverse of viewmodel.selectedAmount
            //         is viewmodel.selectedAmount.set((java.lang.Integer) callbackArg_0)
            int callbackArg_0 = com.nordanex.thor.util.extensions.BindingExtensionsKt.getIntegerValue(etAmount);
            // localize variables for thread safety
            // viewmodel.selectedAmount
            androidx.databinding.ObservableField<java.lang.Integer> viewmodelSelectedAmount = null;
            // viewmodel
            com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.selectedAmount != null
            boolean viewmodelSelectedAmountJavaLangObjectNull = false;



            // With no viewmodel bound, or no selectedAmount field on it, the typed value is
            // dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSelectedAmount = viewmodel.getSelectedAmount();

                viewmodelSelectedAmountJavaLangObjectNull = (viewmodelSelectedAmount) != (null);
                if (viewmodelSelectedAmountJavaLangObjectNull) {




                    viewmodelSelectedAmount.set(((java.lang.Integer) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into 10 slots, using the two static tables for the include and the
     * id-only views.
     */
    public ScreenWalletDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenWalletDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots: 0 for the app bar and 1 to 8 for the viewmodel
        // fields, as in onFieldChange. Slot 4 is the amount EditText and slot 6 the deposit
        // button.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Links the app bar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.appBar);
        this.btnDeposit.setTag(null);
        this.etAmount.setTag(null);
        this.root.setTag(null);
        this.tvAmountLabel.setTag(null);
        this.tvBallance.setTag(null);
        this.tvBallanceLabel.setTag(null);
        this.tvCurrency.setTag(null);
        // Stores this binding on the root view, so the root can later be resolved back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Starts from a full invalidation, so the first pass fills every view and installs the
        // click listener and text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x800 is in every mask of executeBindings, so
                // this one bit forces every block; only this bit installs the click listener and
                // text watcher.
                mDirtyFlags = 0x800L;
        }
        // The app bar's own pending work runs at the end of executeBindings.
        appBar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    /**
     * Pending when any bit of this binding is set or the app bar still has work. The lock is the
     * same one every flag write takes.
     */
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

    /**
     * Id 19 sets the viewmodel and id 7 the listener; any other id is ignored and reported by
     * returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel) variable);
        }
        else if (7 == variableId) {
            setListener((com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x200 is in every field mask, so all fields are read again from the new viewmodel
            // and their registrations move to its field objects.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setListener(@Nullable com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x400 is in no mask of executeBindings; the click callback reads mListener each
            // time it fires, so a new listener works without a rebind.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The app bar follows the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so slot 5 means selectedAmount. A
     * true result asks the library for a rebind; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelAmountTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelBalanceTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelDepositTrans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCurrencySymbol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSelectedAmount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewmodelDepositEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask, so an app bar change only causes a rebind, and executeBindingsOn then
     * runs the app bar's own work.
     */
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field handler sets its bit only for fieldId 0, the id an ObservableField reports when
     * its value is replaced; other ids change nothing.
     */
    private boolean onChangeViewmodelAmountTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelAmountTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBalanceTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelBalanceTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepositTrans(androidx.databinding.ObservableField<java.lang.String> ViewmodelDepositTrans, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCurrencySymbol(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrencySymbol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSelectedAmount(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelSelectedAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBalance(androidx.databinding.ObservableField<java.lang.String> ViewmodelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDepositEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelDepositEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fields whose bits are set, or that the viewmodel bit or the full bit covers, are read
     * and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being set leaves a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.payment.wallet.topup.WalletDepositViewModel viewmodel = mViewmodel;
        // 0 and false are what a missing viewmodel binds as; safeUnbox likewise turns a null
        // Integer or Boolean into 0 or false.
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedAmountGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelDepositEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAmountTrans = null;
        java.lang.String viewmodelAmountTransGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBalanceTrans = null;
        java.lang.String viewmodelBalanceTransGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDepositTrans = null;
        java.lang.String viewmodelDepositTransGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrencySymbol = null;
        java.lang.String viewmodelCurrencySymbolGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelSelectedAmount = null;
        java.lang.Integer viewmodelSelectedAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBalance = null;
        java.lang.String viewmodelBalanceGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelDepositEnabled = null;
        java.lang.Boolean viewmodelDepositEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsLoading = null;
        java.lang.Boolean viewmodelIsLoadingGet = null;

        // 0xbfe is bits 1 to 9 plus 0x800: any field change, a new viewmodel or a full
        // invalidation. A lone 0x1 or 0x400 skips all reads.
        if ((dirtyFlags & 0xbfeL) != 0) {


            // Each mask is a field bit plus 0x200 and 0x800. For example, when selectedAmount
            // changes the flags are 0x20: 0x20 & 0xa02 is 0, so this block is skipped, while 0x20
            // & 0xa20 is 0x20, so only the selectedAmount block runs.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.amountTrans
                        viewmodelAmountTrans = viewmodel.getAmountTrans();
                    }
                    // Moves slot 1's listener to the field just read; with null it unregisters, so
                    // the old field's changes stop marking this binding.
                    updateRegistration(1, viewmodelAmountTrans);


                    // A null field leaves the label text null.
                    if (viewmodelAmountTrans != null) {
                        // read viewmodel.amountTrans.get()
                        viewmodelAmountTransGet = viewmodelAmountTrans.get();
                    }
            }

            if ((dirtyFlags & 0xa04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.balanceTrans
                        viewmodelBalanceTrans = viewmodel.getBalanceTrans();
                    }
                    updateRegistration(2, viewmodelBalanceTrans);


                    if (viewmodelBalanceTrans != null) {
                        // read viewmodel.balanceTrans.get()
                        viewmodelBalanceTransGet = viewmodelBalanceTrans.get();
                    }
            }

            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.depositTrans
                        viewmodelDepositTrans = viewmodel.getDepositTrans();
                    }
                    updateRegistration(3, viewmodelDepositTrans);


                    if (viewmodelDepositTrans != null) {
                        // read viewmodel.depositTrans.get()
                        viewmodelDepositTransGet = viewmodelDepositTrans.get();
                    }
            }

            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.currencySymbol
                        viewmodelCurrencySymbol = viewmodel.getCurrencySymbol();
                    }
                    updateRegistration(4, viewmodelCurrencySymbol);


                    if (viewmodelCurrencySymbol != null) {
                        // read viewmodel.currencySymbol.get()
                        viewmodelCurrencySymbolGet = viewmodelCurrencySymbol.get();
                    }
            }

            // A null selectedAmount is unboxed to 0, so the amount field shows 0.
            if ((dirtyFlags & 0xa20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedAmount
                        viewmodelSelectedAmount = viewmodel.getSelectedAmount();
                    }
                    updateRegistration(5, viewmodelSelectedAmount);


                    if (viewmodelSelectedAmount != null) {
                        // read viewmodel.selectedAmount.get()
                        viewmodelSelectedAmountGet = viewmodelSelectedAmount.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectedAmount.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectedAmountGet);
            }

            if ((dirtyFlags & 0xa40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.balance
                        viewmodelBalance = viewmodel.getBalance();
                    }
                    updateRegistration(6, viewmodelBalance);


                    if (viewmodelBalance != null) {
                        // read viewmodel.balance.get()
                        viewmodelBalanceGet = viewmodelBalance.get();
                    }
            }

            // A null depositEnabled is unboxed to false, which disables the deposit button.
            if ((dirtyFlags & 0xa80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.depositEnabled
                        viewmodelDepositEnabled = viewmodel.getDepositEnabled();
                    }
                    updateRegistration(7, viewmodelDepositEnabled);


                    if (viewmodelDepositEnabled != null) {
                        // read viewmodel.depositEnabled.get()
                        viewmodelDepositEnabledGet = viewmodelDepositEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.depositEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDepositEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDepositEnabledGet);
            }

            // isLoading goes to the app bar as a Boolean, without unboxing, so null is passed
            // through.
            if ((dirtyFlags & 0xb00L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoading
                        viewmodelIsLoading = viewmodel.isLoading();
                    }
                    updateRegistration(8, viewmodelIsLoading);


                    if (viewmodelIsLoading != null) {
                        // read viewmodel.isLoading.get()
                        viewmodelIsLoadingGet = viewmodelIsLoading.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xb00L) != 0) {
            // api target 1

            this.appBar.setLoading(viewmodelIsLoadingGet);
        }
        // Each view is set under the same mask as its read, so for example flags 0x80 only enable
        // or disable btnDeposit.
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDeposit, viewmodelDepositTransGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // api target 1

            this.btnDeposit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelDepositEnabledGet);
        }
        // Only a full invalidation reaches here, so the click listener and text watcher are
        // installed once per invalidateAll, not on each field change.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.btnDeposit.setOnClickListener(mCallback1);
            // Only the inverse listener is attached; the before, on and after text callbacks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAmountcustomAmountAttrChanged);
        }
        // setIntegerValue is the counterpart of the getIntegerValue read in the inverse listener.
        if ((dirtyFlags & 0xa20L) != 0) {
            // api target 1

            com.nordanex.thor.util.extensions.BindingExtensionsKt.setIntegerValue(this.etAmount, androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectedAmountGet);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, viewmodelAmountTransGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallance, viewmodelBalanceGet);
        }
        // tvBallance shows the balance value and tvBallanceLabel the balanceTrans text.
        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBallanceLabel, viewmodelBalanceTransGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, viewmodelCurrencySymbolGet);
        }
        // Runs the app bar's pending bindings on every pass, after setLoading has been applied to
        // it.
        executeBindingsOn(appBar);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController listener = mListener;



        // sourceId is not checked, since mCallback1, with id 1, is the only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, a click on the deposit button does nothing.
        if (listenerJavaLangObjectNull) {


            listener.onDepositClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewmodel.amountTrans
        flag 2 (0x4L): viewmodel.balanceTrans
        flag 3 (0x8L): viewmodel.depositTrans
        flag 4 (0x10L): viewmodel.currencySymbol
        flag 5 (0x20L): viewmodel.selectedAmount
        flag 6 (0x40L): viewmodel.balance
        flag 7 (0x80L): viewmodel.depositEnabled
        flag 8 (0x100L): viewmodel.isLoading
        flag 9 (0x200L): viewmodel
        flag 10 (0x400L): listener
        flag 11 (0x800L): null
    flag mapping end*/
    //end
}
