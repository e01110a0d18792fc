/*
 * Ties the payment-cards bottom sheet to the start-charging view model while the screen scope is
 * active. On entering scope it binds the view group and subscribes, on the main thread, to two
 * streams. The first is a present payment state, which finds or adds the sheet and initialises it
 * with the data source, the shared disposables and the view model. The second is a
 * PAYMENT_SELECTED state, which dismisses the sheet. onExitScope relies on onEnterScope having set
 * the unbinder first.
 */
package com.nordanex.thor.screens.charging.start

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.shared.PaymentCardsBottomSheetDialogFragment
import com.nordanex.thor.util.ButterKnifeUtils
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@ScreenScope
class StartChargingBottomSheetUiManager @Inject constructor(
        val dataSource: RecyclerDataSource,
        val localisationService: LocalisationService,
        val presenter: StartChargingPresenter,
        val viewModel: StartChargingViewModel
) : ScreenLifecycleTask() {

    private lateinit var unbinder: Unbinder

    private val disposables: CompositeDisposable = CompositeDisposable()

    var paymentCardsBottomSheetFragment: PaymentCardsBottomSheetDialogFragment? = null

    @BindView(R.id.group_start_charging)
    lateinit var startChargingGroup: Group

    override fun onEnterScope(view: View) {
        // unbinder is lateinit, so calling onExitScope before this line has run throws when
        // unbinding.
        unbinder = ButterKnife.bind(this, view)

        disposables.addAll(

                viewModel.paymentState()
                        .filter { it.toNullable() != null }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            setFragment(view)
                            // Every present payment emission runs setFragment and init again. The
                            // sheet receives this manager's disposables, so they are cleared
                            // together in onExitScope.
                            paymentCardsBottomSheetFragment?.init(dataSource, disposables, viewModel)

                        },

                viewModel.state()
                        .filter { it.state == StartChargingStateEnum.PAYMENT_SELECTED }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The safe call does nothing if no payment state has arrived yet,
                            // because then no sheet has been looked up or created.
                            paymentCardsBottomSheetFragment?.dismiss()
                        })

        super.onEnterScope(view)
    }

    /**
     * Looking up the sheet by tag reuses one already held by the fragment manager, for example
     * after recreation, instead of adding a duplicate. The cast assumes the view's context is an
     * AppCompatActivity and throws otherwise.
     */
    fun setFragment(view: View) {
        val fragment =
                (view.context as AppCompatActivity).supportFragmentManager.findFragmentByTag("cards_tag")

        if (fragment != null) {
            paymentCardsBottomSheetFragment =
                    fragment as PaymentCardsBottomSheetDialogFragment
        } else {
            paymentCardsBottomSheetFragment =
                    PaymentCardsBottomSheetDialogFragment()
            val transaction =
                    (view.context as AppCompatActivity).supportFragmentManager.beginTransaction()
            transaction.add(paymentCardsBottomSheetFragment!!, "cards_tag")
            // This lets the add go through even after the activity saved its state, at the cost of
            // the addition not being in that saved state.
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onExitScope() {
        // clear, unlike dispose, leaves the container usable for the next onEnterScope.
        disposables.clear()
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }
}
