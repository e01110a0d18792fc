/*
 * Builds the row of preset deposit buttons from the latest deposit status and sends a tapped
 * amount to the presenter. On entering scope it subscribes to the view model's status stream,
 * moves delivery to the main thread and hands the subscription to the screen's disposable manager.
 * Each status rebuilds the whole row from its preset amount strings.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class WalletDepositPresetsUiManager @Inject constructor(
        private val viewModel: WalletDepositViewModel,
        private val currencyFormatter: CurrencyFormatter,
        private val presenter: WalletDepositPresenter,
        @ForScreen private val disposableManager: DisposableManager
) : ScreenLifecycleTask() {
    override fun onEnterScope(view: View) {
        disposableManager.add(
                viewModel.dashboardStatus()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Runs on every emission, so the row always reflects the newest preset
                            // list rather than the first one.
                            view.populatePresets(it.presetAmounts)
                        }, Timber::e)
        )

        super.onEnterScope(view)
    }

    override fun onExitScope() {
        super.onExitScope()
    }


    /**
     * Clearing comes before adding, so repeated statuses replace the buttons instead of appending
     * duplicates; an empty list leaves the row empty.
     */
    private fun View.populatePresets(it: List<String>) {
        val addButtonView: (Int) -> Unit = { amount ->
            val button = Button(context, null, 0, R.style.WalletDepositPresetButton).apply {
                text = currencyFormatter.format(amount.toDouble(), 0, null, true)

                // The presenter receives the integer amount, not the formatted label.
                setOnClickListener { presenter.onPresetSelected(amount) }
            }

            this.findViewById<LinearLayout>(R.id.ll_amount_selection)?.apply {
                addView(button)
            }
        }

        this.findViewById<LinearLayout>(R.id.ll_amount_selection)?.apply {
            removeAllViews()
        }

        for (record in it)
            // toInt throws on a string such as "10.50"; thrown inside onNext, that reaches
            // Timber::e and ends the subscription.
            addButtonView(record.toInt())
    }
}
