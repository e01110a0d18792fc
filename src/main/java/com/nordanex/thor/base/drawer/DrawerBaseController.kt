/*
 * Hosts a subclass's screen inside a navigation drawer whose menu is an expandable list fed by a
 * view model. onCreateView inflates the drawer, places the subclass layout into a stub and binds
 * views. It then subscribes to the user stream, which shows or hides the logged-out menu group,
 * and to the menu stream, which rebuilds the list adapter. Taps on children and on childless
 * groups become MenuItemId values that are dispatched to the presenter. The last expanded group
 * index is tracked and saved with the view state, so only one group stays open and it is reopened
 * after each rebuild.
 */
package com.nordanex.thor.base.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ExpandableListView

import androidx.drawerlayout.widget.DrawerLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId.*
import com.gojuno.koptional.Some
import com.google.android.material.navigation.NavigationView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

abstract class DrawerBaseController : BaseController {

  companion object {
    const val SETTINGS_GROUP_VIEW_STATE_KEY = "settingsGroupViewStateKey"
    const val LAST_OPEN_GROUP_KEY = "LAST_OPEN_GROUP_KEY"
  }

  @BindView(R.id.drawer_layout) internal lateinit var drawer: DrawerLayout
  @BindView(R.id.elv_menu) internal lateinit var menuExpandableList: ExpandableListView
  private lateinit var navigationView: NavigationView
  @Inject lateinit var viewModel: DrawerViewModel
  @Inject lateinit var drawerPresenter: DrawerPresenter
  private lateinit var expandableListAdapter: DrawerExpandableListAdapter
  private lateinit var drawerHeader: View
  private var couponsActionView: View? = null
  private var isAnonymousGroupVisible: Boolean = false
  private var unreadSupportTicketsCounterActionView: View? = null
  /**
   * -1 means no group is expanded; otherwise it holds a group position in the headers list most
   * recently passed to populateExpandableList.
   */
  private var lastExpandedGroupId = -1

  constructor()

