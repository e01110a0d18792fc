package com.nordanex.thor.model.enums

/** The status ids of a payment pre-authorisation. */
enum class PreauthStatusEnum(val id: Int) {
    UNKNOWN(0),
    CREATED_INFO(1),
    SUCCESS(2),
    ERROR(3)
}
