/*
 * Binds a wallet subscriptions screen's title, description and activation date text views to
 * string ObservableFields of a WalletSubscriptionsViewModel, and nests an app bar binding from an
 * included layout. Setting the view model, or a change reported by one of the watched fields, sets
 * a bit in mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears
 * those bits in one locked step. It re-reads only the fields whose bits are set, moves its change
 * listeners onto them and writes their texts. The included app bar binding is invalidated, given
 * the lifecycle owner and executed together with this one, so both stay in step.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenWalletManageSubscriptionsBindingImpl extends ScreenWalletManageSubscriptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 7 matches the count passed to mapBindings; slot 0 is the root, and it
        // holds the app_bar_plain include, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {4},
            new int[] {com.nordanex.thor.R.layout.app_bar_plain});
        // Views that have ids but no binding expressions are found by id and placed in slots 5 and
        // 6, so the superclass still gets references to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(pl.greenway.evcharge.R.id.wallet_background, 5);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScreenWalletManageSubscriptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-slot array indexed by tag or id; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScreenWalletManageSubscriptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of watched local fields: slot 0 is the app bar and slots 1 to 3 are
        // the three observable strings, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Links the included binding to this one, so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags have served their purpose once mapBindings has located the views, so
        // they are cleared here.
        this.mboundView0.setTag(null);
        this.tvSubscriptionActivationDate.setTag(null);
        this.tvSubscriptionDescription.setTag(null);
        this.tvSubscriptionTitle.setTag(null);
        // Stores this binding on the root view, so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Runs last, after every view reference is set, so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings (0x3e, 0x32, 0x34,
                // 0x38) includes it, so one invalidation rewrites every text.
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending when its own flags are nonzero or when the included app bar
            // still has work to do.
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
        // Only variable id 19 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in the masks for all three fields, so a new view model makes the next
            // pass re-read every field and listen to the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding; a true
        // result means the change was handled and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelSubscriptionDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSubscriptionActivationDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelSubscriptionTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionDescription(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionActivationDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionActivationDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSubscriptionTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelSubscriptionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSubscriptionDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionActivationDate = null;
        java.lang.String viewmodelSubscriptionActivationDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionDescription = null;
        java.lang.String viewmodelSubscriptionTitleGet = null;
        com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSubscriptionTitle = null;

        // 0x3e covers bits 1 to 5; a change on the app bar alone (0x1) skips reading the view
        // model.
        if ((dirtyFlags & 0x3eL) != 0) {

                // Example: when only the description changes, the flags are 0x2; 0x2 & 0x32 is
                // nonzero, but 0x2 & 0x34 and 0x2 & 0x38 are zero, so only the description is
                // re-read and rewritten.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subscriptionDescription
                        viewmodelSubscriptionDescription = viewmodel.getSubscriptionDescription();
                    }
                    // Called even when the field is null, so a listener left on a field from an
                    // earlier or cleared view model is removed.
                    updateRegistration(1, viewmodelSubscriptionDescription);

                    // A null view model or a null field leaves the string null, and that null is
                    // still written to the text view.
                    if (viewmodelSubscriptionDescription != null) {
                        // read viewmodel.subscriptionDescription.get()
                        viewmodelSubscriptionDescriptionGet = viewmodelSubscriptionDescription.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subscriptionActivationDate
                        viewmodelSubscriptionActivationDate = viewmodel.getSubscriptionActivationDate();
                    }
                    updateRegistration(2, viewmodelSubscriptionActivationDate);

                    if (viewmodelSubscriptionActivationDate != null) {
                        // read viewmodel.subscriptionActivationDate.get()
                        viewmodelSubscriptionActivationDateGet = viewmodelSubscriptionActivationDate.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.subscriptionTitle
                        viewmodelSubscriptionTitle = viewmodel.getSubscriptionTitle();
                    }
                    updateRegistration(3, viewmodelSubscriptionTitle);

                    if (viewmodelSubscriptionTitle != null) {
                        // read viewmodel.subscriptionTitle.get()
                        viewmodelSubscriptionTitleGet = viewmodelSubscriptionTitle.get();
                    }
                }
        }
        // Each write uses the same mask as its read, so a text is set only in a pass that has just
        // read its value.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionActivationDate, viewmodelSubscriptionActivationDateGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionDescription, viewmodelSubscriptionDescriptionGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscriptionTitle, viewmodelSubscriptionTitleGet);
        }
        // Runs the included app bar's own pending bindings on every pass, whatever the local flags
        // are.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewmodel.subscriptionDescription
        flag 2 (0x4L): viewmodel.subscriptionActivationDate
        flag 3 (0x8L): viewmodel.subscriptionTitle
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
