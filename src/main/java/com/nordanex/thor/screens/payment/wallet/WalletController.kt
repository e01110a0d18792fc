/*
 * Builds the wallet screen. When the view is bound, it paints the gradient background, starts the
 * entrance animations, calls notifyChange on walletInfo, and attaches a list backed by the
 * injected data source. It then binds the view model to the layout. Later navigation events from
 * the view model open the deposit screen on the main thread, with this controller passed along.
 * When a deposit completes, the added amount goes to the presenter.
 */
package com.nordanex.thor.screens.payment.wallet

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.databinding.ScreenWalletBinding
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.setGradientBackground
import com.nordanex.thor.views.PaddedItemDecoration
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class WalletController : BaseController(), WalletDepositController.WalletDepositListener {

    @Inject
    lateinit var screenNavigator: ScreenNavigator
    @Inject
    lateinit var viewModel: WalletViewModel
    @Inject
    lateinit var preseter: WalletPresenter
    @Inject
    lateinit var dataSource: RecyclerDataSource

    override fun layoutRes() = R.layout.screen_wallet

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        val walletBackground = view.findViewById<View>(R.id.wallet_background)
        walletBackground.setGradientBackground(R.drawable.gradient_primary_colors)

        animateWalletImage(view)
        animateWalletInfoAditional(view)
        viewModel.walletInfo.notifyChange()

        val rv = view.findViewById<RecyclerView>(R.id.recycler_view)

        with(rv) {
            addItemDecoration(PaddedItemDecoration(context, RecyclerView.VERTICAL, 0, true, 16f))
        }

        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = RecyclerAdapter(dataSource)

        // bind returns a nullable binding, so the view model is only set when a
        // ScreenWalletBinding exists for this view.
        with(DataBindingUtil.bind<ScreenWalletBinding>(view)) {
            this?.viewmodel = this@WalletController.viewModel
        }

    }

    /**
     * skip(1) drops the first value from navigate(), so only later emissions open the deposit
     * screen. Any error is logged with Timber, and under Rx rules the subscription then ends.
     */
    override fun subscriptions(view: View) = arrayOf(
        viewModel.navigate()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Passes this controller, which implements WalletDepositListener, so that a
                    // finished deposit can come back through onDepositComplete.
                    screenNavigator.goToWalletDeposit(it, this)
                }, Timber::e)
    )

    private fun animateWalletImage(view: View){

        // The image starts fully transparent and fades in to opaque over 300 ms.
        view.findViewById<ImageView>(R.id.iv_wallet_deco).alpha = 0f
        view.findViewById<ImageView>(R.id.iv_wallet_deco).animate()
                .setDuration(300)
                .alpha(1f)
                .start()

        // The slide starts only after the first global layout pass. The listener removes itself so
        // that later layouts don't restart it.
        view.findViewById<ImageView>(R.id.iv_wallet_deco)
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {

                        // Remove the listener to prevent being called in the future
                        view.findViewById<ImageView>(R.id.iv_wallet_deco).viewTreeObserver.removeOnGlobalLayoutListener(this)

                        // ofFloat is given only the end value 0, so it animates from the current
                        // 250 px offset. With tension 1.5 the image slides in from the right,
                        // passes 0 briefly, then settles at 0 over 500 ms.
                        view.findViewById<ImageView>(R.id.iv_wallet_deco).translationX = 250f
                        val animator = ObjectAnimator.ofFloat(view.findViewById<ImageView>(R.id.iv_wallet_deco), "translationX", 0f)
                        animator.duration = 500
                        animator.interpolator = OvershootInterpolator(1.5f)
                        animator.start()
                    }
                })

    }

    private fun animateWalletInfoAditional(view: View){

        // The bottom text starts 10 px lower and invisible, then rises to its laid-out place while
        // fading in over 500 ms.
        view.findViewById<TextView>(R.id.tv_wallet_info_bottom).translationY = 10f
        view.findViewById<TextView>(R.id.tv_wallet_info_bottom).alpha = 0f
        view.findViewById<TextView>(R.id.tv_wallet_info_bottom).animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(500)
                .start()

        // The extra-info image starts 10 px to the left, then slides right into place as it fades
        // in. Its timing matches the text.
        view.findViewById<ImageView>(R.id.iv_wallet_info_additional).translationX = -10f
        view.findViewById<ImageView>(R.id.iv_wallet_info_additional).alpha = 0f
        view.findViewById<ImageView>(R.id.iv_wallet_info_additional).animate()
                .translationX(0f)
                .alpha(1f)
                .setDuration(500)
                .start()

    }

    /**
     * The presenter receives the added amount as it arrives from the deposit screen.
     */
    override fun onDepositComplete(amountAdded: Double) {
        preseter.onAmountAddedAsync(amountAdded)
    }
}
