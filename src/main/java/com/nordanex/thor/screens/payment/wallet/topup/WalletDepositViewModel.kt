/*
 * Holds the deposit screen's state as data-binding fields and exposes each event stream as an
 * Observable and Consumer pair backed by one BehaviorRelay. Other classes push values through the
 * Consumer side and read them through the Observable side. Because the relays are BehaviorRelays,
 * a late subscriber first receives the latest value. Whether deposit is enabled depends on both
 * the loading flag and paymentProcessorInitialized, and each of them updates it when it changes.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import androidx.databinding.ObservableField
import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.base.LocalisingViewModel
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.screens.charging.start.PaymentState
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

@ScreenScope
class WalletDepositViewModel @Inject constructor(localisationService: LocalisationService, @ForScreen disposableManager: DisposableManager, currencyFormatter: CurrencyFormatter?)
    : LocalisingViewModel(disposableManager, localisationService, currencyFormatter), LoadingViewModel {

    /**
     * Each translated field is filled by the base class from the given string resource.
     */
    val amountTrans = translate(ObservableField(), R.string.amount, CapitalizationMode.SENTENCE)
    val balanceTrans = translate(ObservableField(), R.string.wallet_balance)
    val depositTrans = translate(ObservableField(), R.string.deposit_btn)

    val currencySymbol = ObservableField<String>()
    val selectedAmount = ObservableField<Int>()
    val balance = ObservableField<String>()
    private val depositStatus = BehaviorRelay.create<WalletDepositController.WalletDepositStatus>()
    val depositEnabled = ObservableField<Boolean>()
    /**
     * The initial false is stored directly without running the setter. Setting true while loading
     * leaves deposit disabled. Setting false never turns deposit off here; only loadingUpdated
     * recomputes it to false.
     */
    var paymentProcessorInitialized = false
        set(value) {
            field = value

            if (value) {
                if (!loadingRelay.value) {
                    depositEnabled.set(true)
                }
            }

        }
    val isLoading = ObservableField(true)
    /**
     * Both the field and the relay start as true, so deposit stays disabled until loading false
     * has been reported.
     */
    private val loadingRelay = BehaviorRelay.createDefault(true)

    private val paymentStateRelay = BehaviorRelay.create<PaymentState>()
    /**
     * A pair of two nulls is the starting value, so subscribers always get an initial emission.
     */
    private val paymentStateErrorRelay = BehaviorRelay.createDefault(Pair<Int?, Double?>(null, null))
    private val paymentCardsBottomSheetOpenRelay = BehaviorRelay.createDefault(false)
    private val onTopupCompleteRelay = BehaviorRelay.create<Double>()
    private val threedsecureRelay = BehaviorRelay.create<String>()

    init {
        currencySymbol.set(currencyFormatter?.getSymbol(null))
    }

    fun setSelectedAmount(amount: Int) {
        if (selectedAmount.get() == null || selectedAmount.get() != amount) {
            selectedAmount.set(amount)
        }
    }

    fun setBalance(it: Double) {
        formatCurrency(balance, it, 2, null)
    }

    /**
     * Returns the same relay as dashboardStatusUpdated, so values accepted there reach subscribers
     * such as the presets UI manager.
     */
    fun dashboardStatus(): Observable<WalletDepositController.WalletDepositStatus> {
        return depositStatus
    }

    fun dashboardStatusUpdated(): Consumer<WalletDepositController.WalletDepositStatus> {
        return depositStatus
    }

    override fun loading(): Observable<Boolean> {
        return loadingRelay
    }

    override fun loadingUpdated(): Consumer<Boolean> {
        // Returns a new Consumer on each call. Example: with the processor initialized, accepting
        // false sets depositEnabled to true; accepting true sets it to false. The relay is updated
        // last, after the bound fields.
        return Consumer {
            isLoading.set(it)
            depositEnabled.set(!it && paymentProcessorInitialized)
            loadingRelay.accept(it)
        }
    }

    fun paymentState(): Observable<PaymentState> {
        return paymentStateRelay
    }

    fun paymentStateUpdated(): Consumer<PaymentState> {
        return paymentStateRelay
    }

    fun paymentStateError(): Observable<Pair<Int?, Double?>> {
        return paymentStateErrorRelay
    }

    fun paymentStateErrorUpdate(): Consumer<Pair<Int?, Double?>> {
        return paymentStateErrorRelay
    }

    fun paymentCardsBottomSheetStatus(): Observable<Boolean> {
        return paymentCardsBottomSheetOpenRelay
    }

    fun paymentCardsBottomSheetStatusUpdated(): Consumer<Boolean> {
        return paymentCardsBottomSheetOpenRelay
    }

    fun onTopupComplete(): Observable<Double> {
        return onTopupCompleteRelay
    }

    fun topupCompleteUpdate(): Consumer<Double> {
        return onTopupCompleteRelay
    }

    fun onthreedsecure(): Observable<String> {
        return threedsecureRelay
    }

    fun onthreedsecureUpdate(): Consumer<String> {
        return threedsecureRelay
    }
}
