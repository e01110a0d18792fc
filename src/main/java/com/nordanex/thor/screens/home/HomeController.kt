/*
 * Hosts the home screen: a pager whose pages come from PageFactory, tabs linked to that pager,
 * search and filter buttons, and a floating action menu with scan, booking and current-charging
 * items. User actions go to HomePresenter. The streams returned by subscriptions() update the
 * controller's views: the filters button state, the add-vehicle snackbar, whether the action menu
 * is shown, and the tint of its indicator. Opening and closing the menu share the isFabMenuOpen
 * flag. Both read the first FabsStatus before they animate, so the flag only changes once that
 * status arrives. The optional bundle can choose the first tab, and it carries notification and
 * deep-link data that is handled after a push-enter change.
 */
package com.nordanex.thor.screens.home

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.screens.home.map.FabsStatus
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.home.map.MapController
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.FilterCompoundButton
import com.nordanex.thor.views.ViewLabelFab
import com.nordanex.thor.views.ViewLabelFabStatus
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * bundle may be null. newInstance stores a HomeOpenTab under OPEN_TAB_KEY. onViewBound reads that
 * tab, and onChangeEnded passes the whole bundle to the presenter.
 */
class HomeController(val bundle: Bundle?) : BaseController(), MapController.BottomSheetListener {

    /**
     * get() is called on every getCount and configureRouter call, and each position indexes into
     * the value it returns, so its size and order must stay the same between calls.
     */
    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>

    @Inject
    internal lateinit var homePresenter: HomePresenter

    @Inject
    internal lateinit var homeViewModel: HomeViewModel

    @Inject
    internal lateinit var locationsViewModel: LocationsViewModel

    @Inject
    internal lateinit var settings: Settings

    @Inject
    internal lateinit var authRepository: AuthRepository

    /**
     * These views are lateinit, so reading them before binding throws; visibilityChanged and the
     * open/close callbacks check this::fab.isInitialized before touching them.
     */
    @BindView(R.id.fab_charge) lateinit var fab: FloatingActionButton
    @BindView(R.id.main_fab_layout) lateinit var fabLayout: ViewGroup
    @BindView(R.id.fab_charge_booking) lateinit var fabBooking: ViewLabelFab
    @BindView(R.id.fab_charge_scan) lateinit var fabScan: ViewLabelFab
    @BindView(R.id.fab_charge_current) lateinit var fabCurrentChargingStatus: ViewLabelFabStatus
    @BindView(R.id.iv_fab_status) lateinit var fabIndicatorImage: ImageView
    @BindView(R.id.filters_button) lateinit var filtersButton: FilterCompoundButton
    @BindView(R.id.search_button) lateinit var searchButton: ImageButton

    @BindView(pl.greenway.evcharge.R.id.view_pager) lateinit var viewPager: androidx.viewpager.widget.ViewPager
    @BindView(pl.greenway.evcharge.R.id.tab_layout) lateinit var tabLayout: TabLayout

    /**
     * Becomes true only inside openFabMenu's status callback and false only inside closeFabMenu's,
     * so a tap made while a status is pending still sees the old value.
     */
    private var isFabMenuOpen = false

    override fun layoutRes() = R.layout.screen_home

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        // The adapter is set before setCurrentItem below, because ViewPager ignores a requested
        // page while it has no adapter. An offscreen limit of 3 keeps every page of the three tabs
        // alive while switching.
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 3

        if (bundle != null) {
            val tab = bundle.getParcelable<HomeOpenTab>(OPEN_TAB_KEY)
            if (tab != null) {
                // Passing false jumps straight to the requested tab without scroll animation.
                viewPager.setCurrentItem(tab.index, false)
            }
        }
        // The adapter's getPageTitle returns null, so the tabs built here have no text until the
        // bindTranslate calls below.
        tabLayout.setupWithViewPager(viewPager)

        searchButton.setOnClickListener { homePresenter.onSearchClicked() }

        // The safe calls skip labelling any tab the adapter did not create, for example when the
        // factory yields fewer than three pages.
        tabLayout.getTabAt(0)?.bindTranslate(R.string.map_tab_title)
        tabLayout.getTabAt(1)?.bindTranslate(R.string.list_tab_title)
        tabLayout.getTabAt(2)?.bindTranslate(R.string.favorites_tab_title)

