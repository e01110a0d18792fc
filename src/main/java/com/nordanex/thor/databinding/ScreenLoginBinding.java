/*
 * Declares the typed binding for the screen_login layout, with each view exposed as a final field
 * and a bindable LoginViewModel variable. A subclass supplies setViewmodel and the binding logic.
 * The static inflate and bind methods build the binding either by inflating the layout or by
 * attaching to an existing view, using the default binding component unless one is passed.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScreenLoginBinding extends ViewDataBinding {

    public final MaterialButton btnCustomFederation;
    public final MaterialButton btnFacebook;
    public final MaterialButton btnGoogle;
    public final MaterialButton btnLogin;
    public final MaterialButton btnRegister;
    public final MaterialButton btnResetPassword;
    @Bindable
    protected LoginViewModel mViewmodel;
    /**
     * Binding of an included layout; its views are reached through this nested binding rather than
     * through fields here.
     */
    public final AppBarPlainBinding include2;
    public final ConstraintLayout linearLayout;
    public final View loginSeparationLine1;
    public final ImageView logo;
    public final TextView noAccountMessge;
    public final Space space;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPassword;
    public final TextInputEditText tvEmail;
    public final TextView tvLoginOrUse;
    public final TextInputEditText tvPassword;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and is passed
     * straight to ViewDataBinding.
     */
    protected ScreenLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 MaterialButton btnCustomFederation, MaterialButton btnFacebook,
                                 MaterialButton btnGoogle, MaterialButton btnLogin, MaterialButton btnRegister,
                                 MaterialButton btnResetPassword, AppBarPlainBinding include2, ConstraintLayout linearLayout,
                                 View loginSeparationLine1, ImageView logo, TextView noAccountMessge, Space space,
                                 TextInputLayout tilEmail, TextInputLayout tilPassword, TextInputEditText tvEmail,
                                 TextView tvLoginOrUse, TextInputEditText tvPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomFederation = btnCustomFederation;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.btnResetPassword = btnResetPassword;
        this.include2 = include2;
        this.linearLayout = linearLayout;
        this.loginSeparationLine1 = loginSeparationLine1;
        this.logo = logo;
        this.noAccountMessge = noAccountMessge;
        this.space = space;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.tvEmail = tvEmail;
        this.tvLoginOrUse = tvLoginOrUse;
        this.tvPassword = tvPassword;
    }

    /**
     * The subclass stores the value in mViewmodel and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

    @Nullable
    public LoginViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or only uses root for layout
     * parameters.
     */
    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.screen_login and returns its binding, with component as the binding
        // component for this instance.
        return ViewDataBinding.inflateInternal(inflater, R.layout.screen_login, root, attachToRoot, component);
    }

    @NonNull
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScreenLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.screen_login, null, false, component);
    }

    /**
     * Binds to a view that already holds the screen_login layout instead of inflating a new one.
     */
    public static ScreenLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes R.layout.screen_login as the layout the view must come from, then casts the
        // result to this type.
        return (ScreenLoginBinding)bind(component, view, R.layout.screen_login);
    }
}
