package com.nordanex.thor.model.payment.payment_card_list

/** The issuer of a payment card. */
enum class PaymentCardCardholderEnum {
    VISA,
    MASTERCARD,
    DINERS,
    BANCONTACT,
    PETROL_OBCANSKA,
    PETROL_POSLOVNA,
    OTHER
}
