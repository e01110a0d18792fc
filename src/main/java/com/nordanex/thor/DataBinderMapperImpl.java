/*
 * Connects layout resource ids and root-view tags to the binding classes that serve them, and maps
 * property ids back to their names. getDataBinder uses INTERNAL_LAYOUT_ID_LOOKUP to turn a
 * resource id into a local number from 1 to 29. That number picks a switch case, which checks the
 * root view's tag against one exact string before it builds the binding. getLayoutId goes the
 * other way through InnerLayoutIdLookup, from tag string to resource id, and convertBrIdToString
 * reads InnerBrLookup. The two layout tables and the switch must list the same 29 layouts, or a
 * layout is treated as unknown by whichever of them lacks it.
 */
package com.nordanex.thor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordanex.thor.databinding.AppBarPlainBindingImpl;
import com.nordanex.thor.databinding.AppBarPlainTabsBindingImpl;
import com.nordanex.thor.databinding.ListItemInvoiceBindingImpl;
import com.nordanex.thor.databinding.ListItemLocationHeader2BindingImpl;
import com.nordanex.thor.databinding.ListItemNavigationMenuBindingImpl;
import com.nordanex.thor.databinding.ListItemPastSessionBindingImpl;
import com.nordanex.thor.databinding.ListItemPoiV2BindingImpl;
import com.nordanex.thor.databinding.ListItemTariffBreakdownBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3BindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3LocationBindingImpl;
import com.nordanex.thor.databinding.ScreenCurrentChargingV3TimingsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsBindingImpl;
import com.nordanex.thor.databinding.ScreenLimitsPartialBindingImpl;
import com.nordanex.thor.databinding.ScreenLoginBindingImpl;
import com.nordanex.thor.databinding.ScreenPastSessionsRootBindingImpl;
import com.nordanex.thor.databinding.ScreenRegistrationSelectionBindingImpl;
import com.nordanex.thor.databinding.ScreenSimpleMenuBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportRootBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketAddBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportTicketsBindingImpl;
import com.nordanex.thor.databinding.ScreenSupportWelcomeBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletDepositBindingImpl;
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingAdvancedBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingRoamingBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingSimpleBindingImpl;
import com.nordanex.thor.databinding.ViewCurrentChargingWaitingForDataBindingImpl;
import com.nordanex.thor.databinding.ViewIconLabelDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. In
   * getDataBinder, 0 can therefore only mean the layout is not registered here. A constant set to
   * 0 would make its layout look unknown.
   */
  private static final int LAYOUT_APPBARPLAIN = 1;

  private static final int LAYOUT_APPBARPLAINTABS = 2;

  private static final int LAYOUT_LISTITEMINVOICE = 3;

  private static final int LAYOUT_LISTITEMLOCATIONHEADER2 = 4;

  private static final int LAYOUT_LISTITEMNAVIGATIONMENU = 5;

  private static final int LAYOUT_LISTITEMPASTSESSION = 6;

  private static final int LAYOUT_LISTITEMPOIV2 = 7;

  private static final int LAYOUT_LISTITEMTARIFFBREAKDOWN = 8;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3 = 9;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3LOCATION = 10;

  private static final int LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS = 11;

  private static final int LAYOUT_SCREENLIMITS = 12;

  private static final int LAYOUT_SCREENLIMITSPARTIAL = 13;

  private static final int LAYOUT_SCREENLOGIN = 14;

  private static final int LAYOUT_SCREENPASTSESSIONSROOT = 15;

  private static final int LAYOUT_SCREENREGISTRATIONSELECTION = 16;

  private static final int LAYOUT_SCREENSIMPLEMENU = 17;

  private static final int LAYOUT_SCREENSUPPORTROOT = 18;

  private static final int LAYOUT_SCREENSUPPORTTICKETADD = 19;

  private static final int LAYOUT_SCREENSUPPORTTICKETS = 20;

  private static final int LAYOUT_SCREENSUPPORTWELCOME = 21;

  private static final int LAYOUT_SCREENWALLET = 22;

  private static final int LAYOUT_SCREENWALLETDEPOSIT = 23;

  private static final int LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS = 24;

  private static final int LAYOUT_VIEWCURRENTCHARGINGADVANCED = 25;

  private static final int LAYOUT_VIEWCURRENTCHARGINGROAMING = 26;

  private static final int LAYOUT_VIEWCURRENTCHARGINGSIMPLE = 27;

  private static final int LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA = 28;

  private static final int LAYOUT_VIEWICONLABELDATA = 29;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 29 equals the number of put calls in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its local number. A resource id that is never put here
    // reads back as 0, and getDataBinder then returns null for it without looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain, LAYOUT_APPBARPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_plain_tabs, LAYOUT_APPBARPLAINTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_invoice, LAYOUT_LISTITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_location_header_2, LAYOUT_LISTITEMLOCATIONHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_navigation_menu, LAYOUT_LISTITEMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_past_session, LAYOUT_LISTITEMPASTSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_poi_v2, LAYOUT_LISTITEMPOIV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_tariff_breakdown, LAYOUT_LISTITEMTARIFFBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3, LAYOUT_SCREENCURRENTCHARGINGV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_location, LAYOUT_SCREENCURRENTCHARGINGV3LOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_current_charging_v3_timings, LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits, LAYOUT_SCREENLIMITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_limits_partial, LAYOUT_SCREENLIMITSPARTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_login, LAYOUT_SCREENLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_past_sessions_root, LAYOUT_SCREENPASTSESSIONSROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_registration_selection, LAYOUT_SCREENREGISTRATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_simple_menu, LAYOUT_SCREENSIMPLEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_root, LAYOUT_SCREENSUPPORTROOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_ticket_add, LAYOUT_SCREENSUPPORTTICKETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_tickets, LAYOUT_SCREENSUPPORTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_support_welcome, LAYOUT_SCREENSUPPORTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet, LAYOUT_SCREENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_deposit, LAYOUT_SCREENWALLETDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.screen_wallet_manage_subscriptions, LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_advanced, LAYOUT_VIEWCURRENTCHARGINGADVANCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_roaming, LAYOUT_VIEWCURRENTCHARGINGROAMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_simple, LAYOUT_VIEWCURRENTCHARGINGSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_current_charging_waiting_for_data, LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_label_data, LAYOUT_VIEWICONLABELDATA);
  }

  /**
   * Builds a binding for a single inflated root view. It first resolves the layout's local number,
   * then requires a non-null tag, then lets the switch case match the tag exactly. Example:
   * layoutId R.layout.screen_login looks up 14 and selects LAYOUT_SCREENLOGIN. A tag of
   * "layout/screen_login_0" returns a new ScreenLoginBindingImpl; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A non-positive result means the layout is not one of the 29 registered here, so the method
    // skips the tag checks and returns null to tell the caller it has no binding for this id.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a registered layout, a missing tag is an error rather than a null result. The view is
      // not treated as unknown; the call throws RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles one layout and either returns a binding or throws. No case falls through
      // into the next, and none reaches the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_APPBARPLAIN: {
          // The comparison calls equals on the string constant, so a tag that is not a String, or
          // a String with any other text, never matches. The exception message includes the
          // received tag for diagnosis.
          if ("layout/app_bar_plain_0".equals(tag)) {
            return new AppBarPlainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARPLAINTABS: {
          if ("layout/app_bar_plain_tabs_0".equals(tag)) {
            return new AppBarPlainTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_plain_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINVOICE: {
          if ("layout/list_item_invoice_0".equals(tag)) {
            return new ListItemInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_invoice is invalid. Received: " + tag);
        }
        // This layout name already ends in _2, so the expected tag carries both parts:
        // layout/list_item_location_header_2_0.
        case  LAYOUT_LISTITEMLOCATIONHEADER2: {
          if ("layout/list_item_location_header_2_0".equals(tag)) {
            return new ListItemLocationHeader2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_location_header_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNAVIGATIONMENU: {
          if ("layout/list_item_navigation_menu_0".equals(tag)) {
            return new ListItemNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPASTSESSION: {
          if ("layout/list_item_past_session_0".equals(tag)) {
            return new ListItemPastSessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_past_session is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOIV2: {
          if ("layout/list_item_poi_v2_0".equals(tag)) {
            return new ListItemPoiV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_poi_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTARIFFBREAKDOWN: {
          if ("layout/list_item_tariff_breakdown_0".equals(tag)) {
            return new ListItemTariffBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_tariff_breakdown is invalid. Received: " + tag);
        }
        // The three current-charging v3 layouts, numbers 9 to 11, each need their own tag string.
        // A view inflated from screen_current_charging_v3_location must carry the _location tag,
        // not the tag of screen_current_charging_v3.
        case  LAYOUT_SCREENCURRENTCHARGINGV3: {
          if ("layout/screen_current_charging_v3_0".equals(tag)) {
            return new ScreenCurrentChargingV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3LOCATION: {
          if ("layout/screen_current_charging_v3_location_0".equals(tag)) {
            return new ScreenCurrentChargingV3LocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_location is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENCURRENTCHARGINGV3TIMINGS: {
          if ("layout/screen_current_charging_v3_timings_0".equals(tag)) {
            return new ScreenCurrentChargingV3TimingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_current_charging_v3_timings is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITS: {
          if ("layout/screen_limits_0".equals(tag)) {
            return new ScreenLimitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLIMITSPARTIAL: {
          if ("layout/screen_limits_partial_0".equals(tag)) {
            return new ScreenLimitsPartialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_limits_partial is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOGIN: {
          if ("layout/screen_login_0".equals(tag)) {
            return new ScreenLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENPASTSESSIONSROOT: {
          if ("layout/screen_past_sessions_root_0".equals(tag)) {
            return new ScreenPastSessionsRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_past_sessions_root is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENREGISTRATIONSELECTION: {
          if ("layout/screen_registration_selection_0".equals(tag)) {
            return new ScreenRegistrationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_registration_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSIMPLEMENU: {
          if ("layout/screen_simple_menu_0".equals(tag)) {
            return new ScreenSimpleMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_simple_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTROOT: {
          if ("layout/screen_support_root_0".equals(tag)) {
            return new ScreenSupportRootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_root is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTTICKETADD: {
          if ("layout/screen_support_ticket_add_0".equals(tag)) {
            return new ScreenSupportTicketAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_ticket_add is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTTICKETS: {
          if ("layout/screen_support_tickets_0".equals(tag)) {
            return new ScreenSupportTicketsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENSUPPORTWELCOME: {
          if ("layout/screen_support_welcome_0".equals(tag)) {
            return new ScreenSupportWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_support_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWALLET: {
          if ("layout/screen_wallet_0".equals(tag)) {
            return new ScreenWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENWALLETDEPOSIT: {
          if ("layout/screen_wallet_deposit_0".equals(tag)) {
            return new ScreenWalletDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet_deposit is invalid. Received: " + tag);
        }
        // Like every other case, a matching tag returns a new binding built with the component and
        // view that were passed in.
        case  LAYOUT_SCREENWALLETMANAGESUBSCRIPTIONS: {
          if ("layout/screen_wallet_manage_subscriptions_0".equals(tag)) {
            return new ScreenWalletManageSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_wallet_manage_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGADVANCED: {
          if ("layout/view_current_charging_advanced_0".equals(tag)) {
            return new ViewCurrentChargingAdvancedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_advanced is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGROAMING: {
          if ("layout/view_current_charging_roaming_0".equals(tag)) {
            return new ViewCurrentChargingRoamingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_roaming is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGSIMPLE: {
          if ("layout/view_current_charging_simple_0".equals(tag)) {
            return new ViewCurrentChargingSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURRENTCHARGINGWAITINGFORDATA: {
          if ("layout/view_current_charging_waiting_for_data_0".equals(tag)) {
            return new ViewCurrentChargingWaitingForDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_current_charging_waiting_for_data is invalid. Received: " + tag);
        }
        // Last registered layout, number 29. A new layout needs a constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here, and an entry in InnerLayoutIdLookup.
        case  LAYOUT_VIEWICONLABELDATA: {
          if ("layout/view_icon_label_data_0".equals(tag)) {
            return new ViewIconLabelDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_label_data is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not registered, because each number from 1 to 29 has a
    // case that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // A registered layout still requires a tag on the first view, or the call throws. A tagged
    // first view, or an unregistered layout, then reaches the return null, because no case here
    // builds a binding from several views.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout resource id, the reverse of the tag check in
   * getDataBinder. Example: "layout/screen_wallet_0" gives R.layout.screen_wallet, while
   * "layout/screen_wallet" without the _0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary keeps a missing key from being unboxed, which would throw NullPointerException.
    // An unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for an id from BR. Example: 17 gives "value" and 0 gives "_all". An
   * id outside 0 to 19 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this one relies on, the data binding library's base adapters
   * mapper. The list's initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in its own nested class, so it is built the first time convertBrIdToString
   * reads sKeys and not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Each number must equal the BR constant with the same name, or convertBrIdToString returns
     * the wrong name for that id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "chargingState");
      sKeys.put(2, "controller");
      sKeys.put(3, "eventHandlers");
      sKeys.put(4, "icon");
      sKeys.put(5, "isExpanded");
      sKeys.put(6, "label");
      sKeys.put(7, "listener");
      sKeys.put(8, "listeners");
      sKeys.put(9, "loading");
      sKeys.put(10, "maxPower");
      sKeys.put(11, "minPower");
      sKeys.put(12, "onClickListener");
      sKeys.put(13, "onNavClickListener");
      sKeys.put(14, "presenter");
      sKeys.put(15, "tabsTranslations");
      sKeys.put(16, "titleKey");
      sKeys.put(17, "value");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "viewmodel");
    }
  }

  /**
   * Maps each exact tag string checked in getDataBinder back to its resource id. As with
   * InnerBrLookup, being a nested class delays building this map until getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 29 matches the entries below. The keys must match the switch's tag strings
     * character for character, or getLayoutId returns 0 for a tag that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Every key follows the form layout/ plus the layout name plus _0, the same text each switch
      // case compares against.
      sKeys.put("layout/app_bar_plain_0", R.layout.app_bar_plain);
      sKeys.put("layout/app_bar_plain_tabs_0", R.layout.app_bar_plain_tabs);
      sKeys.put("layout/list_item_invoice_0", R.layout.list_item_invoice);
      sKeys.put("layout/list_item_location_header_2_0", R.layout.list_item_location_header_2);
      sKeys.put("layout/list_item_navigation_menu_0", R.layout.list_item_navigation_menu);
      sKeys.put("layout/list_item_past_session_0", R.layout.list_item_past_session);
      sKeys.put("layout/list_item_poi_v2_0", R.layout.list_item_poi_v2);
      sKeys.put("layout/list_item_tariff_breakdown_0", R.layout.list_item_tariff_breakdown);
      sKeys.put("layout/screen_current_charging_v3_0", R.layout.screen_current_charging_v3);
      sKeys.put("layout/screen_current_charging_v3_location_0", R.layout.screen_current_charging_v3_location);
      sKeys.put("layout/screen_current_charging_v3_timings_0", R.layout.screen_current_charging_v3_timings);
      sKeys.put("layout/screen_limits_0", R.layout.screen_limits);
      sKeys.put("layout/screen_limits_partial_0", R.layout.screen_limits_partial);
      sKeys.put("layout/screen_login_0", R.layout.screen_login);
      sKeys.put("layout/screen_past_sessions_root_0", R.layout.screen_past_sessions_root);
      sKeys.put("layout/screen_registration_selection_0", R.layout.screen_registration_selection);
      sKeys.put("layout/screen_simple_menu_0", R.layout.screen_simple_menu);
      sKeys.put("layout/screen_support_root_0", R.layout.screen_support_root);
      sKeys.put("layout/screen_support_ticket_add_0", R.layout.screen_support_ticket_add);
      sKeys.put("layout/screen_support_tickets_0", R.layout.screen_support_tickets);
      sKeys.put("layout/screen_support_welcome_0", R.layout.screen_support_welcome);
      sKeys.put("layout/screen_wallet_0", R.layout.screen_wallet);
      sKeys.put("layout/screen_wallet_deposit_0", R.layout.screen_wallet_deposit);
      sKeys.put("layout/screen_wallet_manage_subscriptions_0", R.layout.screen_wallet_manage_subscriptions);
      sKeys.put("layout/view_current_charging_advanced_0", R.layout.view_current_charging_advanced);
      sKeys.put("layout/view_current_charging_roaming_0", R.layout.view_current_charging_roaming);
      sKeys.put("layout/view_current_charging_simple_0", R.layout.view_current_charging_simple);
      sKeys.put("layout/view_current_charging_waiting_for_data_0", R.layout.view_current_charging_waiting_for_data);
      // Final entry, for view_icon_label_data. Its key and value mirror the
      // LAYOUT_VIEWICONLABELDATA case and its INTERNAL_LAYOUT_ID_LOOKUP entry.
      sKeys.put("layout/view_icon_label_data_0", R.layout.view_icon_label_data);
    }
  }
}
