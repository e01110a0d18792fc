/*
 * Holds the screen's setting, combined with the user's permission, for the add-card button.
 */
package com.nordanex.thor.screens.payment.cards

data class  PaymentCardsManagerInitObj(val allowAppendingAddCardButton: Boolean)
