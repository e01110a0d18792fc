/*
 * Base binding for the location header list item. It holds seven view references and two bindable
 * variables: a ViewBinder that receives button events and a LocationDetailsHeader that supplies
 * the shown data. The setters are abstract, so a concrete subclass decides how setting a value
 * marks views for rebinding. The getters return whatever value was stored last. Static inflate and
 * bind overloads build the binding for R.layout.list_item_location_header_2, using the default
 * component or a given one.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.nordanex.thor.R;

public abstract class ListItemLocationHeader2Binding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are final and filled once from the constructor arguments.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabNavigate2;
    @NonNull
    public final android.widget.ImageButton ibFavourite;
    @NonNull
    public final android.widget.LinearLayout llOpen;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvOpeningTimeLabel;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder mEventHandlers;
    @Bindable
    protected com.nordanex.thor.screens.location.LocationDetailsHeader mViewmodel;

    /**
     * _localFieldCount goes to the base class unchanged, and each view argument is stored in its
     * matching field.
     */
    protected ListItemLocationHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabNavigate2
        , android.widget.ImageButton ibFavourite
        , android.widget.LinearLayout llOpen
        , android.widget.TextView tvAddress
        , android.widget.TextView tvDescription
        , android.widget.TextView tvOpeningTimeLabel
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabNavigate2 = fabNavigate2;
        this.ibFavourite = ibFavourite;
        this.llOpen = llOpen;
        this.tvAddress = tvAddress;
        this.tvDescription = tvDescription;
        this.tvOpeningTimeLabel = tvOpeningTimeLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the handler and request a rebind.
     */
    public abstract void setEventHandlers(@Nullable com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder EventHandlers);

    @Nullable
    public com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderRendererV2.ViewBinder getEventHandlers() {
        return mEventHandlers;
    }

    public abstract void setViewmodel(@Nullable com.nordanex.thor.screens.location.LocationDetailsHeader Viewmodel);

    /**
     * Returns null until setViewmodel has been called.
     */
    @Nullable
    public com.nordanex.thor.screens.location.LocationDetailsHeader getViewmodel() {
        return mViewmodel;
    }

    // inflate
    @NonNull
    public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new view is added to root or only takes root's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, R.layout.list_item_location_header_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLocationHeader2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false give a detached view.
        return androidx.databinding.ViewDataBinding.<ListItemLocationHeader2Binding>inflateInternal(inflater, R.layout.list_item_location_header_2, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemLocationHeader2Binding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLocationHeader2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for this layout id on the view and casts it to this type.
        return (ListItemLocationHeader2Binding)bind(bindingComponent, view, R.layout.list_item_location_header_2);
    }

}
