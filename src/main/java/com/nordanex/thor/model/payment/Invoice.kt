/*
 * Holds one invoice's billing and payment data as an immutable value that can be shown as a list
 * row through RecyclerItem.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.schemes.payment.InvoiceType
import com.kokaba.poweradapter.item.RecyclerItem
import org.threeten.bp.ZonedDateTime

data class Invoice(
    private val id: Long,
    val externalId: String?,
    val number: Long,
    val year: Int,
    val type: InvoiceType,
    val chargingSession: IdWrappingObject?,
    val totalAmountWithTax: Double,
    val paid: Boolean,
    val paidTime: ZonedDateTime?,
    val paidAmount: Double,
    val currencyCode: String,
    val insertedTime: ZonedDateTime,
    val documentType: InvoiceDocumentTypeEnum?,
    val isExpanded: Boolean = false

) : RecyclerItem {
    /**
     * The id property is private, so this override is the only way outside code can read it.
     */
    override fun getId(): Long = id

    /**
     * Every Invoice returns the same constant key, so only getId tells one invoice row from
     * another.
     */
    override fun renderKey(): String = "Invoice"

}
