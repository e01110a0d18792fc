/*
 * Defines the binding for the app_bar_plain_tabs layout, exposing its app bar, loading indicator,
 * tab layout and toolbar as non-null fields. It holds four bindable values: loading, a navigation
 * click listener, a title key and a list of integers for tab translations. Each value has an
 * abstract setter for a subclass and a getter that returns the stored field. The static inflate
 * and bind methods create an instance for that layout or attach one to it, using the default
 * binding component unless one is given.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class AppBarPlainTabsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected View.OnClickListener mOnNavClickListener;

  @Bindable
  protected String mTitleKey;

  /**
   * Null until a setter stores a list; the getter returns the field as it is held.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  protected AppBarPlainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ProgressBar loadingIndicator, TabLayout tabLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.loadingIndicator = loadingIndicator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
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

  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates app_bar_plain_tabs into the given parent, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarPlainTabsBinding>inflateInternal(inflater, R.layout.app_bar_plain_tabs, null, false, component);
  }

  @NonNull
  public static AppBarPlainTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarPlainTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_bar_plain_tabs layout for the returned binding to match
    // this class.
    return (AppBarPlainTabsBinding)bind(component, view, R.layout.app_bar_plain_tabs);
  }
}
