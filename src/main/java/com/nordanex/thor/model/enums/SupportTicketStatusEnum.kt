package com.nordanex.thor.model.enums

/** The state of a support ticket. */
enum class SupportTicketStatusEnum {
    NEW,
    OPERATOR_RESPONDED,
    SEEN_BY_USER
}
