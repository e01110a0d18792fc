/*
 * Fills the simple charging layout's text views from a ChargingState and translates its three
 * static labels. Setting the state marks flag 0x1 and schedules a pass, while invalidateAll marks
 * 0x2. executeBindings takes and clears the flags under the lock. When either flag is set, it
 * refreshes the power, energy and added-range values and the added-range visibility; it translates
 * the labels only on a full pass. Construction checks for a translation-capable binding component,
 * clears the views' lookup tags and requests the first full pass.
 */
package com.nordanex.thor.databinding;
import com.nordanex.thor.R;
import com.nordanex.thor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewCurrentChargingSimpleBindingImpl extends ViewCurrentChargingSimpleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the separator has an id; slots 1 to 6 hold the text views, which are located by
        // tag.
        sViewsWithIds.put(R.id.view_sepparator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewCurrentChargingSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six text views at 1 to 6 and the separator at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewCurrentChargingSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 are the added-range pair, 1 and 2 are charging power, and 3 and 4 are
        // energy charged.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // executeBindings calls mBindingComponent.getTranslationBindingAdapter(), so a missing
        // component fails here at construction instead of on the first pass.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddedRangeLabel.setTag(null);
        this.tvAddedRangeValue.setTag(null);
        this.tvChargingPowerLabel.setTag(null);
        this.tvChargingPowerValue.setTag(null);
        this.tvEnergyChargedLabel.setTag(null);
        this.tvEnergyChargedValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but 0x2 alone still passes the 0x3 test below,
                // so both values and labels are refreshed.
                mDirtyFlags = 0x2L;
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
        // Id 1 matches the id that setChargingState passes to notifyPropertyChanged.
        if (1 == variableId) {
            setChargingState((com.nordanex.thor.screens.charging.current_v3.ChargingState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChargingState(@Nullable com.nordanex.thor.screens.charging.current_v3.ChargingState ChargingState) {
        this.mChargingState = ChargingState;
        synchronized(this) {
            // The OR keeps any pending full-rebind flag.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's chargingState property; requestRebind then
        // schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chargingStateChargingPower = null;
        java.lang.String chargingStateEnergyConsumed = null;
        java.lang.String chargingStateAddedRange = null;
        boolean chargingStateVehicleAdded = false;
        // The field is read once, so the whole pass uses one state even if the field is replaced
        // in the meantime.
        com.nordanex.thor.screens.charging.current_v3.ChargingState chargingState = mChargingState;

        // Example: after setChargingState alone the flags are 0x1. Then 0x1 & 0x3 is nonzero, so
        // the values update, while 0x1 & 0x2 is zero, so the labels keep their earlier
        // translation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves the strings null and vehicleAdded false, and these are still
                // pushed to the views below.
                if (chargingState != null) {
                    // read chargingState.chargingPower
                    chargingStateChargingPower = chargingState.getChargingPower();
                    // read chargingState.energyConsumed
                    chargingStateEnergyConsumed = chargingState.getEnergyConsumed();
                    // read chargingState.addedRange
                    chargingStateAddedRange = chargingState.getAddedRange();
                    // read chargingState.vehicleAdded
                    chargingStateVehicleAdded = chargingState.getVehicleAdded();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvAddedRangeLabel, chargingStateVehicleAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddedRangeValue, chargingStateAddedRange);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvAddedRangeValue, chargingStateVehicleAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargingPowerValue, chargingStateChargingPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergyChargedValue, chargingStateEnergyConsumed);
        }
        // The label keys are fixed resources, so translation runs only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvAddedRangeLabel, tvAddedRangeLabel.getResources().getString(R.string.added_range), (java.lang.String) null);
            // The third translate argument is null for every label.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvChargingPowerLabel, tvChargingPowerLabel.getResources().getString(R.string.charging_power), (java.lang.String) null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyChargedLabel, tvEnergyChargedLabel.getResources().getString(R.string.energy_charged), (java.lang.String) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargingState
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
