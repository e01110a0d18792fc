/*
 * Fills the advanced charging view from three inputs. The max and min power strings go to the
 * gauge. A ChargingState sets the gauge status, which battery, energy and no-vehicle views are
 * visible, two value texts and the middle guideline position. Each setter stores its value, sets
 * one dirty bit under a lock and requests a rebind. executeBindings later takes and clears the
 * bits and updates only the views tied to them. No observable fields are watched, so a change
 * inside a ChargingState shows only when the state is set again or the binding is invalidated.
 * Label texts come from a TranslationBindingAdapter in the binding component.
 */
package com.nordanex.thor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;

public class ViewCurrentChargingAdvancedBindingImpl extends ViewCurrentChargingAdvancedBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // view3 has no binding expressions, so it is located by id and placed in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view3, 11);
    }

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ViewCurrentChargingAdvancedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are: 0 for the root, 1 to 10 for the tagged views, and 11 for view3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewCurrentChargingAdvancedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 because no observable fields are watched; onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
                , (com.nordanex.thor.views.AdvancedChargingGaugeView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
        );
        // Fails at construction if the binding component is null, naming
        // TranslationBindingAdapter, because executeBindings calls getTranslationBindingAdapter on
        // that component.
        this.ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.advancedChargingGaugeView.setTag(null);
        this.glMiddle.setTag(null);
        this.ivBatteryStatus.setTag(null);
        this.ivEnergy.setTag(null);
        this.ivNoVehicle.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvBatteryStatusLabel.setTag(null);
        this.tvBatteryStatusValue.setTag(null);
        this.tvEnergyConsumedLabel.setTag(null);
        this.tvEnergyConsumedValue.setTag(null);
        this.tvNoVehicle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; the masks 0x9, 0xa and 0xc all contain it, and the
            // translation block runs only when it is set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 10, 11 and 1 route to max power, min power and charging state; any other id
        // returns false.
        if (10 == variableId) {
            setMaxPower((java.lang.String) variable);
        } else if (11 == variableId) {
            setMinPower((java.lang.String) variable);
        } else if (1 == variableId) {
            setChargingState((com.nordanex.thor.screens.charging.current_v3.ChargingState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxPower(@Nullable String MaxPower) {
        this.mMaxPower = MaxPower;
        synchronized (this) {
            // Bit 0x1 matches only the 0x9 mask, so a new max power updates only the gauge's
            // maximum.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setMinPower(@Nullable String MinPower) {
        this.mMinPower = MinPower;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setChargingState(@Nullable com.nordanex.thor.screens.charging.current_v3.ChargingState ChargingState) {
        this.mChargingState = ChargingState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared inside the lock, so a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String maxPower = mMaxPower;
        java.lang.String minPower = mMinPower;
        boolean vehicleAdded = false;
        com.nordanex.thor.screens.charging.current_v3.ChargingState chargingState = mChargingState;
        java.lang.String chargingStateEnergyConsumed = null;
        boolean noVehicleAdded = false;
        java.lang.String chargingStateBatteryPercentage = null;
        boolean chargingStateShowBatteryStatus = false;
        float constraintGuidePercent = 0.0f;

        // 0xc is the state bit or the full-refresh bit; every value derived from the state is
        // computed only then.
        if ((dirtyFlags & 0xcL) != 0) {


                // With a null state, every value keeps its default: the battery views are hidden,
                // both texts are null, the vehicle flag is false and the guideline goes to 0.85.
                if (chargingState != null) {
                    // read chargingState.energyConsumed
                    chargingStateEnergyConsumed = chargingState.getEnergyConsumed();
                    // read chargingState.batteryPercentage
                    chargingStateBatteryPercentage = chargingState.getBatteryPercentage();
                    // read chargingState.showBatteryStatus()
                    chargingStateShowBatteryStatus = chargingState.showBatteryStatus();
                    // read chargingState.vehicleAdded
                    vehicleAdded = chargingState.getVehicleAdded();
                }
                // Bits 0x10 and 0x20 record which branch showBatteryStatus took; they are set only
                // on the local copy and are not read again in this pass.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (chargingStateShowBatteryStatus) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read chargingState.batteryPercentage.toString()
                chargingStateBatteryPercentage = chargingStateBatteryPercentage != null ? chargingStateBatteryPercentage.toString() : null;
                // read !chargingState.vehicleAdded
                noVehicleAdded = !vehicleAdded;
                // read chargingState.showBatteryStatus() ? 0.5f : 0.85f
                constraintGuidePercent = chargingStateShowBatteryStatus ? 0.5f : 0.85f;
        }

        // Example: calling setMaxPower alone leaves the flags at 0x1; 0x1 & 0x9 is nonzero, while
        // 0x1 & 0xa and 0x1 & 0xc are zero, so only the gauge's maximum is written.
        if ((dirtyFlags & 0x9L) != 0) {

            this.advancedChargingGaugeView.setMaxPower(maxPower);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.advancedChargingGaugeView.setMinPower(minPower);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The gauge receives the state even when it is null.
            this.advancedChargingGaugeView.setStatus(chargingState);
            // vehicleAdded and noVehicleAdded are always opposites, so the energy views and the
            // no-vehicle views are never shown together.
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.advancedChargingGaugeView, vehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setConstraintGuidePercent(this.glMiddle, constraintGuidePercent);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.ivBatteryStatus, chargingStateShowBatteryStatus);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.ivEnergy, vehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.ivNoVehicle, noVehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvBatteryStatusLabel, chargingStateShowBatteryStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryStatusValue, chargingStateBatteryPercentage);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvBatteryStatusValue, chargingStateShowBatteryStatus);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvEnergyConsumedLabel, vehicleAdded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnergyConsumedValue, chargingStateEnergyConsumed);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvEnergyConsumedValue, vehicleAdded);
            com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.tvNoVehicle, noVehicleAdded);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The labels do not depend on any input, so they are translated only on a full
            // refresh, such as after construction or invalidateAll.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvBatteryStatusLabel, this.tvBatteryStatusLabel.getResources().getString(R.string.battery_status), (java.lang.String) null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyConsumedLabel, this.tvEnergyConsumedLabel.getResources().getString(R.string.energy_charged), (java.lang.String) null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvNoVehicle, this.tvNoVehicle.getResources().getString(R.string.charging_advanced_view_no_vehicle_msg), (java.lang.String) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): maxPower
        flag 1 (0x2L): minPower
        flag 2 (0x4L): chargingState
        flag 3 (0x8L): null
        flag 4 (0x10L): chargingState.showBatteryStatus() is false
        flag 5 (0x20L): chargingState.showBatteryStatus() is true
    flag mapping end*/
}
