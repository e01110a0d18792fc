package com.nordanex.thor.model.bodies.support

import com.nordanex.thor.model.bodies.IdWrappingObject

/** A new support ticket: message, category (switchboardId is the subcategory) and what it is about. */
data class AddTicketBody(
    val message: String,
    val categoryId: IdWrappingObject,
    val switchboardId: IdWrappingObject?,
    val locationId: IdWrappingObject?,
    val reservationId: IdWrappingObject?,
    val sessionId: IdWrappingObject?,
    val contractId: IdWrappingObject?,
    val connectorId: IdWrappingObject?
)
