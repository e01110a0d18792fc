/*
 * Reads and writes CountryScheme as a JSON object with the keys Code, Id, Regions, Title and
 * LocalTitle. Each value is handled by a Moshi adapter obtained once, at construction, from the
 * supplied Moshi instance. fromJson accepts the keys in any order and collects them into nullable
 * locals. It rejects explicit nulls as they arrive and rejects missing keys once the object has
 * closed. toJson writes all five keys in a fixed order.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountrySchemeJsonAdapter(moshi: Moshi) : JsonAdapter<CountryScheme>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the when branches in fromJson. Reordering the names would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Code",
        "Id",
        "Regions",
        "Title",
        "LocalTitle")
    /**
     * One String adapter serves Code, Title and LocalTitle. The last argument only names the
     * property in Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "id")
    /**
     * Asks for a parameterized List<RegionScheme> type, so Moshi supplies a list adapter that
     * applies the RegionScheme adapter to each element.
     */
    private val listOfRegionSchemeAdapter: JsonAdapter<List<RegionScheme>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RegionScheme::class.java), emptySet(),
            "regions")

    override fun fromJson(reader: JsonReader): CountryScheme {
        var code: String? = null
        var id: Int? = null
        var regions: List<RegionScheme>? = null
        var title: String? = null
        var localTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that is not in options yields -1. A key repeated in the input is read again,
            // and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                    }
                }
                1 -> {
                    // A JSON null for Id fails here, with a path that points at the value, before
                    // the later missing-key check runs.
                    val idTmp = intAdapter.fromJson(reader)
                    if (idTmp == null) {
                        throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                    }
                    id = idTmp
                }
                2 -> {
                    regions = listOfRegionSchemeAdapter.fromJson(reader)
                    if (regions == null) {
                        throw JsonDataException("Non-null value 'regions' was null at ${reader.path}")
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                    }
                }
                4 -> {
                    localTitle = stringAdapter.fromJson(reader)
                    if (localTitle == null) {
                        throw JsonDataException("Non-null value 'localTitle' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, including nested
                    // objects, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the elvis throws naming the first
        // missing property in declaration order. For example, an object with only Code and Id
        // fails on regions.
        return CountryScheme(
                code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                regions = regions ?: throw JsonDataException("Required property 'regions' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"),
                localTitle = localTitle ?: throw JsonDataException(
                        "Required property 'localTitle' missing at ${reader.path}")
        )
    }

    /**
     * Null values are refused rather than written as JSON null; callers that need nulls must wrap
     * the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: CountryScheme?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order regardless of how they were read. A round trip can
        // therefore reorder keys, but it keeps all five.
        writer.beginObject()
        writer.name("Code")
        stringAdapter.toJson(writer, value.code)
        writer.name("Id")
        intAdapter.toJson(writer, value.id)
        writer.name("Regions")
        listOfRegionSchemeAdapter.toJson(writer, value.regions)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("LocalTitle")
        stringAdapter.toJson(writer, value.localTitle)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryScheme)"
    }
}
