/*
 * Concrete invoice list item binding. It maps eight views and, on a full pass, sets the texts of
 * the dispute and download buttons through the TranslationBindingAdapter. Since it has no
 * variables, its only dirty bit is 0x1, which invalidateAll sets. After the first executeBindings
 * the button texts are written again only after another invalidateAll.
 */
package com.nordanex.thor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

public class ListItemInvoiceBindingImpl extends ListItemInvoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps five views by id to slots 3 to 7. Slots 0 to 2 hold the card and the two buttons,
        // which are reached through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_status, 3);
        sViewsWithIds.put(R.id.tv_invoice_number, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.imageView5, 6);
        sViewsWithIds.put(R.id.tv_total_cost, 7);
    }

    public ListItemInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: three tagged views plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the dispute button, 1 the download button, 0 the card root, 3 and 6 the two
        // images, and 4, 5 and 7 the invoice number, status and total text views.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // ensure binding component not null
        ensureBindingComponentIsNotNull(com.nordanex.thor.views.binding_adapters.TranslationBindingAdapter.class);
        // Only the three tag-mapped views have their tags cleared.
        this.btnDispute.setTag(null);
        this.btnDownloadReceipt.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this binding uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a concurrent invalidateAll schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass and after each later invalidateAll, because only invalidateAll
        // sets 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            // The adapter's three-argument translate receives the resource string R.string.dispute
            // and a null String; the next line does the same for R.string.download.
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnDispute, this.btnDispute.getResources().getString(R.string.dispute), (java.lang.String) null);
            this.mBindingComponent.getTranslationBindingAdapter().translate(this.btnDownloadReceipt, this.btnDownloadReceipt.getResources().getString(R.string.download), (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
