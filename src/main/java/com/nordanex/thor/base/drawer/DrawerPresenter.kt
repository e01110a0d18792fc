/*
 * Runs the navigation drawer: it rebuilds the menu whenever the username or the UI culture
 * changes, shows the charging entry while sessions are running, and sends item clicks to screens.
 * At construction, startObserveAuth subscribes to both sources, loads instance data, tells the
 * view model about the user and calls populateTheMenu. populateTheMenu places one item at a time
 * through a chain of Singles and pushes a copy of the lists to the view model after each
 * insertion. The current chain is held in menuDisposable, so a newer rebuild disposes the older
 * one. Every subscription is added to the screen-scoped DisposableManager.
 */
package com.nordanex.thor.base.drawer

import android.content.Context
import android.net.Uri
import com.nordanex.thor.R
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId
import com.nordanex.thor.base.drawer.MenuModel.MenuItemId.*
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Screen-scoped, so one instance serves the drawer for the life of the screen. Its init block
 * starts observing as soon as the instance is injected.
 */
@ScreenScope
class DrawerPresenter @Inject constructor(
    context: Context,
    private val viewModel: DrawerViewModel,
    @ForScreen private val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    private val screenNavigator: ScreenNavigator,
    private val authRepository: AuthRepository,
    private val onlineDataService: OnlineDataService,
    private val instanceDataRepository: InstanceDataRepository,
    private val outsideActionConsumer: DrawerOutsideActionConsumer,
    private val localisationService: LocalisationService

) {

    /**
     * Pairs drawer resource ids with a test on instance data and an Int, which each lambda here
     * ignores. An entry without a lambda takes the default, which accepts everything.
     */
    private val menuItems = listOf(
        ConditionedMenuItem(R.id.nav_contact),
        ConditionedMenuItem(R.id.nav_our_service),
        ConditionedMenuItem(R.id.nav_bookings, { instanceData, _ -> instanceData.bookingsEnabled }),
        ConditionedMenuItem(R.id.nav_sessions),
        ConditionedMenuItem(R.id.nav_support),
        ConditionedMenuItem(R.id.nav_coupons, { instanceData, _ -> instanceData.couponsEnabled }),
        ConditionedMenuItem(R.id.nav_help),
        ConditionedMenuItem(R.id.nav_payment, { instanceData, _ -> instanceData.paymentEnabled })
    )

    /**
     * Holds the current rebuild chain. set() disposes the previous chain, so a rebuild started for
     * a newer username or culture stops an older one that is still translating. It is also handed
     * to the manager, so the last chain ends with the screen.
     */
    private val menuDisposable = SerialDisposable()

    /**
     * Nothing else starts the subscriptions. The charging entry is visible only while the current
     * sessions list is non-empty, and an error on that stream is logged and ends it.
     */
    init {
        startObserveAuth()
    }

    /**
     * combineLatest emits only after both the username and the culture have emitted once. debounce
     * then keeps just the last pair after a 200 ms quiet gap, so a change that touches both values
     * gives one rebuild. switchMap drops an instance-data read for an older pair when a newer pair
     * arrives. The culture value is not used past this point, but it still triggers a rebuild, and
     * that rebuild fetches every label again in the new language.
     */
    private fun startObserveAuth() {
        // These subscriptions belong to the screen-scoped manager and live as long as it does.
        disposableManager.add(
            Observable.combineLatest(
                userRepository.usernameObservable(),
                localisationService.culture(),
                BiFunction<Optional<String>, String, Pair<Optional<String>, String>> { username, lang ->
                    Pair(username, lang)
                })
                .debounce(200, TimeUnit.MILLISECONDS)
                .switchMap { (username, _) ->
                    instanceDataRepository.getInstanceData().toObservable()
                        .map { instanceData -> Pair(username, instanceData) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (username, instanceData) ->
                    viewModel.processUserChanged().accept(username)
                    // Runs on the main thread. The view model hears of the user change before the
                    // menu rebuild begins.
                    populateTheMenu(username, instanceData)
                }, { Timber.e(it) }),
            onlineDataService.currentChargingSessions()
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.isNotEmpty() }
                .doOnError { Timber.e(it) }
                .subscribe({ viewModel.setVisibility(R.id.nav_charging, it) }, { }),
            menuDisposable
        )
    }

    /**
     * A menu resource id with a predicate over instance data and an Int; the default predicate
     * returns true.
     */
    private class ConditionedMenuItem(
        val menuItem: Int,
        val condition: (InstanceData, Int) -> Boolean = { _, _ -> true }
    )

    /**
     * Rebuilds the drawer from nothing for one user state. Each call gets fresh lists and then
     * walks a fixed chain in which each item waits for the one before it, so insertions happen one
     * at a time and in chain order. With a user, groups become headers and items go under their
     * group. With None, the groups are skipped and every visible item becomes a header.
     */
    private fun populateTheMenu(userName: Optional<String>, instanceData: InstanceData) {
        // These are the top-level rows and each header's children, keyed by the header id. Both
        // belong to this call alone and are changed only through addToList.
        val headersList = ArrayList<MenuModel>()
        val childList: MutableMap<MenuItemId, MutableList<MenuModel>> =
            HashMap()

        // A single-thread scheduler made for each rebuild, used to subscribe every step of the
        // chain; its thread ends after a second without work, so no rebuild keeps one.
        val localisationAndFinalHop = Schedulers.from(
            ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, LinkedBlockingQueue())
                .apply { allowCoreThreadTimeOut(true) })
        // Returns a Single that succeeds once the item has been placed or skipped, so the caller
        // can chain the next item with flatMap. When labelRes is null, the item keeps the text it
        // was given and is added as soon as this is called. Otherwise the label is translated
        // first and the translated copy is added.
        fun translateAndAdd(
            labelRes: Int?,
            item: MenuModel,
            index: Int,
            parent: MenuItemId? = null
        ): Single<Unit> {
            // Puts one item at the slot given by index, limited to the list's current size, and
            // then publishes a snapshot.
            fun addToList(item: MenuModel) {

                // Without a user there are no group headers, so every item, group or not, becomes
                // a top-level row.
                val addAsHeader = item.isGroup || userName is None
                var position = 0

                // A header starts with an empty child list, which replaces any earlier list under
                // the same id, and is aimed at the end of the header list.
                if (addAsHeader) {
                    childList[item.id] = ArrayList()
                    position = headersList.size
                } else {
                    // add child
                    position = parent?.let { childList[it]?.size } ?: 0
                }
                // The requested index wins only when it is smaller than the append slot, so it
                // never points past the end. Example for the profile group with a user: Profile(0)
                // goes to 0, Settings(4) to 1, RFID(1) to 1 and pushes Settings down, Language(2)
                // to 2, Vehicle(3) to 3 and Logout(5) to 5. That gives Profile, RFID, Language,
                // Vehicle, Settings, Logout. If RFID is hidden, Settings stays at 1 and the later
                // items shift up.
                if (index < position) position = index

                // The chain reaches every group before its children, so with a user the parent's
                // list is created before a child gets to the !!. Without a user, addAsHeader is
                // true and the child branch is never taken.
                if (addAsHeader) {
                    headersList.add(position, item)
                } else if (parent != null) {
                    // add child
                    childList[parent]!!.add(position, item)
                }
                // Emitted after every insertion, so the view sees the menu fill in step by step; the
                // lists are copied, as this thread goes on filling them while the view shows them.
                viewModel.menuItemsUpdate().accept(MenuItemsData(ArrayList(headersList), HashMap(childList.mapValues { ArrayList(it.value) })))
            }


            // && binds tighter than ||, so an item shows when it has inAuth and a user is present,
            // or whenever it has inAnon, whatever the user state. A hidden item still returns a
            // finished Single, so the chain goes on.
            return when {
                // observing and adding menu to view model
                item.inAuth && userName is Some || item.inAnon -> {
                    // An item whose instance-data condition fails is skipped and leaves the lists
                    // unchanged.
                    if (!item.condition(instanceData)) {
                        Single.just(Unit).subscribeOn(localisationAndFinalHop)
                    } else if (labelRes == null) {
                        // There is no label to fetch, so the item is added at once on the calling
                        // thread. For the profile group this is the main thread, while the chain
                        // is still being built and before it is subscribed.
                        addToList(item)
                        Single.just(Unit).subscribeOn(localisationAndFinalHop)
                    } else {

                        // Fetches the label in the current culture. If this fails, the whole chain
                        // ends, no later items are added, and the error reaches the Timber call at
                        // the end.
                        localisationService.getTranslation(labelRes)
                            .subscribeOn(localisationAndFinalHop)
                            .doOnSuccess {
                                // Only the translated copy is put into the lists. The map that
                                // follows turns the String into Unit so this branch matches the
                                // others.
                                addToList(
                                    item.copy(text = it)
                                )
                            }
                            .map { }

                    }
                }
                else -> {
                    // dead end
                    Single.just(Unit).observeOn(localisationAndFinalHop)
                }
            }


        }


        // group items for the drawer menu
        val profileGroup = MenuModel(
            MenuItemId.GROUP_PROFILE,
            isGroup = true,
            inAuth = true, inAnon = false,
            icon = null, text = userName.toNullable()
        )
        val paymentsGroup = MenuModel(
            MenuItemId.GROUP_PAYMENT,
            isGroup = true,
            inAuth = true, inAnon = false,
            icon = null
        )
        val helpAndContactGroup = MenuModel(
            MenuItemId.GROUP_CONTACT,
            isGroup = true,
            inAuth = true, inAnon = false,
            icon = null
        )

        // just a plain chain of singles
        menuDisposable.set(translateAndAdd(null, profileGroup, 0)
            .flatMap {
                // Each step is created inside flatMap, so its visibility check and its insertion
                // wait until the previous step has succeeded.
                translateAndAdd(
                    R.string.nav_group_payment_invoices,
                    paymentsGroup,
                    1
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_group_help_desk_contact,
                    helpAndContactGroup,
                    2
                )
            }
            .flatMap {
                // Login has only inAnon, so it never goes under a group. Without a user it is
                // inserted at 0, ahead of every later row.
                translateAndAdd(
                    R.string.nav_login,
                    MenuModel(
                        LOGIN,
                        isGroup = false,
                        inAuth = false, inAnon = true,
                        icon = R.drawable.ic_login
                    ),
                    0
                )
            }
            .flatMap {
                // The children from here to Logout go under the profile group. The last argument
                // names the parent whose list receives them.
                translateAndAdd(
                    R.string.nav_profile,
                    MenuModel(
                        PROFILE,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_profile
                    ),
                    0, profileGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_settings,
                    MenuModel(
                        SETTINGS,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_settings,
                        condition = {
                            !it.hideSettingsMenuItem
                        }
                    ),
                    4, profileGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_rfid,
                    MenuModel(
                        RFID,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_auth_rfid,
                        condition = { it.rfidShowListEnabled }
                    ),
                    1, profileGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_language,
                    MenuModel(
                        LANGUAGE,
                        isGroup = false,
                        inAuth = true, inAnon = true,
                        icon = R.drawable.ic_language
                    ),
                    2, profileGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_vehicle,
                    MenuModel(
                        MenuItemId.VEHICLE,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_vehicle
                    ),
                    3, profileGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_log_out,
                    MenuModel(
                        LOGOUT,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_log_out
                    ),
                    5, profileGroup.id
                )
            }
            .flatMap {
                // These are the payment-group children. Coupons and Bookings are also gated by
                // instance-data flags, and when an earlier child is hidden, the later slots shrink
                // by the clamp.
                translateAndAdd(
                    R.string.nav_sessions,
                    MenuModel(
                        SESSIONS,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_sessions
                    ),
                    0, paymentsGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_payment,
                    MenuModel(
                        PAYMENT,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_payment
                    ),
                    1, paymentsGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_coupons,
                    MenuModel(
                        COUPONS,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_payable,
                        condition = { it.couponsEnabled }
                    ),
                    2, paymentsGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.reservation,
                    MenuModel(
                        BOOKINGS,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_clock,
                        condition = { it.bookingsEnabled }
                    ),
                    3, paymentsGroup.id
                )
            }

            // help & contact
            .flatMap {
                translateAndAdd(
                    R.string.nav_support,
                    MenuModel(
                        SUPPORT,
                        isGroup = false,
                        inAuth = true, inAnon = false,
                        icon = R.drawable.ic_support
                    ),
                    0, helpAndContactGroup.id
                )
            }
            .flatMap {
                // Trace of the anonymous top-level list: Login goes to 0, Language(2) lands at 1
                // because only one row exists then, and after it come Help(1) at 1, Our service(2)
                // at 2, Contact(3) at 3 and About(4) at 4. Language ends up last.
                translateAndAdd(
                    R.string.nav_help,
                    MenuModel(
                        HELP,
                        isGroup = false,
                        inAuth = false, inAnon = true,
                        icon = R.drawable.ic_help
                    ),
                    1, helpAndContactGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_our_service,
                    MenuModel(
                        OUR_SERVICE,
                        isGroup = false,
                        inAuth = true, inAnon = true,
                        icon = R.drawable.ic_our_service
                    ),
                    2, helpAndContactGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_contact,
                    MenuModel(
                        CONTACT,
                        isGroup = false,
                        inAuth = true, inAnon = true,
                        icon = R.drawable.ic_help
                    ),
                    3, helpAndContactGroup.id
                )
            }
            .flatMap {
                translateAndAdd(
                    R.string.nav_about,
                    MenuModel(
                        ABOUT,
                        isGroup = false,
                        inAuth = true, inAnon = true,
                        icon = R.drawable.ic_help
                    ),
                    4, helpAndContactGroup.id
                )
            }
            .subscribe({ _ -> }, { Timber.e(it) }))
    }


    fun onLoginClicked() {
        screenNavigator.goToLogin(PopNavigationResolver())
    }

    fun onVehicleClicked() {
        screenNavigator.goToVehicles()
    }

    fun onLogoutClicked() {
        authRepository.logout()
    }

    /**
     * Reads instance data before it navigates. The subscription joins the screen's manager, so a
     * read still pending ends with the screen. A null support link is replaced with an empty
     * string.
     */
    fun onSupportClicked() {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screenNavigator.goToSupport(
                    SupportRootInitObj(
                        it.externalSupportEnabled, it.externalSupportLink ?: ""
                    )
                )
            }, {
                Timber.e(it)
            }))
    }

    fun onPaymentClicked() {
        screenNavigator.goToPaymentDashboard()
    }

    fun onLanguageClicked() {
        screenNavigator.goToLanguages()
    }

    fun onContactClicked() {
        screenNavigator.goToContact()
    }

    fun onHelpClicked() {
        screenNavigator.goToHelp(false)
    }

    fun onRfidClicked() {
        screenNavigator.goToRfid()
    }

    fun onSessionsClicked() {
        screenNavigator.goToPastSessions()
    }

    fun onSettingsClicked() {
        screenNavigator.goToSettings()
    }

    /**
     * Opens the coupon list in BROWSING mode and passes null for both remaining arguments.
     */
    fun onCouponsClicked() {
        screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
    }

    fun onAboutClicked() {
        screenNavigator.goToAbout()
    }

    fun onProfileClicked() {
        screenNavigator.goToProfile()
    }

    fun onBookingsClicked() {
        screenNavigator.goToBookings()
    }

    /**
     * Reads instance data first, like the support handler, and opens the registration link in the
     * web view with nav_register as its title.
     */
    fun onExternalRegisterClicked() {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screenNavigator.goToWebView(
                    WebViewInitObject(
                        null,
                        Uri.parse(it.externalRegistrationLink),
                        R.string.nav_register
                    )
                )
            }, { Timber.e(it) }))
    }

    /**
     * This click is passed to the outside consumer rather than handled by navigation here.
     */
    fun onSwitchUserClicked() {
        outsideActionConsumer.onSwitchUserClicked()
    }

    /**
     * Follows the registration handler's pattern, using the our-service link and its title.
     */
    fun onOurServiceClicked() {
        disposableManager.add(instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                screenNavigator.goToWebView(
                    WebViewInitObject(
                        null,
                        Uri.parse(it.ourServiceLink),
                        R.string.nav_our_service
                    )
                )
            }, { Timber.e(it) }))
    }
}
