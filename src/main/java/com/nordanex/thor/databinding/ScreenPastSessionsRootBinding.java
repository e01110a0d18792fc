/*
 * Declares the typed view handles and bindable state for the screen_past_sessions_root layout,
 * plus static entry points that either inflate that layout or bind a view already inflated from
 * it. The concrete subclass implements the setters, and the getters here return the protected
 * fields those setters write. Each overload without a component argument passes DataBindingUtil's
 * default component to the deprecated form.
 */
package com.nordanex.thor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.nordanex.thor.R;
import com.nordanex.thor.screens.session.root.PastSessionsRootController;

import java.util.List;

public abstract class ScreenPastSessionsRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarPlainTabsBinding appBar;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected List<Integer> mTabsTranslations;

  @Bindable
  protected PastSessionsRootController mController;

  /**
   * The subclass constructor passes views it has already found by slot index; this constructor
   * only stores them in the final fields.
   */
  protected ScreenPastSessionsRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarPlainTabsBinding appBar, CoordinatorLayout rootView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the list in mTabsTranslations, sets a dirty bit and requests a rebind.
   */
  public abstract void setTabsTranslations(@Nullable List<Integer> TabsTranslations);

  @Nullable
  public List<Integer> getTabsTranslations() {
    return mTabsTranslations;
  }

  /**
   * The subclass stores the controller in mController, sets a dirty bit and requests a rebind.
   */
  public abstract void setController(@Nullable PastSessionsRootController Controller);

  @Nullable
  public PastSessionsRootController getController() {
    return mController;
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The type argument
    // only casts, so a layout that yields another binding class fails there.
    return ViewDataBinding.<ScreenPastSessionsRootBinding>inflateInternal(inflater, R.layout.screen_past_sessions_root, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPastSessionsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ScreenPastSessionsRootBinding>inflateInternal(inflater, R.layout.screen_past_sessions_root, null, false, component);
  }

  public static ScreenPastSessionsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPastSessionsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id picks the binding class, and the cast fails if
    // the view came from a different layout.
    return (ScreenPastSessionsRootBinding)bind(component, view, R.layout.screen_past_sessions_root);
  }
}
