/*
 * Hosts a tabbed pager screen. The adapter gives each page a child router and roots it with the
 * controller the injected PageFactory returns for that position, and the app bar's tab layout
 * follows the pager. The adapter is created in init, before injection. That works only because
 * pageFactory is a Provider that is read when the pager asks for the count or configures a router,
 * so injection must finish before the view is bound.
 */
package com.nordanex.thor.screens.session.root

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenPastSessionsRootBinding
import com.nordanex.thor.ui.ScreenNavigator

import javax.inject.Inject
import javax.inject.Provider

class PastSessionsRootController: BaseController() {

    companion object {
        fun newInstance() = PastSessionsRootController()
    }

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    init {
        setupPagerAdapter()
    }

    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>

    private lateinit var pagerAdapter: RouterPagerAdapter

    private var binding: ScreenPastSessionsRootBinding? = null

    override fun layoutRes(): Int = R.layout.screen_past_sessions_root

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        val binding = DataBindingUtil.bind<ScreenPastSessionsRootBinding>(view)
        this.binding = binding

        binding?.tabsTranslations = listOf(R.string.nav_sessions, R.string.invoices)
        view.findViewById<ViewPager>(R.id.view_pager).apply {
            // With two pages, a limit of 2 keeps every page attached, so swiping never tears down
            // the other child's view.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }

        binding?.appBar?.let {
            it.tabLayout.setupWithViewPager(view.findViewById(R.id.view_pager))
        }

        binding?.controller = this
    }

    private fun setupPagerAdapter() {
        pagerAdapter = object : RouterPagerAdapter(this) {
            override fun getCount(): Int = pageFactory.get().size

            override fun configureRouter(router: Router, position: Int) {
                // A new page controller is set only on a router that has no root yet, so a
                // restored router keeps the controller it already holds instead of receiving a
                // second one.
                if (!router.hasRootController()) {
                    router.setRoot(RouterTransaction.with(pageFactory.get()[position]))
                }
            }
        }
    }

    fun onNavigateBackClicked() {
        screenNavigator.pop()
    }

    override fun onDestroyView(view: View) {
        // The binding references the view, so it is cleared here to keep the destroyed view from
        // being held.
        binding = null
        super.onDestroyView(view)
    }
}
