/*
 * Shows or hides the payment cards bottom sheet in response to a boolean stream from the deposit
 * view model. Once the screen scope is entered, true shows the sheet or reuses one already shown,
 * then initialises it, and false dismisses it if it is visible. The sheet receives this class's
 * own CompositeDisposable, so onExitScope clears its subscriptions as well. onDestroy dismisses
 * any remaining sheet.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class TopupBottomSheetUiManager @Inject constructor(
    val dataSource: RecyclerDataSource,
    val localisationService: LocalisationService,
    val presenter: WalletDepositPresenter,
    val viewModel: WalletDepositViewModel
) : ScreenLifecycleTask() {

    private val disposables = CompositeDisposable()
    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null

    override fun onEnterScope(view: View) {
        disposables.addAll(
            viewModel.paymentCardsBottomSheetStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Anything thrown while showing or dismissing is logged here. Otherwise the
                    // exception would end the subscription, and with no error handler it would
                    // reach RxJava's global handler.
                    try {
                        if (it) {
                            setFragment(view)
                            // init runs on every true emission, including when an existing sheet
                            // is reused.
                            paymentCardsBottomSheetFragment?.init(dataSource, disposables, viewModel)
                        }
                        if (!it) {
                            // Dismissal happens only while the sheet is visible.
                            if (paymentCardsBottomSheetFragment != null && paymentCardsBottomSheetFragment!!.isVisible)
                                paymentCardsBottomSheetFragment?.dismiss()
                        }
                    } catch (e: Throwable) {
                        Timber.e(e)
                    }
                }
        )
    }

    fun setFragment(view: View) {
        // The activity is reached through the context of the root ConstraintLayout, which must be
        // an AppCompatActivity.
        val context = view.findViewById<ConstraintLayout>(R.id.root).context
        val fm: FragmentManager = (context as AppCompatActivity).supportFragmentManager
        val cardsBottomSheet: Fragment? = fm.findFragmentByTag("cards_tag")

        // Looking up "cards_tag" first avoids stacking a second sheet when one is already
        // registered.
        if (cardsBottomSheet == null) {
            paymentCardsBottomSheetFragment = PaymentCardsBottomSheetDialogFragment()
            paymentCardsBottomSheetFragment?.show(view.findViewById<ConstraintLayout>(R.id.root).context
                .let { it as AppCompatActivity }.supportFragmentManager,
                "cards_tag"
            )
        } else {
            // If the tagged fragment is of another type, the field becomes null and the later init
            // and dismiss calls do nothing.
            paymentCardsBottomSheetFragment = cardsBottomSheet as? PaymentCardsBottomSheetDialogFragment
        }
    }

    override fun onExitScope() {
        disposables.clear()
        super.onExitScope()
    }

    override fun onDestroy() {
        // The sheet is dismissed allowing state loss, so this works even after the activity's
        // state has been saved.
        paymentCardsBottomSheetFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
