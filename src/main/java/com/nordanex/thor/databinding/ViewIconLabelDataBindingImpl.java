/*
 * Pushes three inputs into the icon-label layout: the drawable into the image view, the label
 * through the translation adapter and the value straight into its text view. Each setter ORs in
 * its own flag (icon 0x1, label 0x2, value 0x4) and schedules a pass, while invalidateAll sets
 * 0x8. executeBindings takes and clears the flags under the lock. It updates each view when that
 * view's own flag or 0x8 is present, so a single setter call touches only its own view.
 */
package com.nordanex.thor.databinding;
import com.nordanex.thor.R;
import com.nordanex.thor.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ViewIconLabelDataBindingImpl extends ViewIconLabelDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id, so slots 1 to 3 are all found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewIconLabelDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the icon at 1, the label at 2 and the value at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewIconLabelDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The label is always bound through the component's translation adapter, so a null
        // component fails here.
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches all three masks in executeBindings, so the first pass fills
                // every view.
                mDirtyFlags = 0x8L;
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
        // Ids 4, 6 and 17 match the ids each setter passes to notifyPropertyChanged.
        if (4 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (6 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The OR lets several setter calls made before one pass be handled together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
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
        // The fields are read once, so the pass uses one consistent set of values.
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String label = mLabel;
        java.lang.String value = mValue;

        // Mask 0x9 means icon or full pass; for example, flags 0x1 give 0x1 and update the icon,
        // while flags 0x2 give 0 and skip it.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
        }
        // Mask 0xa means label or full pass; a null label is still handed to the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mBindingComponent.getTranslationBindingAdapter().translate(this.tvLabel, label, (java.lang.String) null);
        }
        // Mask 0xc means value or full pass; 0x4 alone updates only this text.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, value);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): label
        flag 2 (0x4L): value
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
