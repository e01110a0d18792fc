/*
 * Converts Checkout to and from a JSON object whose keys equal the property names. fromJson reads
 * keys by index into locals, skips unknown ones and builds Checkout from whatever it found. Every
 * property is optional, so absent or null keys yield null and no input is rejected for missing
 * data. toJson writes the four keys in options order and hands the nested consumerType and
 * shipping values to the adapters Moshi supplies for those types.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckoutJsonAdapter(moshi: Moshi) : JsonAdapter<Checkout>() {

    /**
     * Index order here drives the cases in fromJson, so consumerType is 0 and url is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "consumerType",
            "shipping",
            "termsUrl",
            "url"
        )
    private val nullableConsumerTypeAdapter: JsonAdapter<ConsumerType?> =
        moshi.adapter(ConsumerType::class.java, emptySet(), "consumerType")
    private val nullableShippingAdapter: JsonAdapter<Shipping?> =
        moshi.adapter(Shipping::class.java, emptySet(), "shipping")
    /**
     * Serves both termsUrl and url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "termsUrl")

    override fun fromJson(reader: JsonReader): Checkout {
        var consumerType: ConsumerType? = null
        var shipping: Shipping? = null
        var termsUrl: String? = null
        var url: String? = null
        reader.beginObject()
        // A repeated key overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> consumerType = nullableConsumerTypeAdapter.fromJson(reader)
                1 -> shipping = nullableShippingAdapter.fromJson(reader)
                2 -> termsUrl = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value of an unknown key, nested or not, keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return Checkout(
            consumerType = consumerType,
            shipping = shipping,
            termsUrl = termsUrl,
            url = url
        )
    }

    /**
     * A null Checkout throws NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Checkout?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null properties go through writer.nullValue, so the key may be dropped when the writer
        // does not serialize nulls.
        writer.name("consumerType")
        nullableConsumerTypeAdapter.toJson(writer, value.consumerType)
        writer.name("shipping")
        nullableShippingAdapter.toJson(writer, value.shipping)
        writer.name("termsUrl")
        nullableStringAdapter.toJson(writer, value.termsUrl)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Checkout)"
    }
}
