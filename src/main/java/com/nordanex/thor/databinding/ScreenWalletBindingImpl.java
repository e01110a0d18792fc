/*
 * Binds the wallet screen: four observable text fields of the view model fill text views, and one
 * of them also drives an icon's visibility. An included app bar binding is kept in step with this
 * one. Field callbacks and setViewmodel only set bits in mDirtyFlags; executeBindings snapshots
 * and clears them and re-reads only the fields whose bits are set. Invalidation, pending-binding
 * checks and the lifecycle owner are all passed on to the app bar, and every pass ends by
 * executing the app bar's own bindings.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ScreenWalletBindingImpl extends ScreenWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has ten slots; slot 0 (the root) includes the app_bar_plain layout,
        // whose binding goes in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_plain"},
            new int[] {6},
            new int[] {R.layout.app_bar_plain});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag go to slots 7, 8 and 9.
        sViewsWithIds.put(pl.greenway.evcharge.R.id.wallet_background, 7);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.iv_wallet_deco, 8);
        sViewsWithIds.put(pl.greenway.evcharge.R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ScreenWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScreenWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 observed local fields: id 0 is the app bar and ids 1 to 4 are the four
        // ObservableFields, as dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (com.nordanex.thor.databinding.AppBarPlainBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Ties the included app bar binding to this parent binding.
        setContainedBinding(this.appBar);
        // Clears the layout tags that mapBindings used to find these views.
        this.ivWalletInfoAdditional.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWalletInfo.setTag(null);
        this.tvWalletInfoBottom.setTag(null);
        this.tvWalletInfoLabel.setTag(null);
        this.tvWalletInfoSecondary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every field mask below (0x62, 0x64, 0x68, 0x70), so it alone forces
                // all four fields to be re-read.
                mDirtyFlags = 0x40L;
        }
        // The app bar is invalidated separately because its own pending state is not kept in
        // mDirtyFlags.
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
        // Pending work in the app bar counts as pending here too, even when this binding's bits
        // are zero.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.payment.wallet.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.nordanex.thor.screens.payment.wallet.WalletViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is in all four field masks, so a new view model re-reads and re-registers every
            // field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the ids given to updateRegistration; unknown ids return false and
        // request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.nordanex.thor.databinding.AppBarPlainBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelWalletInfoAdditional((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelWalletInfoSecondary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelWalletInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelWalletInfoLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.nordanex.thor.databinding.AppBarPlainBinding AppBar, int fieldId) {
        // Marks 0x1 so hasPendingBindings reports work; the app bar itself is rebound by
        // executeBindingsOn at the end of every pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoAdditional(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoAdditional, int fieldId) {
        // Field id 0 is the whole-value change an ObservableField reports from set; returning true
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoSecondary(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoSecondary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfo(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWalletInfoLabel(androidx.databinding.ObservableField<java.lang.String> ViewmodelWalletInfoLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the flags under the lock, so changes arriving mid-pass
            // set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoAdditional = null;
        java.lang.String viewmodelWalletInfoAdditionalGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoSecondary = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelWalletInfoLabel = null;
        boolean androidTextTextUtilsIsEmptyViewmodelWalletInfoAdditionalGet = false;
        com.nordanex.thor.screens.payment.wallet.WalletViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelWalletInfoLabelGet = null;
        int androidViewVisibilityViewmodelWalletInfoAdditionalGetViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelWalletInfoGet = null;
        java.lang.String viewmodelWalletInfoSecondaryGet = null;

        // 0x7e is every bit except 0x1, so a change to the app bar alone skips all view-model
        // reads.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.walletInfoAdditional
                        viewmodelWalletInfoAdditional = viewmodel.getWalletInfoAdditional();
                    }
                    // Registering even a null field drops the listener on the previous one, so an
                    // old view model stops triggering rebinds.
                    updateRegistration(1, viewmodelWalletInfoAdditional);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.walletInfoSecondary
                        viewmodelWalletInfoSecondary = viewmodel.getWalletInfoSecondary();
                    }
                    updateRegistration(2, viewmodelWalletInfoSecondary);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.walletInfo
                        viewmodelWalletInfo = viewmodel.getWalletInfo();
                    }
                    updateRegistration(3, viewmodelWalletInfo);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.walletInfoLabel
                        viewmodelWalletInfoLabel = viewmodel.getWalletInfoLabel();
                    }
                    updateRegistration(4, viewmodelWalletInfoLabel);


                    if (viewmodelWalletInfoLabel != null) {
                        // read viewmodel.walletInfoLabel.get()
                        viewmodelWalletInfoLabelGet = viewmodelWalletInfoLabel.get();
                    }
            }

            // TextUtils.isEmpty treats null and "" alike: a null view model, null field or null
            // text all give true and GONE. Only non-empty text makes the icon VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {



                        if (viewmodelWalletInfoAdditional != null) {
                            // read viewmodel.walletInfoAdditional.get()
                            viewmodelWalletInfoAdditionalGet = viewmodelWalletInfoAdditional.get();
                        }


                        // read android.text.TextUtils.isEmpty(viewmodel.walletInfoAdditional.get())
                        androidTextTextUtilsIsEmptyViewmodelWalletInfoAdditionalGet = android.text.TextUtils.isEmpty(viewmodelWalletInfoAdditionalGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewmodelWalletInfoAdditionalGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(viewmodel.walletInfoAdditional.get()) ? View.GONE : View.VISIBLE
                    androidViewVisibilityViewmodelWalletInfoAdditionalGetViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyViewmodelWalletInfoAdditionalGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The secondary and info fields are read only when their own bits are set. Otherwise
            // their locals stay null, but the matching writes below use the same masks, so that
            // null never reaches a view.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodelWalletInfoSecondary != null) {
                        // read viewmodel.walletInfoSecondary.get()
                        viewmodelWalletInfoSecondaryGet = viewmodelWalletInfoSecondary.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodelWalletInfo != null) {
                        // read viewmodel.walletInfo.get()
                        viewmodelWalletInfoGet = viewmodelWalletInfo.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

            // The icon's visibility and the bottom text both follow walletInfoAdditional; whenever
            // the icon is hidden, the text is null or "".
            this.ivWalletInfoAdditional.setVisibility(androidViewVisibilityViewmodelWalletInfoAdditionalGetViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoBottom, viewmodelWalletInfoAdditionalGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // walletInfo, walletInfoLabel and walletInfoSecondary each go to their own text view,
            // and only when their own mask matched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfo, viewmodelWalletInfoGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoLabel, viewmodelWalletInfoLabelGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalletInfoSecondary, viewmodelWalletInfoSecondaryGet);
        }
        // Runs the app bar's pending bindings after this binding's own, on every pass regardless
        // of the bits.
        executeBindingsOn(appBar);
    }
}
