/*
 * Holds typed references to the eight views of the invoice list item and provides static ways to
 * inflate or bind it for R.layout.list_item_invoice. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call inflateInternal
 * or the base bind with this layout id, and the result is cast to this type. No bindable variables
 * are declared, so callers use the binding only for view access.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

/**
 * The view fields are final and set once in the constructor from the arguments a concrete subclass
 * passes in.
 */
public abstract class ListItemInvoiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDispute;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnDownloadReceipt;
    @NonNull
    public final android.widget.ImageView imageView5;
    @NonNull
    public final android.widget.ImageView ivCardStatus;
    @NonNull
    public final com.google.android.material.card.MaterialCardView parentView;
    @NonNull
    public final android.widget.TextView tvInvoiceNumber;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTotalCost;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, and it is passed
     * straight to super.
     */
    protected ListItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnDispute
        , com.google.android.material.button.MaterialButton btnDownloadReceipt
        , android.widget.ImageView imageView5
        , android.widget.ImageView ivCardStatus
        , com.google.android.material.card.MaterialCardView parentView
        , android.widget.TextView tvInvoiceNumber
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTotalCost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDispute = btnDispute;
        this.btnDownloadReceipt = btnDownloadReceipt;
        this.imageView5 = imageView5;
        this.ivCardStatus = ivCardStatus;
        this.parentView = parentView;
        this.tvInvoiceNumber = tvInvoiceNumber;
        this.tvStatus = tvStatus;
        this.tvTotalCost = tvTotalCost;
    }

    // inflate
    @NonNull
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null when none is set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root supplies only
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent, so the returned root view is detached and carries no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false inflates the layout without attaching it anywhere.
        return androidx.databinding.ViewDataBinding.<ListItemInvoiceBinding>inflateInternal(inflater, R.layout.list_item_invoice, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemInvoiceBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemInvoiceBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for this view, and the result
        // is cast to this abstract type.
        return (ListItemInvoiceBinding)bind(bindingComponent, view, R.layout.list_item_invoice);
    }

}
