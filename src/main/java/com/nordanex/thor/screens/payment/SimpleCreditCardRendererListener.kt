package com.nordanex.thor.screens.payment

import com.nordanex.thor.model.payment.payment_card_list.PaymentCard

/**
 * Clicks on a card drawn by [PaymentCardRenderer].
 */
interface SimpleCreditCardRendererListener {
    fun onCreditCardSelected(creditCard: PaymentCard)
    fun onCreditCardDeleted(id: Long)
}