        localisationService.bindTranslation(R.string.fab_scan_qr) { fabScan.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_active_booking) { fabBooking.setLabel(it) }
        localisationService.bindTranslation(R.string.fab_current_charging) { fabCurrentChargingStatus.setLabel(it) }

        // Each menu item first collapses the menu, then forwards the action to the presenter.
        fabScan.addClickListener {
            closeFabMenu()
            homePresenter.onScanClicked()
        }
        fabCurrentChargingStatus.setOnClickListener {
            closeFabMenu()
            homePresenter.onCurrentChargingClicked()
        }
        // The booking is read from the first FabsStatus at click time rather than cached; if that
        // status has no booking, the tap only closes the menu. The subscription goes into
        // disposables.
        fabBooking.addClickListener {
            closeFabMenu()
            disposables.add(homeViewModel.fabStatus()
                    .firstOrError()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { status: FabsStatus ->
                                if (status.booking != null) {
                                    homePresenter.onBookingClicked(status.booking)
                                }
                            },
                            { Timber.e(it) }
                    ))
        }

        filtersButton.setOnClickListener { onFiltersClicked() }
        // The long-click listener returns the result of resetFilters(), and that result decides
        // whether the long press is consumed.
        filtersButton.setOnLongClickListener { homePresenter.resetFilters() }
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)

        // Runs only when this controller is pushed in, not when it reappears after a pop. The
        // bundle is tried as a notification first, and as a deep link only if
        // handleNotificationClick returns false.
        if (changeType == ControllerChangeType.PUSH_ENTER) {
            if (bundle != null) {
                if (!homePresenter.handleNotificationClick(bundle)) {
                    homePresenter.handleDeepLinks(bundle)
                }
            }
        }
    }

    fun onFiltersClicked() {
        // Only the favourites tab is switched, to the map; on the list tab the filters open
        // without changing page.
        if (viewPager.currentItem == HomeOpenTab.FAVOURITE.index) viewPager.currentItem = HomeOpenTab.MAP.index
        homePresenter.onFiltersClicked()
    }

    /**
     * Created with this controller as host, so every page runs in a child router owned by
     * HomeController.
     */
    private val pagerAdapter = object : RouterPagerAdapter(this) {

        override fun getCount(): Int {
            return pageFactory.get().size
        }

        override fun configureRouter(router: Router, position: Int) {
            // A router that already has a root, such as one restored from saved state, keeps its
            // stack; a root is created only for an empty router.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory.get().get(position)))
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }
    }

    /**
     * Toggles the menu from the flag. The flag only changes after the status arrives, so two fast
     * taps can both call openFabMenu; the second one does nothing because of its own checks.
     */
    @OnClick(R.id.fab_charge)
    fun onClick() {
        if (!isFabMenuOpen) {
            openFabMenu()
        } else {
            closeFabMenu()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Location updates start on every attach and stop in onDetach, so they run only while the
        // view is attached.
        homePresenter.onScreenLoaded()
        homePresenter.startUpdatingLocations()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        homePresenter.stopUpdatingLocations()
    }

    override fun subscriptions(view: View): Array<Disposable> {

        // All these streams observe on the main thread because every callback writes to bound
        // views.
        return arrayOf(
                locationsViewModel.locationsState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { filtersButton.setChecked(it.areFiltersApplied) },
                                { Timber.e(it) }),

                homeViewModel.showAddVehicleBanner()
                        .skip(1)
                        .filter { it }
                        .flatMap { Single.zip(
                                localisationService.getTranslation(R.string.please_add_vehicle_short),
                                localisationService.getTranslation(R.string.add),
                                BiFunction<String, String, Pair<String, String>> { message, action -> Pair(message, action) }).toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object:Consumer<Pair<String, String>>{
                            override fun accept(p: Pair<String, String>) {
                                val (mainText: String, actionText: String) = p
                                // The snackbar is anchored to the pager; its action opens the
                                // vehicles screen through the presenter.
                                val snackBar = Snackbar.make(viewPager, mainText, Snackbar.LENGTH_LONG)
                                snackBar.setAction(actionText, object:View.OnClickListener{
                                    override fun onClick(view: View?) {
                                        homePresenter.onVehiclesClicked()
                                    }
                                })
                                val snackbarView = snackBar.view
                                // The text and action colours are set directly on the snackbar's
                                // own views, and the action text is written onto the action view
                                // again.
                                snackbarView.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(context, R.color.snackbar_text_color))
                                val vehicleSnackbarActionButton = snackbarView.findViewById<TextView>(R.id.snackbar_action)
                                vehicleSnackbarActionButton.text = actionText
                                vehicleSnackbarActionButton.setTextColor(ContextCompat.getColor(context, R.color.status_warning))
                                snackBar.show()
                            }
                        }),

                Observable.combineLatest(
                            authRepository.isUserAuthenticated(), homeViewModel.fabStatus(),
                            BiFunction<Boolean, FabsStatus, Pair<Boolean, FabsStatus>> { isAuthenticated, status -> Pair(isAuthenticated, status) })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: Consumer<Pair<Boolean, FabsStatus>>{
                            override fun accept(p: Pair<Boolean, FabsStatus>) {
                                val (isAuth, fabsStatus) = p


                                fabLayout.visibilityFromBoolean(
                                        isAuth && (fabsStatus.qrScanEnabled || fabsStatus.booking != null || !fabsStatus.runningSessions.isEmpty()))

                                // Only the first running session is shown on the current-charging
                                // item; if the list is empty, the item keeps its previous state.
                                if (!fabsStatus.runningSessions.isEmpty())
                                    fabCurrentChargingStatus.setState(fabsStatus.runningSessions.first())
                            }
                        }, { Timber.e(it) }),
                homeViewModel.fabStatus()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (object: Consumer<FabsStatus>
                        {
                            override fun accept(status: FabsStatus) {
                                // Only a booking or a running session marks the main button; QR
                                // scanning alone leaves the indicator transparent.
                                val mainFabStatusRequiresAttention = status.booking != null || !status.runningSessions.isEmpty()
                                fabIndicatorImage.imageTintList = if (mainFabStatusRequiresAttention) {
                                    ColorStateList.valueOf(ContextCompat.getColor(fabIndicatorImage.context, R.color.secondaryTextColor))
                                } else {
                                    ColorStateList.valueOf(Color.TRANSPARENT)
                                }
                            }
                        })
        )
    }

    /**
     * Loads a fresh animator from the open or close resource on every call. The same flag picks
     * showOnAnim or hideOnAnim, and the target is set last.
     */
    private fun setAnimationAndTarget(isOpen: Boolean, target: View): Animator {
        val animatorResource = if (isOpen) R.animator.animator_open_fab_menu_item else R.animator.animator_close_fab_menu_item
        val animator = AnimatorInflater.loadAnimator(activity, animatorResource)
        if (isOpen) {
            animator.showOnAnim(target)
        } else {
            animator.hideOnAnim(target)
        }
        animator.setTarget(target)
        return animator
    }

    private fun closeFabMenu() {
        // The early return skips a query when the menu is already closed. The flag is checked
        // again in the callback, because another call may have closed the menu while the status
        // was pending.
        if (!isFabMenuOpen) return
        disposables.add(homeViewModel.fabStatus()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { status: FabsStatus ->
                            if (isFabMenuOpen) {

                                // The views may not be bound any more; the menu state is reset anyway
                                if (this::fab.isInitialized) {
                                    // Rotates from the open angle of 135 degrees on to 360, a full
                                    // turn that looks the same as the closed 0. The duration falls
                                    // back to 0 when there is no activity.
                                    val rotateAnimator = ValueAnimator.ofFloat(135.0f, 360.0f)
                                    rotateAnimator.duration = activity?.resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0L
                                    rotateAnimator.interpolator = OvershootInterpolator()
                                    rotateAnimator.addUpdateListener { animation -> fab.rotation = animation.animatedValue as Float }
                                    val closeAnimatorSet = AnimatorSet()
                                    val animatorList = mutableListOf<Animator>()
                                    // Items to hide are chosen from their current visibility, not
                                    // from the status. The order is current charging, booking,
                                    // scan, which is the reverse of the open order.
                                    if (fabCurrentChargingStatus.visibility == View.VISIBLE)
                                        animatorList.add(setAnimationAndTarget(false, fabCurrentChargingStatus))

                                    if (fabBooking.visibility == View.VISIBLE)
                                        animatorList.add(setAnimationAndTarget(false, fabBooking))

                                    if (fabScan.visibility == View.VISIBLE)
                                        animatorList.add(setAnimationAndTarget(false, fabScan))

                                    // Item animations run one after another, while the rotation
                                    // runs alongside the whole sequence.
                                    closeAnimatorSet.playSequentially(animatorList)
                                    val animatorSet = AnimatorSet()
                                    animatorSet.playTogether(rotateAnimator, closeAnimatorSet)
                                    animatorSet.start()
                                }
                                // The flag is reset even when the views were not bound, so the
                                // next tap opens the menu again.
                                isFabMenuOpen = false
                            }
                        },
                        { Timber.e(it) }
                ))
    }

    private fun openFabMenu() {
        if (isFabMenuOpen) return
        disposables.add(homeViewModel.fabStatus()
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { status: FabsStatus ->
                            if (!isFabMenuOpen) {
                                // Without bound views nothing is animated, but the flag below
                                // still becomes true.
                                if (this::fab.isInitialized) {
                                    // Rotates 0 to 135 degrees; the overshoot interpolator makes
                                    // the button swing a little past that angle before settling.
                                    val rotateAnimator = ValueAnimator.ofFloat(0.0f, 135.0f)
                                    rotateAnimator.duration = activity?.resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0L
                                    rotateAnimator.interpolator = OvershootInterpolator()
                                    rotateAnimator.addUpdateListener { animation -> fab.rotation = animation.animatedValue as Float }
                                    val openAnimatorSet = AnimatorSet()
                                    val animatorList = mutableListOf<Animator>()
                                    // Items are chosen with the same status conditions that make
                                    // the menu layout visible, in the order scan, booking, current
                                    // charging.
                                    if (status.qrScanEnabled)
                                        animatorList.add(setAnimationAndTarget(true, fabScan))

                                    if (status.booking != null)
                                        animatorList.add(setAnimationAndTarget(true, fabBooking))

                                    if (!status.runningSessions.isEmpty())
                                        animatorList.add(setAnimationAndTarget(true, fabCurrentChargingStatus))

                                    openAnimatorSet.playSequentially(animatorList)
                                    val animatorSet = AnimatorSet()
                                    animatorSet.playTogether(rotateAnimator, openAnimatorSet)
                                    animatorSet.start()
                                }
                                isFabMenuOpen = true
                            }
                        },
                        { Timber.e(it) }))
    }

    /**
     * Detaches the adapter and tab link before super, so the pager and tabs no longer hold this
     * controller's pages once the view is gone.
     */
    override fun onDestroyView(view: View) {
        fab.clearAnimation()
        viewPager.adapter = null
        viewPager.clearOnPageChangeListeners()
        searchButton.setOnClickListener(null)
        tabLayout.setupWithViewPager(null)
        super.onDestroyView(view)
    }

    /**
     * Called before binding as well, so it returns while fab is uninitialized. It always collapses
     * the menu first. A true value hides the main button and its indicator, and false shows them
     * again.
     */
    override fun visibilityChanged(visible: Boolean) {

        if (!this::fab.isInitialized) {
            return
        }

        closeFabMenu()
        if (visible) {
            fab.hide()
            fabIndicatorImage.visibility = View.GONE
        } else {
            fab.show()
            fabIndicatorImage.visibility = View.VISIBLE
        }
    }

    companion object {
        const val OPEN_TAB_KEY = "OPEN_TAB_KEY"

        /**
         * Wraps the tab in a bundle that onViewBound reads to pick the starting page.
         */
        fun newInstance(openTab: HomeOpenTab): HomeController {
            val data = Bundle()
            data.putParcelable(OPEN_TAB_KEY, openTab)
            return HomeController(data)
        }
    }
}
