package com.nordanex.thor.model.enums

/** The message types of the push notifications; value is the type string a notification carries. */
enum class NotificationTypes(val value: String) {
    CURRENT_CHARGING_VEHICLE_FULL("CurrentChargingVehicleFull"),
    USER_PAYMENT_ACCOUNT_EMPTY("UserPaymentAccountEmpty"),
    INVOICE_DOCUMENT_READY("InvoiceDocumentReady"),
    CHARGING_SESSION_ENDED("ChargingSessionEnded"),
    CHARGING_SESSION_ENDED_FAULT("ChargingSessionEndedFault"),
    CHARGING_SESSION_STARTED("ChargingSessionStarted"),
    SUPPORT_OPERATOR_RESPONDED("SupportOperatorResponded"),
    RESERVATION_APPROACHING("ReservationApproaching");

    companion object {
        /** The type with this value, or null for an unknown (or missing) value. */
        fun fromValue(value: String?): NotificationTypes? = values().firstOrNull { it.value == value }
    }
}
