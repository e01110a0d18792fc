package com.nordanex.thor.model.schemes

/** A JSON scheme that converts to its app model. */
interface SchemeConverter<T> {
    fun toModel(): T
}
