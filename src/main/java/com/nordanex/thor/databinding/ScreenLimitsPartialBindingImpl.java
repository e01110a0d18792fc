/*
 * Binds the charging-limits partial layout to a ChargingLimitsViewModel and a
 * ChargingLimitsListeners object. Setting either variable, or a change in the viewmodel's
 * vehicleProps or chargingLimits observable fields, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Switch visibility, limit values and the added-range group come from ChargingLimitsState
 * and VehicleProperties, while the fixed titles and labels are translated only on a full
 * invalidation. Clicks on the time-limit edit button go through one callback that looks up the
 * current listener when the click happens.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.util.extensions.BindingExtensionsKt;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

import pl.greenway.evcharge.R;

/**
 * Implements the generated OnClickListener.Listener so that mCallback26 can hand clicks back to
 * _internalCallbackOnClick on this instance.
 */
public class ScreenLimitsPartialBindingImpl extends ScreenLimitsPartialBinding implements com.nordanex.thor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. For example, seek_bar_energy goes to slot 17, which the constructor casts to
        // SeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.seek_bar_energy, 17);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_power, 18);
        sViewsWithIds.put(com.nordanex.thor.R.id.barrier_limits_values, 19);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_range, 20);
        sViewsWithIds.put(com.nordanex.thor.R.id.space_range, 21);
        sViewsWithIds.put(com.nordanex.thor.R.id.decorator_tss_limit_time, 22);
        sViewsWithIds.put(com.nordanex.thor.R.id.space_time, 23);
        sViewsWithIds.put(com.nordanex.thor.R.id.decorator_tss_finish_at_80, 24);
        sViewsWithIds.put(com.nordanex.thor.R.id.decorator, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ScreenLimitsPartialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indexes 0 to 25. Slot 0 is the root ConstraintLayout, slots 1 to 16 are
        // the views that carry binding expressions, and slots 17 to 25 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ScreenLimitsPartialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches: vehicleProps in slot 0
        // and chargingLimits in slot 1. These slots must match the updateRegistration calls and
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[23]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[15]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[1]
            , (com.nordanex.thor.views.TitleSummarySwitch) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // executeBindings calls getTranslationBindingAdapter and getPowerBindingAdapter on
        // mBindingComponent, so a missing component is reported here at construction rather than
        // during the first bind.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Clears the tag of each bound view, which mapBindings used to find the view, so the tag
        // no longer holds a binding marker.
        this.groupEnergy.setTag(null);
        this.groupRangeAdded.setTag(null);
        this.groupTime.setTag(null);
        this.ibLimitTimeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tssFinishAt80.setTag(null);
        this.tssLimitEnergy.setTag(null);
        this.tssLimitTime.setTag(null);
        this.tvEnergyLimitLabel.setTag(null);
        this.tvEnergyLimitValue.setTag(null);
        this.tvEnergyMax.setTag(null);
        this.tvEnergyMin.setTag(null);
        this.tvExplanation.setTag(null);
        this.tvLimitTimeLabel.setTag(null);
        this.tvLimitTimeValue.setTag(null);
        this.tvRangeAddedLabel.setTag(null);
        this.tvRangeAddedValue.setTag(null);
        // Stores this binding on the root view so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback26 = new com.nordanex.thor.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings pass to set every view, even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with exactly 0x10. Bit 0x10 is part of every
                // mask tested in executeBindings except the derived 0x40, so a full invalidation
                // runs every update block.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings; the views are not updated inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because the layout has no included child
        // bindings.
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
        // The ids 8 and 19 match the ids passed to notifyPropertyChanged in setListeners and
        // setViewmodel. An unknown id returns false so the caller knows this layout has no such
        // variable.
        if (8 == variableId) {
            setListeners((com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners Listeners) {
        // The field is assigned before the flag is set, so any pass triggered by the flag reads
        // the new listeners.
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of the bindable listeners property, then requests a rebind so the switch
        // listeners are reattached under mask 0x4.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x19, 0x1a and 0x1b masks, so a new viewmodel refreshes every
            // view that depends on the viewmodel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is vehicleProps and 1 is
        // chargingLimits. Any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVehicleProps((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties>) object, fieldId);
            case 1 :
                return onChangeViewmodelChargingLimits((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVehicleProps(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties> viewmodelVehicleProps, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed, which is what ObservableField reports on
            // set. Only that case marks the binding dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelChargingLimits(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState> viewmodelChargingLimits, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the 0x1a and 0x1b blocks, so a new ChargingLimitsState
                        // refreshes the switches, values, groups and range visibility, but not the
                        // maximum energy capacity.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel viewmodel = mViewmodel;
        // These defaults are what the views receive when the viewmodel, a field or its value is
        // null. Capacity becomes 0, every boolean is false, and the Float and String values stay
        // null.
        float vehiclePropertiesCapacity = 0.0F;
        boolean vehiclePropertiesVehicleSet = false;
        com.nordanex.thor.screens.charging.limits.VehicleProperties vehicleProperties = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.VehicleProperties> viewmodelVehicleProps = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.limits.ChargingLimitsState> viewmodelChargingLimits = null;
        com.nordanex.thor.screens.charging.limits.ChargingLimitsState chargingLimitsState = null;
        boolean chargingLimitsStateTimeSelected = false;
        boolean chargingLimitsStateEnergyEnabled = false;
        boolean chargingLimitsStateSocEnabled = false;
        boolean chargingLimitsStateTimeEnabled = false;
        boolean chargingLimitsStateEnergySelected = false;
        java.lang.Float chargingLimitsStateCapacityLimitValue = null;
        java.lang.String chargingLimitsStateTimeLimitString = null;
        java.lang.Float chargingLimitsStateAddedRangeValue = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersEightyPercentLimitsSwitchListener = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersTimeLimitsSwitchListener = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> listenersEnergyLimitsSwitchListener = null;

        // Mask 0x14 is listeners (0x4) or a full invalidation (0x10). With null listeners, the
        // three switch listeners stay null and are bound as null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (listeners != null) {
                    // read listeners.eightyPercentLimitsSwitchListener
                    listenersEightyPercentLimitsSwitchListener = listeners.getEightyPercentLimitsSwitchListener();
                    // read listeners.timeLimitsSwitchListener
                    listenersTimeLimitsSwitchListener = listeners.getTimeLimitsSwitchListener();
                    // read listeners.energyLimitsSwitchListener
                    listenersEnergyLimitsSwitchListener = listeners.getEnergyLimitsSwitchListener();
                }
        }
        // Mask 0x1b covers vehicleProps, chargingLimits, viewmodel or a full invalidation. These
        // are every input that the energy-selected and range logic depends on.
        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 excludes chargingLimits (0x2), so a change to only the limits state does
            // not reread the vehicle capacity.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vehicleProps
                        viewmodelVehicleProps = viewmodel.getVehicleProps();
                    }
                    // Registers for change notifications on the vehicleProps field in slot 0, or
                    // clears that slot when the field is null. This keeps onFieldChange wired to
                    // the current object.
                    updateRegistration(0, viewmodelVehicleProps);


                    if (viewmodelVehicleProps != null) {
                        // read viewmodel.vehicleProps.get()
                        vehicleProperties = viewmodelVehicleProps.get();
                    }


                    if (vehicleProperties != null) {
                        // read viewmodel.vehicleProps.get().capacity
                        vehiclePropertiesCapacity = vehicleProperties.getCapacity();
                    }
            }


                // chargingLimits is read whenever any 0x1b bit is set, even when only vehicleProps
                // changed, because sessionEnergySelected is needed to decide whether the
                // added-range group shows.
                if (viewmodel != null) {
                    // read viewmodel.chargingLimits
                    viewmodelChargingLimits = viewmodel.getChargingLimits();
                }
                updateRegistration(1, viewmodelChargingLimits);


                if (viewmodelChargingLimits != null) {
                    // read viewmodel.chargingLimits.get()
                    chargingLimitsState = viewmodelChargingLimits.get();
                }


                // Mask 0x1a leaves out vehicleProps, so a change to only the vehicle does not
                // reread or rebind the limit values and switches.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (chargingLimitsState != null) {
                            // read viewmodel.chargingLimits.get().sessionEnergyEnabled
                            chargingLimitsStateEnergyEnabled = chargingLimitsState.getSessionEnergyEnabled();
                            // read viewmodel.chargingLimits.get().sessionSocEnabled
                            chargingLimitsStateSocEnabled = chargingLimitsState.getSessionSocEnabled();
                            // read viewmodel.chargingLimits.get().timeSelected
                            chargingLimitsStateTimeSelected = chargingLimitsState.getTimeSelected();
                            // read viewmodel.chargingLimits.get().capacityLimitValue
                            chargingLimitsStateCapacityLimitValue = chargingLimitsState.getCapacityLimitValue();
                            // read viewmodel.chargingLimits.get().timeLimitString
                            chargingLimitsStateTimeLimitString = chargingLimitsState.getTimeLimitString();
                            // read viewmodel.chargingLimits.get().sessionTimeEnabled
                            chargingLimitsStateTimeEnabled = chargingLimitsState.getSessionTimeEnabled();
                            // read viewmodel.chargingLimits.get().addedRangeValue
                            chargingLimitsStateAddedRangeValue = chargingLimitsState.getAddedRangeValue();
                        }
                }


                // Read outside the 0x1a check, so it is current even on a pass triggered only by
                // vehicleProps.
                if (chargingLimitsState != null) {
                    // read viewmodel.chargingLimits.get().sessionEnergySelected
                    chargingLimitsStateEnergySelected = chargingLimitsState.getSessionEnergySelected();
                }
                // Records the selection as a local derived bit. For example, with
                // sessionEnergySelected true, 0x40 is set, which makes the next block read
                // isVehicleSet. These two bits live only in the local copy and never in
                // mDirtyFlags.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(chargingLimitsStateEnergySelected) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Runs only when energy is selected. It rereads vehicleProps because isVehicleSet is not
        // read in the capacity block above, and re-registers slot 0 with the same field.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.vehicleProps
                    viewmodelVehicleProps = viewmodel.getVehicleProps();
                }
                updateRegistration(0, viewmodelVehicleProps);


                if (viewmodelVehicleProps != null) {
                    // read viewmodel.vehicleProps.get()
                    vehicleProperties = viewmodelVehicleProps.get();
                }


                // With null VehicleProperties, vehiclePropertiesVehicleSet stays false, so the
                // added-range group gets false.
                if (vehicleProperties != null) {
                    // read viewmodel.vehicleProps.get().isVehicleSet()
                    vehiclePropertiesVehicleSet = vehicleProperties.isVehicleSet();
                }
        }

        // range is shown only when energy is selected and a vehicle is set
        boolean viewmodelChargingLimitsEnergySelectedViewGroupGoneViewGroupVisibleAndgetViewmodelVehicleProps1VehicleSet = false;
        // The result is energySelected AND vehicleSet. For example, energy selected with no
        // vehicle gives false, and energy not selected gives false without isVehicleSet being
        // read.
        if ((dirtyFlags & 0x1bL) != 0) {

                if (chargingLimitsStateEnergySelected) {
                        viewmodelChargingLimitsEnergySelectedViewGroupGoneViewGroupVisibleAndgetViewmodelVehicleProps1VehicleSet = vehiclePropertiesVehicleSet;
                }
        }
        // One pass applies every value taken from ChargingLimitsState. When the state is null, the
        // groups and switches get false and the three value views get null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

                BindingExtensionsKt.setVisibilityFromBoolean(this.groupEnergy, chargingLimitsStateEnergySelected);
                BindingExtensionsKt.setVisibilityFromBoolean(this.groupTime, chargingLimitsStateTimeSelected);
                BindingExtensionsKt.setVisibilityFromBoolean(this.tssFinishAt80, chargingLimitsStateSocEnabled);
                BindingExtensionsKt.setVisibilityFromBoolean(this.tssLimitEnergy, chargingLimitsStateEnergyEnabled);
                BindingExtensionsKt.setVisibilityFromBoolean(this.tssLimitTime, chargingLimitsStateTimeEnabled);
                // The capacity limit is a nullable Float and is passed unchanged, so bindCapacity
                // may receive null.
                mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyLimitValue, chargingLimitsStateCapacityLimitValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitTimeValue, chargingLimitsStateTimeLimitString);
                mBindingComponent.getPowerBindingAdapter().bindDistance(this.tvRangeAddedValue, chargingLimitsStateAddedRangeValue);
        }
        // The range group depends on both observed fields, so it uses the wider 0x1b mask rather
        // than 0x1a.
        if ((dirtyFlags & 0x1bL) != 0) {
            // api target 1

            BindingExtensionsKt.setVisibilityFromBoolean(this.groupRangeAdded, viewmodelChargingLimitsEnergySelectedViewGroupGoneViewGroupVisibleAndgetViewmodelVehicleProps1VehicleSet);
        }
        // Runs only on a full invalidation. The click callback, the translated titles and labels,
        // and the minimum energy are set once and not touched on later partial passes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.ibLimitTimeEdit.setOnClickListener(mCallback26);
            // The text passed in comes from the app string resources of this view. translateTitle
            // receives it as the value to translate or fall back on.
            mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssFinishAt80, this.tssFinishAt80.getResources().getString(com.nordanex.thor.R.string.limit_charging_80_percent));
            mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssLimitEnergy, this.tssLimitEnergy.getResources().getString(com.nordanex.thor.R.string.limit_energy));
            mBindingComponent.getTranslationBindingAdapter().translateTitle(this.tssLimitTime, this.tssLimitTime.getResources().getString(com.nordanex.thor.R.string.limit_time));
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyLimitLabel, this.tvEnergyLimitLabel.getResources().getString(com.nordanex.thor.R.string.limit_set_at), (java.lang.String) null);
            // The lower end of the energy range is fixed at 0 and formatted by the same adapter as
            // the limit and maximum values.
            mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyMin, ((float) 0));
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvExplanation, this.tvExplanation.getResources().getString(com.nordanex.thor.R.string.limits_explanation_text), (java.lang.String) null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvLimitTimeLabel, this.tvLimitTimeLabel.getResources().getString(com.nordanex.thor.R.string.limit_set_at), (java.lang.String) null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvRangeAddedLabel, this.tvRangeAddedLabel.getResources().getString(com.nordanex.thor.R.string.added_range), (java.lang.String) null);
        }
        // Runs when listeners change or on a full invalidation. It reattaches all three switch
        // handlers together, including null ones when listeners are null.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            BindingExtensionsKt.bindOnCheckedListener(this.tssFinishAt80, listenersEightyPercentLimitsSwitchListener);
            BindingExtensionsKt.bindOnCheckedListener(this.tssLimitEnergy, listenersEnergyLimitsSwitchListener);
            BindingExtensionsKt.bindOnCheckedListener(this.tssLimitTime, listenersTimeLimitsSwitchListener);
        }
        // The maximum shown is the vehicle capacity, which defaults to 0 when there are no vehicle
        // properties.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            mBindingComponent.getPowerBindingAdapter().bindCapacity(this.tvEnergyMax, vehiclePropertiesCapacity);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners
        com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners listeners = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners.editTimeLimitsOnClickListener
        kotlin.jvm.functions.Function1<android.view.View, kotlin.Unit> listenersEditTimeLimitsOnClickListener = null;
        // listeners.editTimeLimitsOnClickListener != null
        boolean listenersEditTimeLimitsOnClickListenerJavaLangObjectNull = false;



        // mListeners is read at click time, not at bind time, so swapping listeners takes effect
        // without a rebind. sourceId is not checked because mCallback26, with id 1, is the only
        // callback routed here.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            listenersEditTimeLimitsOnClickListener = listeners.getEditTimeLimitsOnClickListener();

            listenersEditTimeLimitsOnClickListenerJavaLangObjectNull = (listenersEditTimeLimitsOnClickListener) != (null);
            if (listenersEditTimeLimitsOnClickListenerJavaLangObjectNull) {


                // The clicked view is passed on. A click is silently ignored when the listeners or
                // their edit-time function are null.
                listenersEditTimeLimitsOnClickListener.invoke(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.vehicleProps
        flag 1 (0x2L): viewmodel.chargingLimits
        flag 2 (0x4L): listeners
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewmodel.chargingLimits.get().sessionEnergySelected is false
        flag 6 (0x40L): viewmodel.chargingLimits.get().sessionEnergySelected is true
    flag mapping end*/
}
