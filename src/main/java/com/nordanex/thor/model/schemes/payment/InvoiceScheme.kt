/*
 * Holds an invoice as received in JSON, with its times held as ZonedDateTime, and converts it
 * through SchemeConverter into the Invoice model. The conversion copies most fields one to one. It
 * reduces the charging session to its id wrapped in IdWrappingObject and derives a document type
 * from two upload markers.
 */
package com.nordanex.thor.model.schemes.payment

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import com.nordanex.thor.model.payment.Invoice
import com.nordanex.thor.model.schemes.SchemeConverter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class InvoiceScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Number")
    val number: Long,
    @Json(name = "Year")
    val year: Int,
    @Json(name = "Type")
    val type: InvoiceType,
    @Json(name = "ChargingSession")
    val chargingSession: InvoiceChargingSession?,
    @Json(name = "TotalAmountWithTax")
    val totalAmountWithTax: Double,
    @Json(name = "Paid")
    val paid: Boolean,
    @Json(name = "PaidTime")
    val paidTime: ZonedDateTime?,
    @Json(name = "PaidAmount")
    val paidAmount: Double,
    @Json(name = "ExternalId")
    val externalId: String?,
    @Json(name = "CurrencyCode")
    val currencyCode: String,
    @Json(name = "InsertedTime")
    val insertedTime: ZonedDateTime,
    @Json(name = "AccountingInvoiceUploaded")
    val accountingInvoiceUploaded: String?,
    @Json(name = "InvoiceDocumentUploaded ")
    val invoiceDocumentUploaded: String?
) : SchemeConverter<Invoice> {
    /**
     * The model's chargingSession is null whenever the scheme carries no session.
     */
    override fun toModel(): Invoice {
        return Invoice(
            id = id,
            externalId = externalId,
            number = number,
            year = year,
            type = type,
            chargingSession = chargingSession?.id?.let { IdWrappingObject(it) },
            totalAmountWithTax = totalAmountWithTax,
            paid = paid,
            paidTime = paidTime,
            paidAmount = paidAmount,
            currencyCode = currencyCode,
            insertedTime = insertedTime,
            documentType = when {
                // The accounting marker takes precedence: when both markers are non-null the type
                // is ACCOUNTING. Only the presence of a marker counts, not its text.
                accountingInvoiceUploaded != null -> InvoiceDocumentTypeEnum.ACCOUNTING
                // When neither marker is set, documentType stays null.
                invoiceDocumentUploaded != null -> InvoiceDocumentTypeEnum.OCEAN
                else -> null
            }
        )
    }
}
