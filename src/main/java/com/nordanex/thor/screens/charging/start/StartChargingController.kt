/*
 * Runs the screen that starts a charging session: it binds translated views, subscribes to the
 * view model's loading, state, payment, POI-offer and 3-D Secure streams, and turns each emission
 * into UI changes, navigation or a payment flow. User taps, activity results, coupon choices and
 * PayU callbacks are all passed on to the presenter, which is expected to push new values back
 * through the view model streams. The `isBackEnabled` flag is the one piece of shared state: the
 * state stream writes it and `handleBack` reads it. A successful start hands control back to the
 * presenter only after the success animation finishes.
 */
package com.nordanex.thor.screens.charging.start

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.OnClick
import com.airbnb.lottie.LottieAnimationView
import com.braintreepayments.api.dropin.DropInResult
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.charging.PoiOffer
import com.nordanex.thor.model.charging.StartChargingDataObj
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.user.AccountStatus
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.payment.BraintreeHandler
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.payment.EService
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Implements the coupon-selection and PayU listener interfaces, so it passes itself as `this` to
 * the navigator and presenter and receives their results directly.
 */
class StartChargingController(bundle: Bundle)
  : BaseController(bundle),
    CouponListController.CouponSelectionListener,
    PayuRussiaResultListener {

  /**
   * Starts true and is set false only while the state is POLLING_PAYMENT; both the toolbar arrow
   * and `handleBack` depend on it.
   */
  private var isBackEnabled: Boolean = true

  companion object {
    const val START_CHARGING_DATA_OBJ_KEY = "startChargingDataObjKey"
    /**
     * Request code that `onActivityResult` uses to tell the Braintree drop-in result apart from
     * the EService result.
     */
    const val BRAINTREE_CODE = 1991

    /**
     * Parcels the start data into the bundle under START_CHARGING_DATA_OBJ_KEY, so it survives
     * being stored with the controller.
     */
    fun newInstance(data: StartChargingDataObj): StartChargingController {
      val bundle = Bundle()
      bundle.putParcelable(START_CHARGING_DATA_OBJ_KEY, data)
      return StartChargingController(bundle)
    }
  }

  @Inject lateinit var viewModel: StartChargingViewModel

  @Inject lateinit var braintreeHandler: BraintreeHandler

  @BindView(R.id.tv_error_msg) lateinit var errorMessageText: TextView
  @BindView(R.id.btn_support) lateinit var supportBtn: MaterialButton
  @BindView(R.id.btn_action) lateinit var actionBtn: MaterialButton
  @BindView(R.id.lottie_waiting_for_charging_to_start) lateinit var lottieAnimation: LottieAnimationView
  @BindView(R.id.tv_info) lateinit var infoText: TextView
  @BindView(R.id.loading_indicator) lateinit var loadingView: ProgressBar
  @BindView(pl.greenway.evcharge.R.id.toolbar) lateinit var toolbar: Toolbar
  @BindView(pl.greenway.evcharge.R.id.root) lateinit var root: View
  @BindView(R.id.group_poi) lateinit var poiGroup: Group

  @BindView(R.id.group_start_charging) lateinit var startChargingGroup: Group
  @BindView(R.id.tv_poi_desc) lateinit var poiDescText: TextView
  @BindView(R.id.fab_poi_visit_page) lateinit var visitPageFab: FloatingActionButton
  @BindView(R.id.btn_continue) lateinit var continueButton: MaterialButton
  @BindView(R.id.tv_poi_title) lateinit var poiTitleText: TextView
  @BindView(R.id.iv_poi) lateinit var poiImage: ImageView

  @Inject
  lateinit var screenNavigator: ScreenNavigator

  override fun onViewBound(view: View) {
    super.onViewBound(view)

    bindTranslate(toolbar, R.string.title_start_charging)
    bindTranslate(supportBtn, R.string.nav_support)
    bindTranslate(actionBtn, R.string.retry_btn)
    bindTranslate(continueButton, R.string.continue_btn)
    toolbar.setNavigationIcon(R.drawable.ic_back)
    // The offer group stays hidden until the poiOffer stream emits.
    poiGroup.visibility = View.GONE
  }

  override fun onAttach(view: View) {
    super.onAttach(view)

    toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

    actionBtn.setOnClickListener {
      // Disabling the button blocks repeated taps; only the error branches of the state stream
      // enable it again.
      actionBtn.isEnabled = false
      presenter.onActionClicked()
    }
  }

  override fun onDetach(view: View) {
    toolbar.setNavigationOnClickListener(null)
  }

  @SuppressLint("CheckResult")
  override fun subscriptions(view: View) = arrayOf(
      viewModel
          .loading()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { loading: Boolean ->
            loadingView.visibilityFromBoolean(loading)
            // Runs on every loading emission, true or false, so the loading animation restarts
            // each time.
            setLottieAnimation(R.raw.start_charging_loading)
          },

      viewModel
          .state()
          .skip(1)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { state: StartChargingState ->
            isBackEnabled = state.state != StartChargingStateEnum.POLLING_PAYMENT
            // While payment is being polled, the back arrow is removed, and `handleBack` also
            // refuses back presses.
            when (isBackEnabled) {
              true -> toolbar.setNavigationIcon(R.drawable.ic_back)
              else -> toolbar.setNavigationIcon(null)
            }
            // Every state hides the action button first; only the error branches show it again.
            actionBtn.visibility = View.GONE
            // Copied from every state, so a state without a message clears the previous one.
            errorMessageText.text = state.errorMessage
            when (state.state) {

              StartChargingStateEnum.INSUFFICIENT_BALANCE -> {
                // Both `accountStatus` and `errorRes` must be set for this state, or the `!!`
                // throws.
                showTopupSnackbar(state.accountStatus!!)
                bindTranslate(infoText, state.errorRes!!)
                actionBtn.isEnabled = true
                actionBtn.visibility = View.VISIBLE
                setLottieAnimation(R.raw.start_charging_error)
              }

              StartChargingStateEnum.VEHICLE_NOT_FOUND,
              StartChargingStateEnum.ERROR_START_CHARGING -> {
                bindTranslate(infoText, state.errorRes!!)
                actionBtn.isEnabled = true
                actionBtn.visibility = View.VISIBLE
                setLottieAnimation(R.raw.start_charging_error)
              }

              StartChargingStateEnum.PAYMENT_ERROR -> {
                actionBtn.isEnabled = true
                actionBtn.visibility = View.VISIBLE
                setLottieAnimation(R.raw.start_charging_error)
              }

              StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI,
              StartChargingStateEnum.START_CHARGING_SUCCESSFUL -> {
                // A repeat count of 0 makes the animation play once, so `onAnimationEnd` fires.
                // The count stays 0 for later animations, because `setLottieAnimation` does not
                // reset it.
                lottieAnimation.repeatCount = 0
                setLottieAnimation(R.raw.start_charging_success)
                // Clearing old listeners first means a repeated success state cannot register a
                // second listener that would report completion twice.
                lottieAnimation.removeAllAnimatorListeners()
                lottieAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                  override fun onAnimationRepeat(p0: Animator?) {
                    /*NOOP*/
                  }

                  override fun onAnimationEnd(p0: Animator?) {
                    lottieAnimation.removeAnimatorListener(this)
                    // The listener removes itself, then passes the exact success variant, with or
                    // without POI, so the presenter can choose what follows.
                    presenter.onStartChargingAnimationComplete(state.state)
                  }

                  override fun onAnimationCancel(p0: Animator?) {
                    /*NOOP*/
                  }

                  override fun onAnimationStart(p0: Animator?) {
                    /*NOOP*/
                  }
                })

              }

              StartChargingStateEnum.COUPONS -> {
                // Passes this controller as the selection listener, so the chosen coupon comes
                // back through `onCouponSelected`.
                screenNavigator.goToCouponsList(CouponListController.Mode.PRE_CHARGING,
                                                dataObj.connectorId, this)
              }

              else -> { /*NOOP*/
              }

            }
          },

      viewModel
          .paymentState()
          .skip(1)
          .observeOn(AndroidSchedulers.mainThread())
          .filter { it.toNullable() != null }
          .map { it.toNullable()!! }
          .subscribe { state: PaymentState ->
            if (state.provider == PaymentProviderEnum.BRAINTREE) {
              // Only non-empty payment states reach here. Braintree opens the drop-in activity
              // under BRAINTREE_CODE, while EService and PayU hand the flow to the presenter with
              // this controller.
              val brainTreeRequest = braintreeHandler.getBraintreeRequest(state)
              startActivityForResult(brainTreeRequest.getIntent(context), BRAINTREE_CODE)
            }
            if (state.provider == PaymentProviderEnum.ESERVICE) {
              presenter.startEservicePayment(this)
            }
            if (state.provider == PaymentProviderEnum.PAYURUSSIA) {
              presenter.startPayuRussiaPayment(this)
            }
          },

      viewModel
          .poiOffer()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { poiOffer: PoiOffer ->

            poiGroup.visibility = View.VISIBLE
            // An offer replaces the start-charging views with the offer views and hides the retry
            // button.
            startChargingGroup.visibility = View.GONE
            actionBtn.visibility = View.GONE

            GlideApp.with(poiImage)
              .load(poiOffer.image)
              .into(poiImage)

            bindTranslate(poiTitleText, R.string.charging_poi_title)
            poiDescText.text = poiOffer.title

            // With a blank uri the button is not scaled in here and gets no click listener, so an
            // offer without a page cannot open one.
            if (poiOffer.uri.isNotBlank()) {
              visitPageFab
                .animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setDuration(600)
                .setInterpolator(OvershootInterpolator(1f))
                .start()

              // Opens the offer's page
              visitPageFab.setOnClickListener {
                // ACTION_VIEW lets whichever installed app handles the parsed uri open it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(poiOffer.uri)))
              }
            }

          },
      viewModel
          .onthreedsecure()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe { onThreeDSecureString: String ->
            presenter.handlePayuRussia3dSecure(onThreeDSecureString, this)
          }
  )

  /**
   * Loads the raw Lottie resource and plays it straight away. Other settings, such as the repeat
   * count, are left as they are.
   */
  private fun setLottieAnimation(rawId: Int) {
    lottieAnimation.setAnimation(rawId)
    lottieAnimation.playAnimation()
  }

  internal fun showTopupSnackbar(accountStatus: AccountStatus) {

    // The zip waits for both translations, so the snackbar appears only after the message and the
    // action label are both ready. The subscription is kept in `disposables`, and errors are only
    // printed.
    disposables.add(
        Single
      .zip(localisationService.getTranslation(R.string.please_topup_funds),
           localisationService.getTranslation(R.string.deposit_btn),
           BiFunction<String, String, Pair<String, String>> { message, action -> Pair(message, action) })
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ texts: Pair<String, String> ->
        Snackbar.make(root, texts.first, Snackbar.LENGTH_LONG)
          .setAction(texts.second) {
            // Evaluated when the action is tapped; `topupAccountStatus` must not be null then, or
            // the `!!` throws.
            screenNavigator.goToWalletDeposit(
              WalletDepositController.WalletDepositStatus(accountStatus.topupAccountStatus!!.currency,
                                                          accountStatus.quantityLimits,
                                                          accountStatus.areCustomValuesEnabled,
                                                          accountStatus.topupAccountStatus.balance),
              null)
          }
          .show()
      }, { it.printStackTrace() }))

  }

  override fun onActivityResult(requestCode: Int,
                                resultCode: Int,
                                data: Intent?) {

    // For Braintree, RESULT_OK reads the drop-in result, whose nonce must be present, and
    // RESULT_CANCELED does nothing. Any other code is treated as an error, and the error extra is
    // cast to Exception.
    if (requestCode == BRAINTREE_CODE) {
      when (resultCode) {
        Activity.RESULT_OK -> {
          val result: DropInResult = data!!.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT")
          presenter.onBraintreePaymentProviderResult(result.paymentMethodNonce!!)
        }
        Activity.RESULT_CANCELED -> {
        }
        else -> {
          val error = data!!.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR") as Exception
          presenter.onPaymentException(error)

        }
      }
    }

    // The EService result code is forwarded unchanged, whatever its value, and the presenter
    // interprets it.
    if (requestCode == EService.EVO_PAYMENT_REQUEST_CODE) {
      presenter.onEServiceResult(resultCode)
    }
  }

  @OnClick(R.id.btn_support)
  fun onSupportClicked() {
    presenter.onSupportClicked()
  }

  @OnClick(R.id.btn_continue)
  fun onContinueClicked() {
    presenter.onContinueFromOfferClicked()
  }

  /**
   * `coupon` may be null, and the null is passed on to the presenter as it is.
   */
  override fun onCouponSelected(coupon: Coupon?) {
    presenter.onCouponSelected(coupon)
  }

  override fun layoutRes(): Int {
    return R.layout.screen_start_charging
  }

  override fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String) {
    presenter.handlePayuRussiaResult(token, cardMask, cardScheme)
  }

  override fun onPayuRussiaSecure3dResult(isAuthorized: Boolean,
                                          preauthorizationId: String,
                                          preauthorizationProviderId: String,
                                          resultMessage: String) {
    // `toLong()` throws NumberFormatException if the preauthorization id is not a decimal number.
    presenter.handlePayuRussia3dSecureResult(isAuthorized,
                                             preauthorizationId.toLong(),
                                             preauthorizationProviderId,
                                             resultMessage)
  }

  /**
   * When back is disabled, the press is consumed by returning true and the presenter is told.
   * Otherwise the base class handles it.
   */
  override fun handleBack(): Boolean {
    return when (isBackEnabled) {
      false -> {
        presenter.onDenyBack()
        true
      }
      else -> super.handleBack()
    }
  }

  @Inject
  lateinit var presenter: StartChargingPresenter

  /**
   * Supplies the connector id used when opening the coupon list.
   */
  @Inject
  lateinit var dataObj: StartChargingDataObj
}