  constructor(bundle: Bundle) : super(bundle)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup,
    savedViewState: Bundle?
  ): View {
    val view = inflater.inflate(R.layout.drawer, container, false)
    // The stub must be inflated with the subclass layout before ButterKnife.bind, so that bound
    // fields inside the subclass content can be found.
    view.findViewById<ViewStub>(R.id.content_frame).run {
      layoutResource = layoutRes()
      inflate()
    }

    // Order matters: views are bound first, then onViewBound runs, and only then are the subclass
    // subscriptions created and collected into disposables.
    unbinder = ButterKnife.bind(this, view)
    onViewBound(view)
    disposables.addAll(*subscriptions(view))

    navigationView = view.findViewById(R.id.nav_view)
    if (context.resources.getBoolean(R.bool.disable_drawer_icon_tinting)) {
      navigationView.itemIconTintList = null
    }

    // Reads the first header view of the NavigationView, so the drawer layout must declare at
    // least one header.
    drawerHeader = navigationView.getHeaderView(0).findViewById(R.id.drawer_header)
    bindHeaderTitle()
    bindMenu()

    return view
  }

  /**
   * Each MenuItemId maps to exactly one presenter callback, and the method returns true for every
   * item.
   */
  fun onNavigationItemSelected(item: MenuModel.MenuItemId): Boolean {

    when (item) {
      MenuModel.MenuItemId.LOGIN -> drawerPresenter.onLoginClicked()
      LOGOUT -> drawerPresenter.onLogoutClicked()
      RFID -> drawerPresenter.onRfidClicked()
      PROFILE -> drawerPresenter.onProfileClicked()
      LANGUAGE -> drawerPresenter.onLanguageClicked()
      VEHICLE -> drawerPresenter.onVehicleClicked()
      SESSIONS -> drawerPresenter.onSessionsClicked()
      PAYMENT -> drawerPresenter.onPaymentClicked()
      SUPPORT -> drawerPresenter.onSupportClicked()
      OUR_SERVICE -> drawerPresenter.onOurServiceClicked()
      HELP -> drawerPresenter.onHelpClicked()
      CONTACT -> drawerPresenter.onContactClicked()
      COUPONS -> drawerPresenter.onCouponsClicked()
      BOOKINGS -> drawerPresenter.onBookingsClicked()
      ABOUT -> drawerPresenter.onAboutClicked()
      SETTINGS -> drawerPresenter.onSettingsClicked()
    }

    return true
  }

  fun setUnreadSupportTicketsCounter(count: Int) {
  }

  fun setCouponsCounter(count: Int) {
  }

  fun bindHeaderTitle() {
    disposables.addAll(
      viewModel.user().observeOn(AndroidSchedulers.mainThread()).subscribe { optional ->
        if (optional is Some) {
          // A Some user hides the logged-out group, while an empty optional shows it.
          navigationView.menu.setGroupVisible(R.id.logged_out_menu, false)
          isAnonymousGroupVisible = true
        } else {
          navigationView.menu.setGroupVisible(R.id.logged_out_menu, true)
          isAnonymousGroupVisible = false
        }
      }
    )
  }

  private fun toggleBottomVisibility() {
  }

  private fun bindMenu() {
    // throttleLast keeps only the newest menu emission in each 50 ms window, so a burst of updates
    // rebuilds the list once; errors are only logged and end the subscription.
    disposables.add(viewModel.menuItems()
      .throttleLast(50, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ data ->
        populateExpandableList(data.headersList, data.childList)
      }) { error ->
        Timber.e(error)
      })
  }

  override fun onRestoreViewState(view: View, savedViewState: Bundle) {
    savedViewState.containsKey(SETTINGS_GROUP_VIEW_STATE_KEY)
    // Restored before super so that the next populateExpandableList re-expands the saved group.
    if (savedViewState.containsKey(LAST_OPEN_GROUP_KEY)) {
      lastExpandedGroupId = savedViewState.getInt(LAST_OPEN_GROUP_KEY)
    }
    super.onRestoreViewState(view, savedViewState)
  }

  override fun onSaveViewState(view: View, outState: Bundle) {
    outState.putBoolean(SETTINGS_GROUP_VIEW_STATE_KEY, isAnonymousGroupVisible)
    outState.putInt(LAST_OPEN_GROUP_KEY, lastExpandedGroupId)
    super.onSaveViewState(view, outState)
  }

  // Keeps only one group expanded at a time
  private fun onGroupExpandclicked(groupPosition: Int) {
    // Example: group 1 is open and the user expands 3, so 1 is collapsed and 3 is recorded;
    // expanding 3 again collapses nothing.
    if ((lastExpandedGroupId != -1) and (lastExpandedGroupId != groupPosition)) {
      menuExpandableList.collapseGroup(lastExpandedGroupId)
    }
    lastExpandedGroupId = groupPosition
  }

  private fun populateExpandableList(headers: List<MenuModel>, children: HashMap<MenuItemId, List<MenuModel>>) {
    // A new adapter starts with every group collapsed, which is why the remembered group is
    // expanded again just below.
    expandableListAdapter = DrawerExpandableListAdapter(context, headers, children)
    menuExpandableList.setAdapter(expandableListAdapter)
    if (lastExpandedGroupId != -1){
      menuExpandableList.expandGroup(lastExpandedGroupId)
    }

    menuExpandableList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
      val item = children.get(headers[groupPosition].id)?.get(childPosition)
      if (item != null) {
        onNavigationItemSelected(item.id)
      }
      false
    }

    // Groups without children act as plain menu items
    menuExpandableList.setOnGroupClickListener { _, _, groupPosition, _ ->
      val consumed: Boolean
      val children = children.get(headers[groupPosition].id)
      // A header with an empty child list is dispatched as an item and the click is consumed so it
      // does not expand; a header missing from the map falls through to the default expand
      // behaviour.
      if (children != null && children.isEmpty()) {
        onNavigationItemSelected(headers[groupPosition].id)
        consumed = true
      } else {
        consumed = false
      }
      consumed
    }

    menuExpandableList.setOnGroupExpandListener { groupPosition ->
      onGroupExpandclicked(groupPosition)
    }
  }
}
