/*
 * Shows one subscription's title, activation date and description, plus an action list, for the
 * SubscriptionStatus given in the argument bundle. newInstance is how callers pass that status in.
 * Injected members are set before onViewBound runs. onViewBound wires the toolbar's back button
 * and the background. It then attaches an adapter over the injected data source, binds the view
 * model to the layout and starts the entry animations. The presenter fills the view model and the
 * list, and this class only displays them.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenWalletManageSubscriptionsBinding
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.animateAppearFromBottom
import com.nordanex.thor.util.extensions.setGradientBackground
import com.nordanex.thor.views.ButtonManagingToolbar
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.screen_wallet_manage_subscriptions.view.*
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class WalletSubscriptionsController(bundle: Bundle) : BaseController(bundle) {

    /**
     * The adapter made in onViewBound reads its rows from this source, so rows set on it later
     * show up in the list.
     */
    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var presenter: WalletSubscriptionsPresenter

    @Inject
    lateinit var viewModel: WalletSubscriptionsViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    companion object {
        const val SUBSCRIPTION_STATUS_KEY = "SUBSCRIPTION_STATUS_KEY"

        /**
         * The status is stored as a Parcelable under SUBSCRIPTION_STATUS_KEY, so it travels in the
         * bundle handed to BaseController.
         */
        fun newInstance(subStatus: SubscriptionStatus): WalletSubscriptionsController {
            val args = Bundle().apply {
                putParcelable(SUBSCRIPTION_STATUS_KEY, subStatus)
            }

            return WalletSubscriptionsController(args)
        }
    }

    /* BaseController INIT */
    override fun layoutRes() = R.layout.screen_wallet_manage_subscriptions

    override fun onViewBound(view: View) {
        val toolbar = view.findViewById<ButtonManagingToolbar>(R.id.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // The back arrow pops this screen from the navigator.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        bindTranslate(view.toolbar, R.string.manage_subscription)

        view.wallet_background.setGradientBackground(R.drawable.gradient_primary_colors)

        view.recycler_view.adapter = RecyclerAdapter(dataSource)

        // bind returns null if the view has no data binding, and the safe call then skips both the
        // view model and the item decoration.
        DataBindingUtil.bind<ScreenWalletManageSubscriptionsBinding>(view)?.apply {
            viewmodel = this@WalletSubscriptionsController.viewModel
            // The binding's recyclerView is nullable, so the decoration is added only when the
            // binding exposes it.
            recyclerView?.addItemDecoration(
                    PaddedItemDecoration(view.recycler_view.context, 1, 0, true, 16f))
        }

        setupAnimations(view)
        // Super runs last, after the toolbar, adapter and binding are already set up.
        super.onViewBound(view)
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Clearing the listener stops the destroyed view from holding the lambda that captures the
        // navigator.
        view.toolbar.setNavigationOnClickListener(null)
    }

    private fun setupAnimations(view: View) {
        view.tv_subscription_title.animateAppearFromBottom()
        view.tv_subscription_activation_date.animateAppearFromBottom()
        view.tv_subscription_description.animateAppearFromBottom()
    }

    /**
     * Both contractId and activationDate may be null, and a null date is shown as empty text.
     */
    @Parcelize
    data class SubscriptionStatus(
            val subscriptionTitle: String,
            val subscriptionDesc: String,
            val contractId: Long?,
            val activationDate: ZonedDateTime?
    ) : Parcelable
}
