/*
 * Holds typed references for the support root layout: an included app bar, a constraint container,
 * a floating action button, tabs and a view pager. It also holds two bindable values: a controller
 * and a list of Integer values for the tabs. Every inflate and bind factory passes the
 * screen_support_root layout id to the Android Data Binding library, which returns the concrete
 * subclass implementing both abstract setters. The getters only read back the stored fields.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.support.root.SupportRootController;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class ScreenSupportRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final ConstraintLayout constView;

  @NonNull
  public final FloatingActionButton fabCreateTicket;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until set; the subclass hands it, null or not, to a translation adapter together with the
   * tab layout.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  /**
   * The subclass reads this when a click arrives, not during binding.
   */
  @Bindable
  protected SupportRootController mController;

  protected ScreenSupportRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, ConstraintLayout constView, FloatingActionButton fabCreateTicket,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constView = constView;
    this.fabCreateTicket = fabCreateTicket;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the list, marks it dirty and requests a rebind, so the tabs are translated
   * again.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  public abstract void setController(@Nullable SupportRootController controller);

  @Nullable
  public SupportRootController getController() {
    return mController;
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always with the same fixed
    // layout id.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenSupportRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back unattached and the caller must add it to a
    // container.
    return ViewDataBinding.<ScreenSupportRootBinding>inflateInternal(inflater, R.layout.screen_support_root, null, false, component);
  }

  public static ScreenSupportRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenSupportRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from screen_support_root.
    return (ScreenSupportRootBinding)bind(component, view, R.layout.screen_support_root);
  }
}
