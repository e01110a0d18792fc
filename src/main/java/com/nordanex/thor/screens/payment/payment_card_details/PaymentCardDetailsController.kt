/*
 * Shows one payment card's details. newInstance stores the card as a Parcelable under
 * PAYMENT_CARD_OBJECT_KEY in the controller's bundle. The injected view model emits a card, and
 * each emission fills the toolbar and text views. The action button asks the presenter to make the
 * card default, and the toolbar's back icon pops the navigator.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean

import javax.inject.Inject

class PaymentCardDetailsController(bundle: Bundle) : BaseController(bundle) {

  companion object {
    const val PAYMENT_CARD_OBJECT_KEY = "paymentCardObjectKey"

    fun newInstance(paymentCard: PaymentCard): PaymentCardDetailsController {
      return PaymentCardDetailsController(
        Bundle().apply {
          putParcelable(PAYMENT_CARD_OBJECT_KEY, paymentCard)
        }
      )
    }
  }

  @Inject
  lateinit var presenter: PaymentCardDetailsPresenter

  @Inject
  lateinit var viewModel: PaymentCardDetailsViewModel

  @Inject
  lateinit var screenNavigator: ScreenNavigator

  @BindView(pl.greenway.evcharge.R.id.toolbar)
  lateinit var toolbar: Toolbar

  @BindView(R.id.tv_card_issuer)
  lateinit var cardIssuerText: TextView

  @BindView(R.id.tv_number)
  lateinit var cardNumberText: TextView

  @BindView(R.id.tv_date_expiry)
  lateinit var dateIssuedText: TextView

  @BindView(R.id.btn_action)
  lateinit var actionButton: TextView

  @BindView(R.id.tv_info)
  lateinit var infoText: TextView

  override fun layoutRes() = R.layout.screen_payment_card_details

  /**
   * Fixed texts and click handlers are wired once when the view is bound, while card-dependent
   * values are set later in subscriptions.
   */
  override fun onViewBound(view: View) {
    super.onViewBound(view)
    toolbar.setNavigationIcon(R.drawable.ic_back)
    toolbar.setNavigationOnClickListener { screenNavigator.pop() }

    infoText.bindTranslate(R.string.default_payment_method_function_info)

    actionButton.bindTranslate(R.string.btn_make_default)
    actionButton.setOnClickListener { presenter.onMakeDefault() }
  }

  override fun subscriptions(view: View) = arrayOf(
    viewModel
      .paymentCard()
      .subscribe {
        toolbar.title = it.cardholderTitle
        cardIssuerText.text = it.cardholderTitle
        // Only the last four characters of the trimmed iban are shown, so " 1234 5678 " trims to
        // "1234 5678" and shows "5678". A null iban leaves the mask with no digits.
        cardNumberText.text = "**** **** **** ${it.iban?.trim()?.takeLast(4).orEmpty()}"

        // The button is visible only for a card that is neither default nor expired.
        actionButton.visibilityFromBoolean(!it.isDefault && !it.isExpired)
      }
  )
}
