/*
 * Defines the binding for the app_bar_plain layout, exposing the app bar, banner, loading
 * indicator, toolbar and extra text view as non-null fields. It holds three bindable values
 * (loading, a navigation click listener and a title key), whose setters are left to a subclass.
 * The static inflate and bind methods create an instance for that layout or attach one to it,
 * using the default binding component unless one is passed to the deprecated overloads.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.nordanex.thor.views.BannerView;
import com.nordanex.thor.views.ButtonManagingToolbar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarPlainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final ButtonManagingToolbar toolbar;

  @NonNull
  public final TextView tvAdditionalData;

  /**
   * These fields hold only the last value given to a setter, and the getters return them as they
   * are, so each is null until its setter runs.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected View.OnClickListener mOnNavClickListener;

  @Bindable
  protected String mTitleKey;

  protected AppBarPlainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerView bannerView, ProgressBar loadingIndicator,
      ButtonManagingToolbar toolbar, TextView tvAdditionalData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
    this.tvAdditionalData = tvAdditionalData;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setOnNavClickListener(@Nullable View.OnClickListener onNavClickListener);

  @Nullable
  public View.OnClickListener getOnNavClickListener() {
    return mOnNavClickListener;
  }

  public abstract void setTitleKey(@Nullable String titleKey);

  @Nullable
  public String getTitleKey() {
    return mTitleKey;
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view gets no layout params
    // from a parent.
    return ViewDataBinding.<AppBarPlainBinding>inflateInternal(inflater, R.layout.app_bar_plain, null, false, component);
  }

  @NonNull
  public static AppBarPlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view passed in is the root of an app_bar_plain layout.
    return (AppBarPlainBinding)bind(component, view, R.layout.app_bar_plain);
  }
}
