/*
 * Runs the wallet top-up screen as a Conductor controller. It reads a parcelled
 * WalletDepositStatus from its bundle and binds the view model and itself to the layout. It then
 * reacts to view model streams for payment errors, payment state, top-up completion and 3-D
 * Secure. The payment state's provider decides whether the Braintree drop-in or WrapperActivity is
 * launched, and their results come back through onActivityResult, which routes them to the
 * presenter by request code. PayU Russia results arrive through the listener methods, and a
 * finished top-up reports its amount to the target controller before the screen is popped.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bluelinelabs.conductor.Controller
import com.braintreepayments.api.dropin.DropInActivity
import com.braintreepayments.api.dropin.DropInResult
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.databinding.ScreenWalletDepositBinding
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.charging.start.PaymentState
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.WrapperActivity
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.payment.EService

import eu.nets.mia.data.MiAResult
import eu.nets.mia.data.MiAResultCode

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import timber.log.Timber

class WalletDepositController : BaseController, PayuRussiaResultListener {

    companion object {
        const val WALLET_DEPOSIT_STATUS_KEY = "WALLET_DEPOSIT_STATUS_KEY"
        const val BRAINTREE_REQUEST_CODE = 1991

        /**
         * The status goes into the bundle, but the listener is not parcelable, so it travels
         * separately and becomes the target controller.
         */
        fun newInstance(walletDepositStatus: WalletDepositStatus, listener: WalletDepositListener?) : WalletDepositController {
            val bundle = Bundle()
            bundle.putParcelable(WALLET_DEPOSIT_STATUS_KEY, walletDepositStatus)

            return WalletDepositController(bundle, listener)
        }
    }

    interface WalletDepositListener {
        fun onDepositComplete(amountAdded: Double)
    }

    /**
     * The parcel holds currency, preset list, flag and balance in that order, and createFromParcel
     * must read them back in exactly that order.
     */
    data class WalletDepositStatus(val currency: String,
                                   val presetAmounts: List<String>,
                                   val customValuesEnabled: Boolean,
                                   val initialBalance: Double) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<WalletDepositStatus> {
                override fun createFromParcel(parcel: Parcel): WalletDepositStatus {
                    // The flag is read back from an int, so any nonzero value becomes true.
                    return WalletDepositStatus(
                            parcel.readString()!!,
                            parcel.createStringArrayList()!!,
                            parcel.readInt() != 0,
                            parcel.readDouble())
                }

                override fun newArray(size: Int): Array<WalletDepositStatus?> {
                    return arrayOfNulls(size)
                }

            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(currency)
            parcel.writeStringList(presetAmounts)
            // The boolean is stored as 1 or 0 so createFromParcel can compare it against zero.
            parcel.writeInt(if(customValuesEnabled) 1 else 0)
            parcel.writeDouble(initialBalance)
        }
    }

    @Inject lateinit var viewModel: WalletDepositViewModel
    @Inject lateinit var activityViewModel: ActivityViewModel
    @Inject lateinit var presenter: WalletDepositPresenter
    @Inject lateinit var braintreeHandler: BraintreeHandler
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var currencyFormatter: CurrencyFormatter
    @Inject lateinit var priceFormatter: CurrencyFormatter



    /**
     * The listener is cast to Controller, so passing a listener that is not a Controller throws
     * ClassCastException.
     */
    constructor(bundle: Bundle, target: WalletDepositListener?) : super(bundle) {
        if (target != null) {
            targetController = target as Controller
        }
    }

    /**
     * This bundle-only constructor is the one Conductor uses when it recreates the controller.
     */
    constructor(bundle: Bundle) : super(bundle)

    /**
     * Every stream is observed on the main thread because its handler touches the snackbar,
     * navigation or activity launching.
     */
    override fun subscriptions(view: View): Array<Disposable> {
        return arrayOf(
                viewModel.paymentStateError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Consumer<Pair<Int?, Double?>> {
                            // The pair's first value is a translation id and the second an amount
                            // that is truncated to an int for the message, so 12.9 is shown as 12.
                            override fun accept(pair: Pair<Int?, Double?>) {

                                val amount = pair.second

                                pair.first?.let {
                                    // The inner translation lookup is a separate subscription, so
                                    // it is added to disposables rather than returned in this
                                    // array.
                                    disposables.add(localisationService.getTranslation(it)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe({ message ->
                                            activityViewModel.onSnackbar().accept(SnackbarPropsString(String.format(message, amount?.toInt())))
                                        }, Timber::e))
                                }

                            }
                        }),


                viewModel.paymentState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Each emitted state may launch an external payment activity, picked
                            // by its provider.
                            handlePaymentProcess(it)
                        }),

                viewModel.onTopupComplete()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            (targetController as? WalletDepositListener)?.onDepositComplete(it ?: 0.0)
                            // The listener is notified first, with 0.0 standing in for a null
                            // amount, and the screen is popped only afterwards.
                            screenNavigator.pop()
                        }, {
                            Timber.e(it)
                        }),

                viewModel.onthreedsecure()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // This controller is passed as the PayuRussiaResultListener, so the
                            // 3-D Secure outcome returns through onPayuRussiaSecure3dResult.
                            presenter.handlePayuRussia3dSecure(it, this)
                        })
        )
    }

    override fun onViewBound(view: View) {
        // bind can return null, in which case nothing is bound. The listener lets the layout call
        // onDepositClicked.
        val binding: ScreenWalletDepositBinding? = DataBindingUtil.bind(view)
        binding?.viewmodel = viewModel

        binding?.listener = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //braintree handler
        if (requestCode == BRAINTREE_REQUEST_CODE) {
            // OK carries a DropInResult, CANCELED carries nothing, and any other code carries the
            // exception under EXTRA_ERROR.
            when(resultCode) {
                Activity.RESULT_OK -> {
                    //success: pass the payment method nonce to the presenter

                    val result: DropInResult = data!!.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT)
                    // The payment method nonce from the drop-in result is handed to the presenter
                    // to finish the charge.
                    presenter.onPaymentProviderResult(result.paymentMethodNonce!!)

                }
                Activity.RESULT_CANCELED -> {
                    //the user canceled
                    presenter.onPaymentCanceled()
                }
                else -> {
                    //an error occurred, the exception is passed in the intent
                    val error = data!!.getSerializableExtra(DropInActivity.EXTRA_ERROR) as Exception
                    // The serialized exception is forwarded so the presenter can report the
                    // failure.
                    presenter.onPaymentException(error)
                }
            }
        }

        //nets handler
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK){

            // Only a cancellation code is acted on here, and other MiA result codes pass through
            // without a presenter call.
            val miaResult : MiAResult? = data?.getParcelableExtra("BUNDLE_COMPLETE_RESULT")
            when (miaResult?.miaResultCode){
                MiAResultCode.RESULT_PAYMENT_CANCELLED -> presenter.onPaymentCanceled()
            }

        }

        // The raw result code is passed on and the presenter interprets it.
        if (requestCode == EService.EVO_PAYMENT_REQUEST_CODE) {
            presenter.onEServiceResult(resultCode)
        }
    }

    fun onDepositClicked() {
        presenter.onDeposit(this)
    }

    /**
     * The drop-in intent is built from the payment state, and its result returns with
     * BRAINTREE_REQUEST_CODE.
     */
    private fun startBraintreeActivity(paymentState: PaymentState) {
        val dropIn = braintreeHandler.getBraintreeRequest(paymentState)
        startActivityForResult(dropIn.getIntent(context), BRAINTREE_REQUEST_CODE)
    }

    private fun handlePaymentProcess(paymentState: PaymentState) {
        // Providers other than BRAINTREE and NETS start no activity here.
        when(paymentState.provider) {
            PaymentProviderEnum.BRAINTREE -> startBraintreeActivity(paymentState)
            PaymentProviderEnum.NETS -> {
                val intent = Intent(context, WrapperActivity::class.java)
                intent.putExtra("WRAPPER_ACTIVITY_INIT_OBJ_KEY", paymentState)
                // Request code 1001 is the value onActivityResult checks to recognise the NETS
                // result.
                startActivityForResult(intent, 1001)
            }
        }
    }

    override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
        presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
    }

    override fun onPayuRussiaSecure3dResult(isAuthorized: Boolean, preauthorizationId: String, preauthorizationProviderId: String, resultMessage: String) {
        // The preauthorization id arrives as a String and is parsed to Long here, so a non-numeric
        // value throws NumberFormatException.
        presenter.handlePayuRussia3dSecureResult(isAuthorized, preauthorizationId.toLong(), preauthorizationProviderId, resultMessage)
    }

    override fun layoutRes(): Int {
        return R.layout.screen_wallet_deposit
    }

}
