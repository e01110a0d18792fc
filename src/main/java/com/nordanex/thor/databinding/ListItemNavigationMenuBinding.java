/*
 * Holds the arrow image, the root ConstraintLayout and the menu text of the navigation menu list
 * item, and provides static inflate and bind entry points for R.layout.list_item_navigation_menu.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those build the binding through the base class using this layout id. No bindable
 * variables are declared, so callers reach the three views directly.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordanex.thor.R;

/**
 * The three view fields are final and are set only by the constructor.
 */
public abstract class ListItemNavigationMenuBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentView;
    @NonNull
    public final android.widget.TextView tvMenu;

    /**
     * _localFieldCount is the number of observable fields the base class tracks, passed to super
     * unchanged.
     */
    protected ListItemNavigationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , androidx.constraintlayout.widget.ConstraintLayout parentView
        , android.widget.TextView tvMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.parentView = parentView;
        this.tvMenu = tvMenu;
    }

    // inflate
    @NonNull
    public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the view to root; false uses root only for layout parameters.
        return androidx.databinding.ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned view is detached.
        return androidx.databinding.ViewDataBinding.<ListItemNavigationMenuBinding>inflateInternal(inflater, R.layout.list_item_navigation_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemNavigationMenuBinding bind(@NonNull android.view.View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemNavigationMenuBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects this layout's binding for the view, and the result is cast to this
        // abstract type.
        return (ListItemNavigationMenuBinding)bind(bindingComponent, view, R.layout.list_item_navigation_menu);
    }

}
