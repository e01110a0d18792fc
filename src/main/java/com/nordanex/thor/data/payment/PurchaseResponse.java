package com.nordanex.thor.data.payment;

import com.squareup.moshi.Json;

/** The answer to a purchase: the order and its status id. A plain Java class, so Moshi reads it reflectively. */
public class PurchaseResponse {
    @Json(name = "OrderId") public String orderId;
    @Json(name = "Status") public int status;
}
