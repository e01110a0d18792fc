package com.nordanex.thor.model.bodies

/** An id sent (or received) as an object of its own, {"Id": id}. */
data class IdWrappingObject(val id: Long)

fun wrapIdInObject(id: Long) = IdWrappingObject(id)
