/*
 * Converts tariff JSON objects into TariffScheme.Tariff and back through Moshi, with one delegate
 * adapter per value type taken from the supplied Moshi. fromJson collects properties into locals
 * and builds a Tariff from the required ones plus tariffSummary. It then copies that Tariff,
 * setting description, powers and showTariffAppDescriptions only where the JSON supplied them, so
 * absent keys keep the constructor defaults. toJson writes all eight properties under the same
 * keys fromJson reads.
 */
package com.nordanex.thor.model.schemes.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TariffScheme_TariffJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TariffScheme.Tariff>() {

    /**
     * A key's index here must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Complexity", "Description", "Id", "LimitedWithPower", "Powers",
            "TariffSummary", "Title", "ShowTariffAppDescriptions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "complexity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Bound to the JSON key Id, whose value is stored as tariffId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "tariffId")

    /**
     * Shared by limitedWithPower and showTariffAppDescriptions.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "limitedWithPower")

    /**
     * Resolved through a parameterized List type, so each element goes through Moshi's adapter for
     * Power.
     */
    private val listOfPowerAdapter: JsonAdapter<List<TariffScheme.Tariff.Power>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TariffScheme.Tariff.Power::class.java), emptySet(), "powers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): TariffScheme.Tariff {
        var complexity: Int? = null
        var description: String? = null
        // Records whether the Description key appeared, because a null description alone cannot
        // tell an explicit JSON null from an absent key.
        var descriptionSet = false
        var tariffId: Long? = null
        var limitedWithPower: Boolean? = null
        var powers: List<TariffScheme.Tariff.Power>? = null
        var tariffSummary: String? = null
        var title: String? = null
        var showTariffAppDescriptions: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> complexity = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'complexity' was null at ${reader.path}")
                1 -> { 
                    description = nullableStringAdapter.fromJson(reader)
                    descriptionSet = true
                }
                2 -> tariffId = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'tariffId' was null at ${reader.path}")
                3 -> limitedWithPower = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'limitedWithPower' was null at ${reader.path}")
                // Powers rejects JSON null but may be absent, in which case the constructor's
                // default is kept through the copy below.
                4 -> powers = listOfPowerAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'powers' was null at ${reader.path}")
                5 -> tariffSummary = nullableStringAdapter.fromJson(reader)
                6 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                // Like powers, a JSON null throws here, while an absent key leaves the default in
                // place.
                7 -> showTariffAppDescriptions = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'showTariffAppDescriptions' was null at ${reader.path}")

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Built first without the three properties that have defaults, so the constructor supplies
        // those defaults and copy can read them back.
        val tariff = TariffScheme.Tariff(
            complexity = complexity ?: throw JsonDataException("Required property 'complexity' missing at ${reader.path}"),
            tariffId = tariffId ?: throw JsonDataException("Required property 'tariffId' missing at ${reader.path}"),
            limitedWithPower = limitedWithPower ?:
                throw JsonDataException("Required property 'limitedWithPower' missing at ${reader.path}"),
            tariffSummary = tariffSummary,
            title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}")
        )

        // For example, a body with "Description":null yields a null description, while a body with
        // no Description key keeps tariff.description. powers and showTariffAppDescriptions are
        // never null once set, so a plain elvis is enough for them.
        return tariff.copy(
            description = if (descriptionSet) description else tariff.description,
            powers = powers ?: tariff.powers,
            showTariffAppDescriptions = showTariffAppDescriptions ?: tariff.showTariffAppDescriptions
        )
    }

    /**
     * Rejects null; wrap with nullSafe() to write nullable values. Every property is written,
     * description and tariffSummary included even when null, subject to the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TariffScheme.Tariff?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Complexity")
        intAdapter.toJson(writer, value.complexity)
        writer.name("Description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("Id")
        longAdapter.toJson(writer, value.tariffId)
        writer.name("LimitedWithPower")
        booleanAdapter.toJson(writer, value.limitedWithPower)
        writer.name("Powers")
        listOfPowerAdapter.toJson(writer, value.powers)
        writer.name("TariffSummary")
        nullableStringAdapter.toJson(writer, value.tariffSummary)
        writer.name("Title")
        stringAdapter.toJson(writer, value.title)
        writer.name("ShowTariffAppDescriptions")
        booleanAdapter.toJson(writer, value.showTariffAppDescriptions)
        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi's debug output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(TariffScheme.Tariff)"
    }
}
