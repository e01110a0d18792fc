/*
 * Converts invoice JSON objects with capitalised keys into InvoiceScheme instances and back, using
 * Moshi. The constructor takes one delegate adapter per value type from the given Moshi, and
 * fromJson and toJson send each property through the matching delegate. fromJson holds each
 * property in a nullable local while the object streams past, so keys may arrive in any order. It
 * checks that the required ones were present only after the whole object has been read. toJson
 * writes every property in a fixed order, under the same key strings that fromJson matches.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.ZonedDateTime

class InvoiceSchemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceScheme>() {

    /**
     * A key's position in this list is the index selectName returns, so the numbered when branches
     * in fromJson depend on this order; adding or moving a key means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Id", "Number", "Year", "Type", "ChargingSession",
            "TotalAmountWithTax", "Paid", "PaidTime", "PaidAmount", "ExternalId",
            "CurrencyCode", "InsertedTime", "AccountingInvoiceUploaded", "InvoiceDocumentUploaded ")

    /**
     * The last argument is only the property name Moshi uses when it reports a lookup failure;
     * this delegate serves both id and number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "year")

    private val invoiceTypeAdapter: JsonAdapter<InvoiceType> = moshi.adapter(InvoiceType::class.java, emptySet(),
        "type")

    /**
     * Declared nullable so that an explicit JSON null is stored as null instead of throwing,
     * unlike the non-null delegates guarded in fromJson.
     */
    private val nullableInvoiceChargingSessionAdapter: JsonAdapter<InvoiceChargingSession?> =
        moshi.adapter(InvoiceChargingSession::class.java, emptySet(), "chargingSession")

    /**
     * Shared by totalAmountWithTax and paidAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "totalAmountWithTax")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "paid")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "paidTime")

    /**
     * Shared by externalId, accountingInvoiceUploaded and invoiceDocumentUploaded.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "externalId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currencyCode")

    /**
     * Same value type as nullableZonedDateTimeAdapter; insertedTime reads through this one and is
     * null-checked in fromJson.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
        "insertedTime")

    /**
     * Expects the reader to be at the start of a JSON object and consumes it through the matching
     * end. A null local after the loop means the key never appeared, because a present required
     * key carrying JSON null throws at once. For example, {"Id":null} fails immediately with
     * "Non-null value 'id'", while {} fails later with "Required property 'id' missing". If a key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): InvoiceScheme {
        var id: Long? = null
        var number: Long? = null
        var year: Int? = null
        var type: InvoiceType? = null
        var chargingSession: InvoiceChargingSession? = null
        var totalAmountWithTax: Double? = null
        var paid: Boolean? = null
        var paidTime: ZonedDateTime? = null
        var paidAmount: Double? = null
        var externalId: String? = null
        var currencyCode: String? = null
        var insertedTime: ZonedDateTime? = null
        var accountingInvoiceUploaded: String? = null
        var invoiceDocumentUploaded: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                1 -> number = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'number' was null at ${reader.path}")
                2 -> year = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'year' was null at ${reader.path}")
                3 -> type = invoiceTypeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
                // Optional properties treat JSON null and an absent key alike and pass null to the
                // constructor.
                4 -> chargingSession = nullableInvoiceChargingSessionAdapter.fromJson(reader)
                5 -> totalAmountWithTax = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'totalAmountWithTax' was null at ${reader.path}")
                6 -> paid = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paid' was null at ${reader.path}")
                7 -> paidTime = nullableZonedDateTimeAdapter.fromJson(reader)
                8 -> paidAmount = doubleAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'paidAmount' was null at ${reader.path}")
                9 -> externalId = nullableStringAdapter.fromJson(reader)
                10 -> currencyCode = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'currencyCode' was null at ${reader.path}")
                11 -> insertedTime = zonedDateTimeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'insertedTime' was null at ${reader.path}")
                12 -> accountingInvoiceUploaded = nullableStringAdapter.fromJson(reader)
                13 -> invoiceDocumentUploaded = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned on the next name,
                    // whatever JSON type the unknown value has, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Closes the object before the result is built, so the reader ends past this object and is
        // ready for the caller's next token.
        reader.endObject()
        // The required checks run in argument order, so when several properties are missing the
        // error names the first one listed here.
        return InvoiceScheme(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
            number = number ?: throw JsonDataException("Required property 'number' missing at ${reader.path}"),
            year = year ?: throw JsonDataException("Required property 'year' missing at ${reader.path}"),
            type = type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}"),
            chargingSession = chargingSession,
            totalAmountWithTax = totalAmountWithTax ?: throw
            JsonDataException("Required property 'totalAmountWithTax' missing at ${reader.path}"),
            paid = paid ?: throw JsonDataException("Required property 'paid' missing at ${reader.path}"),
            paidTime = paidTime,
            paidAmount = paidAmount ?: throw JsonDataException("Required property 'paidAmount' missing at ${reader.path}"),
            externalId = externalId,
            currencyCode = currencyCode ?: throw JsonDataException("Required property 'currencyCode' missing at ${reader.path}"),
            insertedTime = insertedTime ?: throw JsonDataException("Required property 'insertedTime' missing at ${reader.path}"),
            accountingInvoiceUploaded = accountingInvoiceUploaded,
            invoiceDocumentUploaded = invoiceDocumentUploaded
        )
    }

    /**
     * Null input is rejected outright; callers that need null support wrap this adapter with
     * nullSafe(). The keys written match the options list, so output from here is accepted by
     * fromJson. Whether null optional properties appear in the output follows the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: InvoiceScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        longAdapter.toJson(writer, value.id)
        writer.name("Number")
        longAdapter.toJson(writer, value.number)
        writer.name("Year")
        intAdapter.toJson(writer, value.year)
        writer.name("Type")
        invoiceTypeAdapter.toJson(writer, value.type)
        writer.name("ChargingSession")
        nullableInvoiceChargingSessionAdapter.toJson(writer, value.chargingSession)
        writer.name("TotalAmountWithTax")
        doubleAdapter.toJson(writer, value.totalAmountWithTax)
        writer.name("Paid")
        booleanAdapter.toJson(writer, value.paid)
        writer.name("PaidTime")
        nullableZonedDateTimeAdapter.toJson(writer, value.paidTime)
        writer.name("PaidAmount")
        doubleAdapter.toJson(writer, value.paidAmount)
        writer.name("ExternalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("CurrencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("InsertedTime")
        zonedDateTimeAdapter.toJson(writer, value.insertedTime)
        writer.name("AccountingInvoiceUploaded")
        nullableStringAdapter.toJson(writer, value.accountingInvoiceUploaded)
        writer.name("InvoiceDocumentUploaded ")
        nullableStringAdapter.toJson(writer, value.invoiceDocumentUploaded)
        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi's debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InvoiceScheme)"
    }
}
