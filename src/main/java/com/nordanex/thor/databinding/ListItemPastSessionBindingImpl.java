/*
 * Concrete past-session row binding. It maps the inflated tree into 19 positional slots and passes
 * the views to the superclass. On each rebind it turns isExpanded into VISIBLE or GONE for fifteen
 * detail views, and on a full invalidation it sets six translated labels through the binding
 * component's TranslationBindingAdapter. The setter and executeBindings share the mDirtyFlags word
 * under synchronized(this): setIsExpanded sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings snapshots and clears the word before reading mIsExpanded. The constructor
 * requires a binding component, so a null component fails at construction.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ListItemPastSessionBindingImpl extends ListItemPastSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views with no binding expression are listed by id. Slots 0 to 15 belong
        // to the root and the views this class writes to, so the array passed below needs 19
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_charger_name_and_date, 16);
        sViewsWithIds.put(com.nordanex.thor.R.id.tv_address, 17);
        sViewsWithIds.put(com.nordanex.thor.R.id.iv_arrow, 18);
    }

    public ListItemPastSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ListItemPastSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor while slot numbers follow the layout;
        // for example, ivArrow comes from slot 18 and tvDispute from slot 2, so changing either
        // side alone would miscast or misplace views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Fails at construction when no binding component was supplied, rather than on the first
        // executeBindings pass, which calls getTranslationBindingAdapter on it.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        // Clears the tags mapBindings used to locate the bound views (the id-only views were never
        // tagged this way), then records this binding on the root.
        this.btnSupport.setTag(null);
        this.imageView4.setTag(null);
        this.ivTime.setTag(null);
        this.parentView.setTag(null);
        this.tvCost.setTag(null);
        this.tvCostValue.setTag(null);
        this.tvDispute.setTag(null);
        this.tvEnergyConsumed.setTag(null);
        this.tvEnergyConsumedValue.setTag(null);
        this.tvSessionDuration.setTag(null);
        this.tvSessionDurationValue.setTag(null);
        this.tvSessionEnded.setTag(null);
        this.tvSessionEndedValue.setTag(null);
        this.tvSessionStarted.setTag(null);
        this.tvSessionStartedValue.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 set, so both the visibility block and the translated
        // labels execute once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, but the visibility blocks test mask 0x3, so a full
                // invalidation refreshes visibility as well as the labels.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the property id that setIsExpanded notifies; any other id returns false so the
        // caller knows this layout has no such variable.
        if (5 == variableId) {
            // A non-Boolean value passed under id 5 throws ClassCastException at this cast.
            setIsExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsExpanded(@Nullable Boolean IsExpanded) {
        // Stores the value, then marks bit 0x1 under the lock, notifies observers of property 5
        // and schedules executeBindings.
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter call made while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so this pass uses the newest stored value even if that value's
        // own bit arrives after the clear; the extra pass it triggers is then harmless.
        java.lang.Boolean isExpanded = mIsExpanded;
        boolean isExpandedGetValue = false;
        int isExpandedBtnSupportAndroidVisibilityGone = 0;
        int isExpandedImageView4AndroidVisibilityGone = 0;
        int isExpandedIvTimeAndroidVisibilityGone = 0;
        int isExpandedTvCostAndroidVisibilityGone = 0;
        int isExpandedTvCostValueAndroidVisibilityGone = 0;
        int isExpandedTvDisputeAndroidVisibilityGone = 0;
        int isExpandedTvEnergyConsumedAndroidVisibilityGone = 0;
        int isExpandedTvEnergyConsumedValueAndroidVisibilityGone = 0;
        int isExpandedTvSessionDurationAndroidVisibilityGone = 0;
        int isExpandedTvSessionDurationValueAndroidVisibilityGone = 0;
        int isExpandedTvSessionEndedAndroidVisibilityGone = 0;
        int isExpandedTvSessionEndedValueAndroidVisibilityGone = 0;
        int isExpandedTvSessionStartedAndroidVisibilityGone = 0;
        int isExpandedTvSessionStartedValueAndroidVisibilityGone = 0;
        int isExpandedViewAndroidVisibilityGone = 0;

        // Entered when isExpanded changed (0x1) or on full invalidation (0x2); safeUnbox turns
        // null into false. Example: setIsExpanded(true) leaves dirty 0x1, the value is true and
        // all fifteen views get View.VISIBLE; with false or null they get View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read isExpanded.getValue()
                    isExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
                // Bits 0x4 and 0x8 record which branch was taken in the local copy only; nothing
                // later in this method reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(isExpandedGetValue) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedBtnSupportAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedImageView4AndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedIvTimeAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvCostAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvCostValueAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvDisputeAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvEnergyConsumedAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvEnergyConsumedValueAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionDurationAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionDurationValueAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionEndedAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionEndedValueAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionStartedAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedTvSessionStartedValueAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isExpanded.getValue() ? View.VISIBLE : View.GONE
                    isExpandedViewAndroidVisibilityGone = ((isExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Applies the computed values under the same mask, so a pass with neither bit set leaves
        // every view's visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnSupport.setVisibility(isExpandedBtnSupportAndroidVisibilityGone);
            this.imageView4.setVisibility(isExpandedImageView4AndroidVisibilityGone);
            this.ivTime.setVisibility(isExpandedIvTimeAndroidVisibilityGone);
            this.tvCost.setVisibility(isExpandedTvCostAndroidVisibilityGone);
            this.tvCostValue.setVisibility(isExpandedTvCostValueAndroidVisibilityGone);
            this.tvDispute.setVisibility(isExpandedTvDisputeAndroidVisibilityGone);
            this.tvEnergyConsumed.setVisibility(isExpandedTvEnergyConsumedAndroidVisibilityGone);
            this.tvEnergyConsumedValue.setVisibility(isExpandedTvEnergyConsumedValueAndroidVisibilityGone);
            this.tvSessionDuration.setVisibility(isExpandedTvSessionDurationAndroidVisibilityGone);
            this.tvSessionDurationValue.setVisibility(isExpandedTvSessionDurationValueAndroidVisibilityGone);
            this.tvSessionEnded.setVisibility(isExpandedTvSessionEndedAndroidVisibilityGone);
            this.tvSessionEndedValue.setVisibility(isExpandedTvSessionEndedValueAndroidVisibilityGone);
            this.tvSessionStarted.setVisibility(isExpandedTvSessionStartedAndroidVisibilityGone);
            this.tvSessionStartedValue.setVisibility(isExpandedTvSessionStartedValueAndroidVisibilityGone);
            this.view.setVisibility(isExpandedViewAndroidVisibilityGone);
        }
        // Labels are set only on full invalidation, not on each isExpanded change. Each call
        // passes the view, the text of a string resource and a suffix: ":" for the five labels and
        // null for the support button.
        if ((dirtyFlags & 0x2L) != 0) {

            mBindingComponent.getTranslationBindingAdapter().translate(this.btnSupport, this.btnSupport.getResources().getString(R.string.btn_helpdesk), (java.lang.String) null);
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvCost, this.tvCost.getResources().getString(R.string.total_cost), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvEnergyConsumed, this.tvEnergyConsumed.getResources().getString(R.string.energy_consumed), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionDuration, this.tvSessionDuration.getResources().getString(R.string.session_duration), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionEnded, this.tvSessionEnded.getResources().getString(R.string.session_ended), ":");
            mBindingComponent.getTranslationBindingAdapter().translate(this.tvSessionStarted, this.tvSessionStarted.getResources().getString(R.string.session_started), ":");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isExpanded
        flag 1 (0x2L): null
        flag 2 (0x4L): isExpanded.getValue() is false
        flag 3 (0x8L): isExpanded.getValue() is true
    flag mapping end*/
}
