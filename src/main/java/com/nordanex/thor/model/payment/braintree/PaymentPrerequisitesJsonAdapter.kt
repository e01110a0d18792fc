/*
 * Converts PaymentPrerequisites to and from a JSON object whose keys start with a capital letter
 * and are partly renamed. It uses child adapters that Moshi supplies once per adapter instance.
 * fromJson matches each key by its index in options and collects the values into local variables.
 * It rejects nulls for fields that are not optional, then checks three required properties before
 * building the object. Name and address fields are applied afterwards through copy, so absent ones
 * keep the class defaults, and toJson writes all seventeen keys in the same order as options.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentPrerequisitesJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentPrerequisites>() {

    /**
     * Key order fixes the indexes that selectName returns in fromJson, so inserting or reordering
     * a name here shifts every case after it; for example, "Secure3DEnabled" is index 11 and
     * therefore sets secure3dEnabled.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "ClientToken",
            "Amount",
            "FirstName",
            "LastName",
            "Phone",
            "Email",
            "CountryCode",
            "CityName",
            "PostNumber",
            "StreetName",
            "HouseNumber",
            "Secure3DEnabled",
            "IsProduction",
            "Merchant",
            "MerchantLogo",
            "SourceUrl",
            "ExistingPreauthorizationId"
        )
    /**
     * Shared by ClientToken, Merchant, MerchantLogo and SourceUrl, and a JSON null passes through
     * as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "clientToken")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")
    /**
     * Used for the nine name and address fields, and each use still checks its result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Reads both Secure3DEnabled and IsProduction.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "secure3dEnabled")
    /**
     * javaObjectType picks the boxed Long, so a JSON null for ExistingPreauthorizationId yields
     * null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "existingPreAuthId")

    override fun fromJson(reader: JsonReader): PaymentPrerequisites {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var clientToken: String? = null
        var amount: Double? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var email: String? = null
        var countryCode: String? = null
        var cityName: String? = null
        var postNumber: String? = null
        var streetName: String? = null
        var houseNumber: String? = null
        var secure3dEnabled: Boolean? = null
        var isProduction: Boolean? = null
        var merchant: String? = null
        var merchantLogo: String? = null
        var sourceUrl: String? = null
        var existingPreAuthId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed.
            when (reader.selectName(options)) {
                0 -> clientToken = nullableStringAdapter.fromJson(reader)
                // A JSON null for Amount fails here, while a missing Amount is caught only after
                // the loop.
                1 -> amount = doubleAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'amount' was null at ${reader.path}")

                // Name and address fields may be absent but not null, and the same check repeats
                // through index 10.
                2 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'firstName' was null at ${reader.path}")

                3 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'lastName' was null at ${reader.path}")

                4 -> phone = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'phone' was null at ${reader.path}")

                5 -> email = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'email' was null at ${reader.path}")

                6 -> countryCode = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'countryCode' was null at ${reader.path}")

                7 -> cityName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'cityName' was null at ${reader.path}")

                8 -> postNumber = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'postNumber' was null at ${reader.path}")

                9 -> streetName = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'streetName' was null at ${reader.path}")

                10 -> houseNumber = stringAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'houseNumber' was null at ${reader.path}")

                11 -> secure3dEnabled = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'secure3dEnabled' was null at ${reader.path}")

                12 -> isProduction = booleanAdapter.fromJson(reader)
                    ?: throw JsonDataException("Non-null value 'isProduction' was null at ${reader.path}")

                // Indexes 13 to 16 accept null and may also be absent.
                13 -> merchant = nullableStringAdapter.fromJson(reader)
                14 -> merchantLogo = nullableStringAdapter.fromJson(reader)
                15 -> sourceUrl = nullableStringAdapter.fromJson(reader)
                16 -> existingPreAuthId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is consumed first and then its whole value, including any nested
                    // object or array, which keeps the reader aligned on the next key.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        // Only these three have no fallback, while the nullable string and Long fields pass
        // through as null when absent.
        if (amount == null) {
            throw JsonDataException("Required property 'amount' missing at ${reader.path}")
        }
        if (secure3dEnabled == null) {
            throw JsonDataException("Required property 'secure3dEnabled' missing at ${reader.path}")
        }
        if (isProduction == null) {
            throw JsonDataException("Required property 'isProduction' missing at ${reader.path}")
        }
        // Three JSON keys map to differently named properties: SourceUrl to webPaymentUri,
        // MerchantLogo to merchantLogoUri, and ExistingPreauthorizationId to existingPreAuthId.
        val result = PaymentPrerequisites(
            clientToken = clientToken,
            amount = amount,
            secure3dEnabled = secure3dEnabled,
            existingPreAuthId = existingPreAuthId,
            webPaymentUri = sourceUrl,
            merchant = merchant,
            merchantLogoUri= merchantLogo,
            isProduction = isProduction
        )
        // Each absent name or address field keeps the value the constructor gave result; for input
        // with FirstName "Ann" and no LastName, firstName becomes "Ann" and lastName stays
        // result.lastName.
        return result.copy(
            firstName = firstName ?: result.firstName,
            lastName = lastName ?: result.lastName,
            phone = phone ?: result.phone,
            email = email ?: result.email,
            countryCode = countryCode ?: result.countryCode,
            cityName = cityName ?: result.cityName,
            postNumber = postNumber ?: result.postNumber,
            streetName = streetName ?: result.streetName,
            houseNumber = houseNumber ?: result.houseNumber
        )
    }

    /**
     * Writes every property under the same keys fromJson reads, including the renamed ones.
     */
    override fun toJson(writer: JsonWriter, value: PaymentPrerequisites?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ClientToken")
        // A null property goes through writer.nullValue, which writes null or, when the writer
        // does not serialize nulls, drops the key as well.
        nullableStringAdapter.toJson(writer, value.clientToken)
        writer.name("Amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("FirstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("Phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("Email")
        stringAdapter.toJson(writer, value.email)
        writer.name("CountryCode")
        stringAdapter.toJson(writer, value.countryCode)
        writer.name("CityName")
        stringAdapter.toJson(writer, value.cityName)
        writer.name("PostNumber")
        stringAdapter.toJson(writer, value.postNumber)
        writer.name("StreetName")
        stringAdapter.toJson(writer, value.streetName)
        writer.name("HouseNumber")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("Secure3DEnabled")
        booleanAdapter.toJson(writer, value.secure3dEnabled)
        writer.name("IsProduction")
        booleanAdapter.toJson(writer, value.isProduction)
        writer.name("Merchant")
        nullableStringAdapter.toJson(writer, value.merchant)
        writer.name("MerchantLogo")
        nullableStringAdapter.toJson(writer, value.merchantLogoUri)
        writer.name("SourceUrl")
        nullableStringAdapter.toJson(writer, value.webPaymentUri)
        writer.name("ExistingPreauthorizationId")
        nullableLongAdapter.toJson(writer, value.existingPreAuthId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentPrerequisites)"
    }
}
