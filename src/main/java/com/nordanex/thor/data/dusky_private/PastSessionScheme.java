package com.nordanex.thor.data.dusky_private;

import com.squareup.moshi.Json;

/** A finished charging session as the backend sends it. A plain Java class, so Moshi reads it reflectively. */
public class PastSessionScheme {
    @Json(name = "Id") public long id;
    @Json(name = "ConnectedFrom") public org.threeten.bp.ZonedDateTime connectedFrom;
    @Json(name = "ConnectedTo") public org.threeten.bp.ZonedDateTime connectedTo;
    @Json(name = "ChargingType") public String chargingType;
    @Json(name = "Currency") public String currency;
    @Json(name = "Address") public com.nordanex.thor.model.Address address;
    @Json(name = "CouponUsed") public boolean couponUsed;
    @Json(name = "TotalCost") public double totalCost;
    @Json(name = "FriendlyName") public String friendlyName;
    @Json(name = "LocationId") public Long locationId;
    @Json(name = "EnergyConsumed") public double energyConsumed;
}
