package com.nordanex.thor.model.enums

/** What a payment is for: a charging session, or funds put on the user's account. */
enum class PurchaseTypeEnum(val id: Int) {
    PAY_AS_YOU_GO(1),
    PRELOAD_ON_USER_VIRTUAL_ACCOUNT(2)
}
