/*
 * Holds the wallet screen's display state as observable fields for data binding, and fills them
 * from the currency formatter and translated strings. setWalletInfo animates the balance text
 * upward over a fixed number of timed ticks, and addValueToWallet reads that text back to add to
 * it. A behavior relay carries the latest deposit status to navigation subscribers.
 */
package com.nordanex.thor.screens.payment.wallet

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import timber.log.Timber

@ScreenScope
class WalletViewModel @Inject constructor(
        val priceFormatter: CurrencyFormatter,
        val localisationService: LocalisationService,
        @ForScreen val disposableManager: DisposableManager
) : ViewModel() {

    /**
     * The count-up currently writing walletInfo, kept so a new call can stop it first and two
     * animations never write the field at once.
     */
    private var walletInfoDisposable: Disposable? = null

    val walletInfo = ObservableField<String>()
    private val _walletInfoLabel = ObservableField<String>()
    val walletInfoLabel: ObservableField<String> = _walletInfoLabel
    val walletInfoAdditional = ObservableField<String>()
    val walletInfoSecondary = ObservableField<String>()
    val loading = ObservableField<Boolean>()

    /**
     * Starts with an empty status so subscribers to navigate() receive a value at once; each
     * status pushed through navigateUpdated() replaces it as the latest.
     */
    val _navigationRelay = BehaviorRelay.createDefault(
            WalletDepositController.WalletDepositStatus("", listOf(), false, 0.0)
    )

    fun navigate(): Observable<WalletDepositController.WalletDepositStatus> = _navigationRelay
    fun navigateUpdated(): Consumer<WalletDepositController.WalletDepositStatus> = _navigationRelay

    fun setWalletInfo(value: Double?, currency: String? = null) {
        if (walletInfoDisposable != null && walletInfoDisposable?.isDisposed == false) {
            walletInfoDisposable?.dispose()
        }
        if (value == null) {
            walletInfo.set("")
        } else {
            // Counts the displayed amount up towards the final value in small steps
            walletInfoDisposable = Observable.interval(OBSERVABLE_DELAY_MS, TimeUnit.MILLISECONDS)
                    .map { it + 1L }
                    .take(OBSERVABLE_LENGTH)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // Each tick shows a thirtieth of the value more, capped at the
                                // value. For example, value 60 gives 2.00 at tick 1 and 60.00 from
                                // tick 30, so ticks 31 to 35 hold the final amount.
                                walletInfo.set(
                                        priceFormatter.format(
                                                min((value / 30) * it, value),
                                                2,
                                                currency
                                        )
                                )
                            },
                            { Timber.e(it) }
                    )
            // Registered with the screen's manager so the animation is also disposed with the
            // screen, not only by the next call.
            disposableManager.add(walletInfoDisposable!!)
            // This is shown until the first tick 16 ms later; the ticks then overwrite it with
            // the same currency argument.
            walletInfo.set(priceFormatter.format(value, 2, currency))
        }
    }

    fun addValueToWallet(amount: Double) {
        // Strips everything but digits and dots from the shown text, so "€12.50" becomes 12.5
        // before adding. Unparsable or empty text counts as 0.0, and the result is shown without a
        // currency argument.
        setWalletInfo((walletInfo.get()?.replace(Regex("[^0-9.]"), "")?.toDoubleOrNull() ?: 0.0) + amount)
    }

    fun setWalletInfoLabel(transKey: Int, param: String? = null) {
        // The translated string is used as a format pattern when a parameter is given, otherwise
        // it is shown as is.
        localisationService.bindTranslation(transKey) {
            param?.let { additional ->
                _walletInfoLabel.set(
                        String.format(it, additional)
                )
            } ?: run {
                _walletInfoLabel.set(
                        it
                )
            }
        }
    }

    fun setWalletPackageCost(value: Double) {
        // The cost is formatted with two decimals and no currency argument, then inserted into the
        // translated pattern.
        localisationService.bindTranslation(R.string.wallet_package_costs_pS) {
            walletInfoSecondary.set(
                    String.format(it, priceFormatter.format(value, 2))
            )
        }
    }

    companion object {
        /**
         * Thirty-five ticks of 16 ms make the count-up last about 560 ms.
         */
        const val OBSERVABLE_DELAY_MS = 16L
        const val OBSERVABLE_LENGTH = 35L
    }
}
