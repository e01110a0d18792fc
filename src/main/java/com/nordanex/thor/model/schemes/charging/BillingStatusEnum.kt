package com.nordanex.thor.model.schemes.charging

/** Whether a finished session is billed. */
enum class BillingStatusEnum {
    PAYABLE,
    FREE
}
