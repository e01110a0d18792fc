package com.nordanex.thor.model

import com.nordanex.thor.model.schemes.SchemeConverter
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.JsonClass

/** One page of a paged backend list. */
@JsonClass(generateAdapter = true)
data class PaginatedContent<E>(val content: List<E>) {

    /** The page as list rows: schemes are converted to their models, rows are kept. */
    fun toRecyclerItem(): PaginatedContent<RecyclerItem> = PaginatedContent(content.map {
        (if (it is SchemeConverter<*>) it.toModel() else it) as RecyclerItem
    })
}
