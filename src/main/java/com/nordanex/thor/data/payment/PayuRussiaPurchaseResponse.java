package com.nordanex.thor.data.payment;

import com.squareup.moshi.Json;

/**
 * The answer to a PayU Russia purchase: the pre-authorisation made and, when 3-D Secure is
 * required, the page to open. A plain Java class, so Moshi reads it reflectively.
 */
public class PayuRussiaPurchaseResponse {
    @Json(name = "PurchaseStatus") public StatusResponse purchaseStatus;
    @Json(name = "PreauthorizationId") public long preauthorizationId;
    @Json(name = "ProviderPreauthorizationId") public String providerPreauthorizationId;
    @Json(name = "SecureModeUrl") public String secureModeUrl;
    @Json(name = "ResultMessage") public String resultMessage;
}
