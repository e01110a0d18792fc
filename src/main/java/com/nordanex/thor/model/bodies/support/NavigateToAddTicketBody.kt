package com.nordanex.thor.model.bodies.support

import android.os.Parcelable
import com.nordanex.thor.model.enums.SupportCategoriesEnum
import kotlinx.android.parcel.Parcelize

/** What the add-ticket screen opens with: a message, the category to preselect and the metadata. */
@Parcelize
data class NavigateToAddTicketBody(
    val message: String = "",
    val category: SupportCategoriesEnum? = null,
    val metadata: AddTicketMetadata? = null
) : Parcelable
