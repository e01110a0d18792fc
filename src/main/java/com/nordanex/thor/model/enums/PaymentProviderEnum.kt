package com.nordanex.thor.model.enums

/** The payment processors an instance can use; providerId is the backend's id of the provider. */
enum class PaymentProviderEnum(val providerId: Long) {
    BRAINTREE(1),
    NETS(2),
    BEPAID(3),
    CARDCOM(4),
    ESERVICE(5),
    PAYURUSSIA(6)
}
