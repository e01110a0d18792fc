/*
 * Shows a Conductor screen whose ViewPager holds pages from the injected PageFactory, and sets up
 * its tabs and toolbar once the view is bound. Scanned values arrive in onResult and are passed to
 * the presenter. Each value emitted by the view model's callbackAction is delivered on the main
 * thread to the target controller, when one is set, and the screen is then popped. newInstance
 * stores the scan type and pager data in the arguments and sets a target only when a callback is
 * given.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanCallback
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.ui.ScreenNavigator
import com.google.android.material.tabs.TabLayout

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject
import javax.inject.Provider

import pl.greenway.evcharge.R

@ScreenScope
class ScanPagerController : BaseController, ScanResultListener {

    @Inject internal lateinit var pageFactory: Provider<PageFactory>
    @Inject internal lateinit var scannerPagerdata: ScannerPagerData
    @Inject internal lateinit var presenter: ScanPagerPresenter
    @Inject internal lateinit var viewModel: ScanPagerViewModel
    @Inject internal lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.tab_layout) lateinit var tabLayout: TabLayout
    @BindView(R.id.view_pager) lateinit var viewPager: ViewPager
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    /**
     * Each page lives in its own child router. pageFactory.get() is called on every use, so the
     * page list and the count come from the provider each time.
     */
    private val pagerAdapter: RouterPagerAdapter = object : RouterPagerAdapter(this) {

        override fun configureRouter(router: Router, position: Int) {
            // A router restored from saved state already has a root, and setting it again would
            // replace the restored page.
            if (!router.hasRootController()) {
                router.setRoot(RouterTransaction.with(pageFactory.get()[position]))
            }
        }

        // Tabs get no title here; their labels are bound after setupWithViewPager in onViewBound.
        override fun getPageTitle(position: Int) = null

        override fun getCount() = pageFactory.get().size
    }

    override fun subscriptions(view: View) = arrayOf(
            viewModel.callbackAction()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { data ->
                        (targetController as ScanCallback?)?.onValueScanned(data)
                        screenNavigator.pop()
                    })

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one attached, so switching between
        // nearby tabs does not recreate them.
        viewPager.offscreenPageLimit = 2
        // Tabs exist only after this call, so the getTabAt lookups must come after it. Those
        // lookups are null-safe when there are fewer pages.
        tabLayout.setupWithViewPager(viewPager)

        tabLayout.getTabAt(0)?.apply {
            bindTranslate(this, scannerPagerdata.tabScanRes)
        }
        tabLayout.getTabAt(1)?.apply {
            bindTranslate(this, scannerPagerdata.tabFormRes)
        }

        bindTranslate(toolbar, com.nordanex.thor.R.string.scan_title)
        toolbar.setNavigationIcon(com.nordanex.thor.R.drawable.ic_home)
        // The home icon pops back to the root screen, not just this one.
        toolbar.setNavigationOnClickListener { screenNavigator.popToRoot() }
    }

    override fun onResult(value: String) {
        presenter.onResult(value)
    }

    constructor(bundle: Bundle)
            : super(bundle)

    constructor(bundle: Bundle, callback: ScanCallback)
            : this(bundle) {
        setTargetController(callback)
    }

    override fun layoutRes() = com.nordanex.thor.R.layout.screen_scan_viewpager

    companion object {

        const val SCAN_TYPE_KEY = "scan_type_key"
        const val SCAN_PAGER_DATA_KEY = "scan_pager_data_key"

        fun newInstance(
                scanType: ScanType,
                pagerData: ScannerPagerData,
                callback: ScanCallback? = null): ScanPagerController {
            val bundle = Bundle().apply {
                putParcelable(SCAN_TYPE_KEY, scanType)
                putParcelable(SCAN_PAGER_DATA_KEY, pagerData)
            }

            return if (callback == null) {
                ScanPagerController(bundle)
            } else {
                ScanPagerController(bundle, callback)
            }
        }
    }
}
