/*
 * Abstract binding for the screen_limits layout: it exposes the continue button and the included
 * limits section, and holds viewmodel, listeners and presenter variables that a subclass sets and
 * binds. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.screen_limits. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.screens.charging.limits.ChargingLimitsListeners;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenLimitsBinding extends ViewDataBinding {

    public final MaterialButton btnContinue;
    public final ScreenLimitsPartialBinding limitsSection;
    @Bindable
    protected ChargingLimitsViewModel mViewmodel;
    @Bindable
    protected ChargingLimitsListeners mListeners;
    @Bindable
    protected ChargingLimitsPresenter mPresenter;

    /**
     * Keeps the two views found when the layout is mapped; _localFieldCount is the number of
     * observable ids the subclass tracks.
     */
    protected ScreenLimitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton btnContinue
        , ScreenLimitsPartialBinding limitsSection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.limitsSection = limitsSection;
    }

    public abstract void setViewmodel(@Nullable ChargingLimitsViewModel Viewmodel);

    /**
     * Returns whatever the subclass stored through setViewmodel, null until a value has been set.
     */
    @Nullable
    public ChargingLimitsViewModel getViewmodel() {
        return mViewmodel;
    }

    public abstract void setListeners(@Nullable ChargingLimitsListeners Listeners);

    @Nullable
    public ChargingLimitsListeners getListeners() {
        return mListeners;
    }

    public abstract void setPresenter(@Nullable ChargingLimitsPresenter Presenter);

    @Nullable
    public ChargingLimitsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only when screen_limits is a data-binding layout whose binding class is
        // this one.
        return (ScreenLimitsBinding)ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_limits, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching, so no container's layout params are
        // applied.
        return (ScreenLimitsBinding)ViewDataBinding.<ScreenLimitsBinding>inflateInternal(inflater, com.nordanex.thor.R.layout.screen_limits, null, false, _bindingComponent);
    }
    @NonNull
    public static ScreenLimitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenLimitsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds an already inflated view; the layout id tells the library which binding class to
        // create.
        return (ScreenLimitsBinding)bind(_bindingComponent, view, com.nordanex.thor.R.layout.screen_limits);
    }
}
