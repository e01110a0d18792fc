package com.nordanex.thor.model.enums

/** The status ids of a purchase. */
enum class PurchaseStatusEnum(val id: Int) {
    PENDING(0),
    SUCCESS(1),
    ERROR(2)
}
