/*
 * Hosts a charging screen whose body is a three-tab pager, with the layout data-bound to the
 * injected view model and this controller. The pager adapter is built in the constructor, and each
 * page gets its own child router, rooted with the controller that PageFactory returns for that
 * position. Actions from the layout go to the presenter or the navigator. While the view is
 * attached, later charger stop errors open a localised dialog that asks the user to force-stop.
 */
package com.nordanex.thor.screens.charging.current_v3

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.databinding.ScreenCurrentChargingV3Binding
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import kotlinx.android.parcel.Parcelize
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

/**
 * Bundles made by newInstance carry CurrentChargingV3InitData under
 * CURRENT_CHARGING_V3_INIT_OBJ_KEY.
 */
class CurrentChargingV3Controller(bundle: Bundle) : BaseController(bundle) {

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var presenter: CurrentChargingV3Presenter

    @Inject
    internal lateinit var viewModel: CurrentChargingV3ViewModel

    @Inject
    internal lateinit var unitFormatter: UnitFormatter

    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>

    private lateinit var pagerAdapter: RouterPagerAdapter

    private var binding: ScreenCurrentChargingV3Binding? = null

    init {
        // The adapter is created in the constructor because onViewBound assigns it to the pager.
        // It reads pageFactory only when the pager calls it, so injection can still be pending at
        // this point.
        setupPagerAdapter()
    }

    override fun layoutRes() = R.layout.screen_current_charging_v3

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        view.findViewById<ViewPager>(R.id.view_pager).apply {
            // A limit of 2 pages on each side covers the other two tabs from any position, so all
            // three page views stay alive while swiping.
            this.offscreenPageLimit = 2
        }
        view.findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.tab_layout).apply {
            // getPageTitle returns null, so tabs made here take no text from the adapter; their
            // titles are handed to the binding below.
            setupWithViewPager(view.findViewById(R.id.view_pager))
        }

        binding = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel
        binding?.controller = this
        // Title resources are asked for positions 0, 1 and 2 only, which matches the three tabs
        // the pager limit is tuned for.
        binding?.tabsTranslations = listOf(
            pageFactory.get().getTitleResourceId(0),
            pageFactory.get().getTitleResourceId(1),
            pageFactory.get().getTitleResourceId(2)
        )

        setupLocalisation()
    }

    private fun setupLocalisation() {
        localisationService.bindTranslation(R.string.charging_power) { }
    }

    /**
     * The inner dialog subscription goes into disposables, while only the outer error stream is
     * returned in the array.
     */
    override fun subscriptions(view: View): Array<Disposable?> {
        return arrayOf(
            viewModel.stopChargingChargerError()
                .skip(1)
                .subscribe(
                    {
                        disposables.add(
                            Single
                                .zip(
                                    localisationService.getTranslation(R.string.force_stop_charging_message),
                                    localisationService.getTranslation(R.string.cancel_btn),
                                    localisationService.getTranslation(R.string.confirm_btn),
                                    Function3 { t1: String, t2: String, t3: String -> Triple(t1, t2, t3) }
                                )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    {
                                        val message = it.component1()
                                        val cancel = it.component2()
                                        val confirm = it.component3()

                                        // activity!! throws if the controller is not attached to
                                        // an activity when the translations arrive.
                                        val builder = AlertDialog.Builder(activity!!)
                                        with(builder)
                                        {
                                            setMessage(message)
                                            // Only the confirm button forces the stop; cancel just
                                            // dismisses the dialog.
                                            setPositiveButton(confirm) { _, _ ->
                                                presenter.onForceStopChargingClicked()
                                            }
                                            setNegativeButton(cancel) { dialog, _ ->
                                                dialog.dismiss()
                                            }
                                            create().show()
                                        }
                                    },
                                    {
                                        Timber.e(it)
                                    }
                                )
                        )
                    }
                )
        )
    }

    private fun setupPagerAdapter() {
        pagerAdapter = object : RouterPagerAdapter(this) {

            private var mCurrentPosition = -1

            override fun configureRouter(router: Router, position: Int) {
                // Routers that already have a root, such as those restored from saved state, keep
                // their back stack. Otherwise position 1, for example, gets pageFactory.get()[1]
                // as its root.
                if (!router.hasRootController()) {
                    val controller = pageFactory.get()[position]
                    router.setRoot(RouterTransaction.with(controller))
                }
            }

            override fun getCount(): Int {
                return pageFactory.get().size
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                super.setPrimaryItem(container, position, `object`)
                // mCurrentPosition moves to the new page only once that page's root controller has
                // a view. If it has none, the next setPrimaryItem call checks the same position
                // again.
                if (position != mCurrentPosition) {
                    val fragment = pagerAdapter.getRouter(position)?.backstack?.get(0)?.controller()
                    if (fragment != null && fragment.view != null) {
                        mCurrentPosition = position
                    }
                }
            }

            override fun getPageTitle(position: Int): CharSequence? = null
        }
    }

    // Actions

    fun onNavigationClicked() {
        screenNavigator.pop()
    }

    fun onStopCharging() {
        presenter.onStopChargingClicked()
    }

    fun onSupportClicked() {
        presenter.onSupportClicked()
    }

    override fun onDestroyView(view: View) {
        // The binding is cleared before super tears the view down, so this controller holds no
        // reference to views from the destroyed layout.
        binding = null
        super.onDestroyView(view)
    }

    @Parcelize
    data class CurrentChargingV3InitData(
        val areLimitsEnabled: Boolean
    ) : Parcelable

    companion object {
        const val CURRENT_CHARGING_V3_INIT_OBJ_KEY = "CURRENT_CHARGING_V3_INIT_OBJ_KEY"

        /**
         * Packs the init data into a fresh Bundle under the companion key and passes it to the
         * constructor.
         */
        fun newInstance(initData: CurrentChargingV3InitData): CurrentChargingV3Controller {
            val bundle = Bundle().apply {
                putParcelable(
                    CURRENT_CHARGING_V3_INIT_OBJ_KEY,
                    initData
                )
            }
            return CurrentChargingV3Controller(bundle)
        }
    }
}
