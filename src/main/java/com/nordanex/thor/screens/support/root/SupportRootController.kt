/*
 * Hosts the support screen: a tabbed pager whose pages come from an injected PageFactory, and a
 * badge on the second tab fed by the view model's unread-message stream. A create-ticket button is
 * shown only when the init object reports no external support. The pager adapter is created in
 * init but reads pageFactory only when queried, through the Provider. Clicks go to the presenter
 * or the navigator, and returning here by a pop asks the presenter to refresh its counter.
 */
package com.nordanex.thor.screens.support.root

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.support.RouterPagerAdapter
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.databinding.ScreenSupportRootBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Provider

class SupportRootController(
    bundle: Bundle
) : BaseController(bundle) {

    companion object {
        const val SUPPORT_INIT_OBJ_KEY = "SUPPORT_INIT_OBJ_KEY"
        /**
         * Puts the init object in the controller's bundle under SUPPORT_INIT_OBJ_KEY, so it
         * travels with the controller's arguments.
         */
        fun newInstance(initObj: SupportRootInitObj) = SupportRootController(Bundle().apply {
            putParcelable(SUPPORT_INIT_OBJ_KEY, initObj)
        })
    }

    @Inject
    internal lateinit var pageFactory: Provider<PageFactory>

    @Inject
    internal lateinit var presenter: SupportRootPresenter

    @Inject
    internal lateinit var initObj: SupportRootInitObj

    @Inject
    internal lateinit var screenNavigator: ScreenNavigator

    @Inject
    internal lateinit var viewModel: SupportRootViewModel

    private var binding: ScreenSupportRootBinding? = null

    private lateinit var pagerAdapter: RouterPagerAdapter

    init {
        setupPagerAdapter()
    }

    override fun layoutRes(): Int = R.layout.screen_support_root

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        binding = DataBindingUtil.bind(view)
        binding?.tabsTranslations = listOf(
            R.string.nav_support,
            R.string.nav_tickets
        )

        binding?.controller = this

        // Keeps one page on each side of the visible one alive.
        view.findViewById<ViewPager>(R.id.view_pager).offscreenPageLimit = 1
        view.findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
        view.findViewById<TabLayout>(R.id.tab_layout)
            .setupWithViewPager(view.findViewById<ViewPager>(R.id.view_pager))

        view.findViewById<FloatingActionButton>(R.id.fab_create_ticket).visibilityFromBoolean(!initObj.hasExternalSupport)
    }

    override fun subscriptions(
        view: View
    ): Array<Disposable> = arrayOf(
        viewModel.unreadMessages().subscribe {
            // The badge is created and numbered only for a positive count. For example, 3 creates
            // or updates tab 1's badge to show 3, while 0 skips this block.
            if (it > 0) {
                view.findViewById<TabLayout>(R.id.tab_layout)
                    .getTabAt(1)
                    ?.orCreateBadge
                    ?.setMaxCharacterCount(2)
                view.findViewById<TabLayout>(R.id.tab_layout)
                    .getTabAt(1)
                    ?.badge
                    ?.number = it
            }
            // Runs for every count, so a badge shown earlier is hidden once the count drops to 0.
            // If no badge was ever created, the safe call does nothing.
            view.findViewById<TabLayout>(R.id.tab_layout)
                .getTabAt(1)
                ?.badge
                ?.isVisible = it > 0
        }
    )

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        when (changeType) {
            // Only a pop back onto this screen triggers a refresh; other change types fall through
            // with no action.
            ControllerChangeType.POP_ENTER -> {
                presenter.refreshCounter()
            }
        }
    }

    private fun setupPagerAdapter() {
        pagerAdapter = object : RouterPagerAdapter(this) {
            override fun getCount(): Int = pageFactory.get().size
            override fun configureRouter(router: Router, position: Int) {
                // Routers are reused for pages already configured, so the root is set only once.
                // Without this check, each rebind would replace the page's existing controller and
                // lose its state.
                if (!router.hasRootController())
                    router.setRoot(RouterTransaction.with(pageFactory.get()[position]))
            }
        }
    }

    /**
     * Click events
     */
    fun onAddTicketClicked() {
        presenter.onAddTicketClicked()
    }

    fun onNavigateClicked() {
        screenNavigator.pop()
    }

    override fun onDestroyView(view: View) {
        // Drops the binding so the destroyed view is not held while the controller lives on.
        binding = null
        super.onDestroyView(view)
    }
}
