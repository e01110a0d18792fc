/*
 * Declares the typed view handles and bindable variables for the current-charging screen layout,
 * and the static factories that inflate that layout or attach to it. Callers get an instance
 * through inflate or bind, then pass in the tab translations, view model and controller through
 * the abstract setters. ScreenCurrentChargingV3BindingImpl implements those setters and turns them
 * into view updates. The getters only return the last value a setter stored.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller;
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public abstract class ScreenCurrentChargingV3Binding extends ViewDataBinding {
  /**
   * Binding of the included app bar layout, not a plain view; its own bindings are invalidated,
   * checked and executed together with this one.
   */
  @NonNull
  public final AppBarPlainBinding appBar;

  @NonNull
  public final MaterialButton btnHelpdesk;

  @NonNull
  public final MaterialButton btnStopCharging;

  @NonNull
  public final LinearLayout llActionSection;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Resource ids for the tab titles; the concrete binding passes the whole list to the translation
   * adapter for tabLayout.
   */
  @Bindable
  protected List<Integer> mTabsTranslations;

  @Bindable
  protected CurrentChargingV3ViewModel mViewmodel;

  @Bindable
  protected CurrentChargingV3Controller mController;

  /**
   * Receives views the subclass has already located, in the order its constructor casts them from
   * the bindings array; _localFieldCount sizes the slots for observed objects.
   */
  protected ScreenCurrentChargingV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainBinding appBar, MaterialButton btnHelpdesk, MaterialButton btnStopCharging,
      LinearLayout llActionSection, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnHelpdesk = btnHelpdesk;
    this.btnStopCharging = btnStopCharging;
    this.llActionSection = llActionSection;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTabsTranslations(@Nullable List<Integer> tabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  public abstract void setViewmodel(@Nullable CurrentChargingV3ViewModel viewmodel);

  @Nullable
  public CurrentChargingV3ViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setController(@Nullable CurrentChargingV3Controller controller);

  @Nullable
  public CurrentChargingV3Controller getController() {
    return mController;
  }

  /**
   * Inflates a fresh layout with the app-wide default component.
   * ScreenCurrentChargingV3BindingImpl requires a non-null component when it is constructed, so a
   * default component must be set before this is called.
   */
  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCurrentChargingV3Binding>inflateInternal(inflater, R.layout.screen_current_charging_v3, null, false, component);
  }

  /**
   * Attaches to a view already inflated from screen_current_charging_v3 instead of inflating it
   * again.
   */
  @NonNull
  public static ScreenCurrentChargingV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCurrentChargingV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenCurrentChargingV3Binding)bind(component, view, R.layout.screen_current_charging_v3);
  }
}
