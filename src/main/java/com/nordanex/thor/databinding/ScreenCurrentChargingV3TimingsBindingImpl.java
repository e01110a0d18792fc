/*
 * Binds the current-charging timings screen to a CurrentChargingTimingsViewModel and a
 * CurrentChargingTimingsController. It chooses which of four included charging panels is shown and
 * fills the duration and departure rows. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, pushes
 * only the affected values into views, then runs each of the six included child bindings. Bit
 * 0x2000 means a full refresh; it is the only bit that applies the one-time setup (switch
 * listener, translated switch text, row icons and labels), and turning the switch calls the
 * controller through a checked-change callback.
 */
package com.nordanex.thor.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.generated.callback.OnCheckedChangeListener;
import com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter;

/**
 * Implements the abstract binding and also acts as the target of the switch's checked-change
 * callback through the Listener interface.
 */
public class ScreenCurrentChargingV3TimingsBindingImpl extends ScreenCurrentChargingV3TimingsBinding implements com.nordanex.thor.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Index 0 (the root LinearLayout) includes two view_icon_label_data rows at binding slots 7
     * and 8. Index 1 (the FrameLayout) includes the four charging panels at slots 3 to 6. The 13
     * matches the number of slots mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located only by resource id, stored at slots 9 to 12; they are handed to the base
     * class as plain view fields and get no bound values here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_icon_label_data", "view_icon_label_data"},
            new int[] {7, 8},
            new int[] {com.nordanex.thor.R.layout.view_icon_label_data,
                com.nordanex.thor.R.layout.view_icon_label_data});
        sIncludes.setIncludes(1, 
            new String[] {"view_current_charging_advanced", "view_current_charging_simple", "view_current_charging_waiting_for_data", "view_current_charging_roaming"},
            new int[] {3, 4, 5, 6},
            new int[] {com.nordanex.thor.R.layout.view_current_charging_advanced,
                com.nordanex.thor.R.layout.view_current_charging_simple,
                com.nordanex.thor.R.layout.view_current_charging_waiting_for_data,
                com.nordanex.thor.R.layout.view_current_charging_roaming});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.gauge_layout, 9);
        sViewsWithIds.put(com.nordanex.thor.R.id.status_constraint_layout, 10);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_status_icon, 11);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_status_msg, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final CompoundButton.OnCheckedChangeListener mCallback27;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 13-slot array, indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then casts into typed fields.
     */
    public ScreenCurrentChargingV3TimingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScreenCurrentChargingV3TimingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, covering ids 0 to 10 that onFieldChange dispatches: five
        // viewmodel observable fields and six included bindings. Each cast picks the slot assigned
        // in the static block; a wrong index would cast the wrong view and throw
        // ClassCastException.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding) bindings[5]
            , (com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding) bindings[3]
            , (com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding) bindings[4]
            , (com.nordanex.thor.databinding.ViewIconLabelDataBinding) bindings[7]
            , (com.nordanex.thor.databinding.ViewIconLabelDataBinding) bindings[8]
            );
        // Fails during construction if the binding component cannot supply a
        // TranslationBindingAdapter, rather than on the first full refresh, where executeBindings
        // calls it to translate the switch text.
        ensureBindingComponentIsNotNull(TranslationBindingAdapter.class);
        // Tags on the directly bound views are cleared once mapping is done; included layouts
        // instead go through setContainedBinding, which records this binding as their container.
        this.frameLayout.setTag(null);
        setContainedBinding(this.loadingAnimView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.roamingView);
        this.swViewMode.setTag(null);
        setContainedBinding(this.vcvaChargingViewAdvanced);
        setContainedBinding(this.viewCurrentChargingSimple);
        setContainedBinding(this.vildDuration);
        setContainedBinding(this.vildScheduledDepartment);
        // Tags the root with this binding so later DataBindingUtil lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnCheckedChangeListener(this, 1);
        // Overwrites the all-ones initial flags with the full-refresh bit, so the first
        // executeBindings applies the one-time setup and reads every viewmodel value.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2000, which every mask in executeBindings contains (0x35a1, 0x3001, 0x3020,
     * 0x3080, 0x3100, 0x3400 and 0x2000), so no per-field bits are needed. The six included
     * bindings are invalidated too, so they redraw on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        vcvaChargingViewAdvanced.invalidateAll();
        viewCurrentChargingSimple.invalidateAll();
        loadingAnimView.invalidateAll();
        roamingView.invalidateAll();
        vildDuration.invalidateAll();
        vildScheduledDepartment.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any of the six children reports
     * pending work; the children are asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vcvaChargingViewAdvanced.hasPendingBindings()) {
            return true;
        }
        if (viewCurrentChargingSimple.hasPendingBindings()) {
            return true;
        }
        if (loadingAnimView.hasPendingBindings()) {
            return true;
        }
        if (roamingView.hasPendingBindings()) {
            return true;
        }
        if (vildDuration.hasPendingBindings()) {
            return true;
        }
        if (vildScheduledDepartment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by the same id each setter passes to notifyPropertyChanged: 2 for the
     * controller, 19 for the viewmodel. Any other id returns false, telling the caller this layout
     * has no such variable; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setController((com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController) variable);
        }
        else if (19 == variableId) {
            setViewmodel((com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The switch callback reads mController at the moment of each toggle, so a new controller is
     * used from the next toggle on.
     */
    @Override
    public void setController(@Nullable com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every viewmodel-dependent mask, so the next executeBindings re-reads all
     * five observable fields from the new viewmodel and moves the registrations onto them.
     */
    @Override
    public void setViewmodel(@Nullable com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all six included bindings, so lifecycle-aware data they observe
     * follows the same owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vcvaChargingViewAdvanced.setLifecycleOwner(lifecycleOwner);
        viewCurrentChargingSimple.setLifecycleOwner(lifecycleOwner);
        loadingAnimView.setLifecycleOwner(lifecycleOwner);
        roamingView.setLifecycleOwner(lifecycleOwner);
        vildDuration.setLifecycleOwner(lifecycleOwner);
        vildScheduledDepartment.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to the dirty bit for that input. Ids 0, 5, 7, 8 and 10 are the
     * viewmodel fields registered in executeBindings; the rest are included bindings. Each handler
     * acts only for fieldId 0 (BR._all, a change to the whole object); any other fieldId returns
     * false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelChargingGaugeViewMode((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode>) object, fieldId);
            case 1 :
                return onChangeVildScheduledDepartment((com.nordanex.thor.databinding.ViewIconLabelDataBinding) object, fieldId);
            case 2 :
                return onChangeVcvaChargingViewAdvanced((com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding) object, fieldId);
            case 3 :
                return onChangeRoamingView((com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding) object, fieldId);
            case 4 :
                return onChangeVildDuration((com.nordanex.thor.databinding.ViewIconLabelDataBinding) object, fieldId);
            case 5 :
                return onChangeViewmodelChargingStats((androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState>) object, fieldId);
            case 6 :
                return onChangeViewCurrentChargingSimple((com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding) object, fieldId);
            case 7 :
                return onChangeViewmodelSessionDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewmodelPlannedDeparture((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeLoadingAnimView((com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding) object, fieldId);
            case 10 :
                return onChangeViewmodelIsViewSwitchingEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls in mask 0x3001, which recomputes every panel visibility.
     */
    private boolean onChangeViewmodelChargingGaugeViewMode(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode> ViewmodelChargingGaugeViewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records the child's change in bit 0x2; returning true requests a rebind of this binding, and
     * its closing executeBindingsOn calls run the child's own pending updates.
     */
    private boolean onChangeVildScheduledDepartment(com.nordanex.thor.databinding.ViewIconLabelDataBinding VildScheduledDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVcvaChargingViewAdvanced(com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBinding VcvaChargingViewAdvanced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRoamingView(com.nordanex.thor.databinding.ViewCurrentChargingRoamingBinding RoamingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVildDuration(com.nordanex.thor.databinding.ViewIconLabelDataBinding VildDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects mask 0x3020, which re-reads the state and hands it to the simple panel.
     */
    private boolean onChangeViewmodelChargingStats(androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState> ViewmodelChargingStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewCurrentChargingSimple(com.nordanex.thor.databinding.ViewCurrentChargingSimpleBinding ViewCurrentChargingSimple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects mask 0x3080, which refreshes the duration row's value.
     */
    private boolean onChangeViewmodelSessionDuration(androidx.databinding.ObservableField<java.lang.String> ViewmodelSessionDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects mask 0x3100, which refreshes the departure row's value.
     */
    private boolean onChangeViewmodelPlannedDeparture(androidx.databinding.ObservableField<java.lang.String> ViewmodelPlannedDeparture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingAnimView(com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBinding LoadingAnimView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects mask 0x3400, which recomputes whether the view-mode switch is enabled.
     */
    private boolean onChangeViewmodelIsViewSwitchingEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsViewSwitchingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits under the lock, so a change arriving while views are
     * updated sets fresh bits and causes another pass instead of being lost. Locals default to
     * null, false and 0 (0 is View.VISIBLE). Values are computed only for dirty inputs, before any
     * view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelSessionDurationGet = null;
        com.nordanex.thor.screens.charging.current_v3.ChargingState viewmodelChargingStatsGet = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.ChargingState> viewmodelChargingStats = null;
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode viewmodelChargingGaugeViewModeGet = null;
        androidx.databinding.ObservableField<com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode> viewmodelChargingGaugeViewMode = null;
        java.lang.String viewmodelPlannedDepartureGet = null;
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSessionDuration = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPlannedDeparture = null;
        java.lang.Boolean viewmodelIsViewSwitchingEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsViewSwitchingEnabled = null;
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController controller = mController;
        boolean viewmodelIsViewSwitchingEnabledGetBoolean = false;
        boolean viewmodelChargingGaugeViewModeSimple = false;
        boolean viewmodelChargingGaugeViewModeRoaming = false;
        boolean viewmodelChargingGaugeViewModeAdvanced = false;
        boolean viewmodelChargingGaugeViewModeWaitingForData = false;
        boolean viewmodelChargingGaugeViewModeNotRoaming = false;
        int viewmodelChargingGaugeViewModeSimpleVisibility = 0;
        int viewmodelChargingGaugeViewModeRoamingVisibility = 0;
        int viewmodelChargingGaugeViewModeAdvancedVisibility = 0;
        int viewmodelChargingGaugeViewModeWaitingForDataVisibility = 0;

        // 0x35a1 combines the full-refresh, viewmodel, gauge-mode, stats, duration, departure and
        // switching-enabled bits; when none is set, every viewmodel read is skipped.
        if ((dirtyFlags & 0x35a1L) != 0) {


            // A null viewmodel or null field leaves the mode null, so all four equality checks are
            // false and NotRoaming is true.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // read viewmodel != null ? viewmodel.getChargingGaugeViewMode() : null
                    viewmodelChargingGaugeViewMode = (viewmodel != null) ? viewmodel.getChargingGaugeViewMode() : null;
                    // Moves the field-id-0 listener onto the current ObservableField, dropping any
                    // earlier one, so a later set on it reaches
                    // onChangeViewmodelChargingGaugeViewMode; passing null leaves nothing
                    // registered.
                    updateRegistration(0, viewmodelChargingGaugeViewMode);


                    if (viewmodelChargingGaugeViewMode != null) {
                        // read viewmodel.chargingGaugeViewMode.get()
                        viewmodelChargingGaugeViewModeGet = viewmodelChargingGaugeViewMode.get();
                    }


                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.SIMPLE)
                    viewmodelChargingGaugeViewModeSimple = viewmodelChargingGaugeViewModeGet == com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.SIMPLE;
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING)
                    viewmodelChargingGaugeViewModeRoaming = viewmodelChargingGaugeViewModeGet == com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING;
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ADVANCED)
                    viewmodelChargingGaugeViewModeAdvanced = viewmodelChargingGaugeViewModeGet == com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ADVANCED;
                    // read (viewmodel.chargingGaugeViewMode.get()) != (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING)
                    viewmodelChargingGaugeViewModeNotRoaming = viewmodelChargingGaugeViewModeGet != com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING;
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.WAITING_FOR_DATA)
                    viewmodelChargingGaugeViewModeWaitingForData = viewmodelChargingGaugeViewModeGet == com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.WAITING_FOR_DATA;
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewmodelChargingGaugeViewModeSimple) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewmodelChargingGaugeViewModeRoaming) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewmodelChargingGaugeViewModeAdvanced) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3001L) != 0) {
                    if(viewmodelChargingGaugeViewModeWaitingForData) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.SIMPLE) ? View.VISIBLE : View.INVISIBLE
                    viewmodelChargingGaugeViewModeSimpleVisibility = ((viewmodelChargingGaugeViewModeSimple) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ROAMING) ? View.VISIBLE : View.GONE
                    viewmodelChargingGaugeViewModeRoamingVisibility = ((viewmodelChargingGaugeViewModeRoaming) ? (View.VISIBLE) : (View.GONE));
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.ADVANCED) ? View.VISIBLE : View.INVISIBLE
                    viewmodelChargingGaugeViewModeAdvancedVisibility = ((viewmodelChargingGaugeViewModeAdvanced) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read (viewmodel.chargingGaugeViewMode.get()) == (com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingViewMode.WAITING_FOR_DATA) ? View.VISIBLE : View.GONE
                    viewmodelChargingGaugeViewModeWaitingForDataVisibility = ((viewmodelChargingGaugeViewModeWaitingForData) ? (View.VISIBLE) : (View.GONE));
            }

            // Same pattern as the mode: field id 5 is re-registered and its value read, which
            // stays null when the viewmodel or the field is null.
            if ((dirtyFlags & 0x3020L) != 0) {

                    // read viewmodel != null ? viewmodel.getChargingStats() : null
                    viewmodelChargingStats = (viewmodel != null) ? viewmodel.getChargingStats() : null;
                    updateRegistration(5, viewmodelChargingStats);


                    if (viewmodelChargingStats != null) {
                        // read viewmodel.chargingStats.get()
                        viewmodelChargingStatsGet = viewmodelChargingStats.get();
                    }
            }
            // Field id 7; a null field leaves the duration text null.
            if ((dirtyFlags & 0x3080L) != 0) {

                    // read viewmodel != null ? viewmodel.getSessionDuration() : null
                    viewmodelSessionDuration = (viewmodel != null) ? viewmodel.getSessionDuration() : null;
                    updateRegistration(7, viewmodelSessionDuration);


                    if (viewmodelSessionDuration != null) {
                        // read viewmodel.sessionDuration.get()
                        viewmodelSessionDurationGet = viewmodelSessionDuration.get();
                    }
            }
            // Field id 8; a null field leaves the departure text null.
            if ((dirtyFlags & 0x3100L) != 0) {

                    // read viewmodel != null ? viewmodel.getPlannedDeparture() : null
                    viewmodelPlannedDeparture = (viewmodel != null) ? viewmodel.getPlannedDeparture() : null;
                    updateRegistration(8, viewmodelPlannedDeparture);


                    if (viewmodelPlannedDeparture != null) {
                        // read viewmodel.plannedDeparture.get()
                        viewmodelPlannedDepartureGet = viewmodelPlannedDeparture.get();
                    }
            }
            // Field id 10. safeUnbox turns a null Boolean into false, so the switch stays disabled
            // until the viewmodel supplies true.
            if ((dirtyFlags & 0x3400L) != 0) {

                    // read viewmodel != null ? viewmodel.isViewSwitchingEnabled() : null
                    viewmodelIsViewSwitchingEnabled = (viewmodel != null) ? viewmodel.isViewSwitchingEnabled() : null;
                    updateRegistration(10, viewmodelIsViewSwitchingEnabled);


                    if (viewmodelIsViewSwitchingEnabled != null) {
                        // read viewmodel.isViewSwitchingEnabled.get()
                        viewmodelIsViewSwitchingEnabledGet = viewmodelIsViewSwitchingEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isViewSwitchingEnabled.get())
                    viewmodelIsViewSwitchingEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsViewSwitchingEnabledGet);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewmodelIsViewSwitchingEnabledGetBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
        }
        // Worked case: mode ADVANCED gives advanced VISIBLE, simple INVISIBLE, roaming GONE and
        // waiting GONE. The two gauge panels use INVISIBLE and keep their space, while roaming and
        // waiting collapse with GONE. The departure row receives NotRoaming, which is false only
        // for ROAMING.
        if ((dirtyFlags & 0x3001L) != 0) {

                this.loadingAnimView.getRoot().setVisibility(viewmodelChargingGaugeViewModeWaitingForDataVisibility);
                this.roamingView.getRoot().setVisibility(viewmodelChargingGaugeViewModeRoamingVisibility);
                this.vcvaChargingViewAdvanced.getRoot().setVisibility(viewmodelChargingGaugeViewModeAdvancedVisibility);
                this.viewCurrentChargingSimple.getRoot().setVisibility(viewmodelChargingGaugeViewModeSimpleVisibility);
                com.nordanex.thor.util.extensions.BindingExtensionsKt.setVisibilityFromBoolean(this.vildScheduledDepartment.getRoot(), viewmodelChargingGaugeViewModeNotRoaming);
        }
        // The switch is enabled only while isViewSwitchingEnabled holds true.
        if ((dirtyFlags & 0x3400L) != 0) {

                this.swViewMode.setEnabled(viewmodelIsViewSwitchingEnabledGetBoolean);
        }
        // Runs only on a full refresh. The switch listener, its translated text and both rows'
        // icons and labels do not depend on the viewmodel, so setting a new viewmodel does not
        // repeat them.
        if ((dirtyFlags & 0x2000L) != 0) {

                com.nordanex.thor.util.extensions.BindingExtensionsKt.setOnCheckedChangeListener(this.swViewMode, mCallback27);
                // Relies on the adapter checked in the constructor; the advanced_view string is
                // passed through the translation adapter, not set on the switch directly.
                this.mBindingComponent.getTranslationBindingAdapter().translate(this.swViewMode, this.swViewMode.getResources().getString(com.nordanex.thor.R.string.advanced_view), null);
                this.vildDuration.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.nordanex.thor.R.drawable.ic_clock));
                this.vildDuration.setLabel(getRoot().getResources().getString(com.nordanex.thor.R.string.charging_duration));
                this.vildScheduledDepartment.setLabel(getRoot().getResources().getString(com.nordanex.thor.R.string.departure_time));
        }
        // Passes the stats value, possibly null, to the simple panel's binding.
        if ((dirtyFlags & 0x3020L) != 0) {

                this.viewCurrentChargingSimple.setChargingState(viewmodelChargingStatsGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                this.vildDuration.setValue(viewmodelSessionDurationGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                this.vildScheduledDepartment.setValue(viewmodelPlannedDepartureGet);
        }
        // The children run their pending updates after this binding has set their values and
        // visibilities, so they render what this pass computed.
        executeBindingsOn(vcvaChargingViewAdvanced);
        executeBindingsOn(viewCurrentChargingSimple);
        executeBindingsOn(loadingAnimView);
        executeBindingsOn(roamingView);
        executeBindingsOn(vildDuration);
        executeBindingsOn(vildScheduledDepartment);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // controller
        com.nordanex.thor.screens.charging.current_v3.timings.CurrentChargingTimingsController controller = mController;
        // With no controller set, toggles do nothing; otherwise the new checked state is passed
        // on.
        if (controller != null) {
            // controller.toggleAdvancedView(isOn)
            controller.toggleAdvancedView(callbackArg_1);
        }
    }
}
