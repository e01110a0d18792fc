package com.nordanex.thor.model.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The payment processor the instance uses, null when payments are off. */
@JsonClass(generateAdapter = true)
data class PaymentProvider(
    @Json(name = "Provider")
    val provider: PaymentProviderEnum?
)
