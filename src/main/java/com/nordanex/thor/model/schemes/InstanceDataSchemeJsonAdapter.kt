/*
 * Converts the JSON object holding InstanceData and FederationSystems to an InstanceDataScheme and
 * back. fromJson matches each name against options and hands the value to the adapter for that
 * field. It builds the scheme only after the object ends, so both fields must be present and
 * non-null. toJson writes the same two names in a fixed order.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class InstanceDataSchemeJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstanceDataScheme>() {
  /**
   * selectName returns the index of a name in this list, 0 or 1, and the when in fromJson branches
   * on it; names match exactly, so instanceData in lower case counts as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("InstanceData", "FederationSystems")

  private val instanceDataObjAdapter: JsonAdapter<InstanceDataObj> = moshi.adapter(InstanceDataObj::class.java,
      emptySet(), "InstanceData")

  private val listOfFederationSystemSchemeAdapter: JsonAdapter<List<FederationSystemScheme>> = moshi.adapter(Types.newParameterizedType(List::class.java, FederationSystemScheme::class.java),
      emptySet(), "FederationSystems")

  public override fun toString(): String = "GeneratedJsonAdapter(InstanceDataScheme)"

  public override fun fromJson(reader: JsonReader): InstanceDataScheme {
    var InstanceData: InstanceDataObj? = null
    var FederationSystems: List<FederationSystemScheme>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated name is read again, and the later value replaces the earlier one.
        0 -> InstanceData = instanceDataObjAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'InstanceData' was null at ${reader.path}")
        1 -> FederationSystems = listOfFederationSystemSchemeAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'FederationSystems' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These throws report a field that never appeared; a field given as null has already failed
    // inside the loop.
    return InstanceDataScheme(
        InstanceData = InstanceData ?: throw JsonDataException("Required property 'InstanceData' (InstanceData) missing at ${reader.path}"),
        FederationSystems = FederationSystems ?: throw JsonDataException("Required property 'FederationSystems' (FederationSystems) missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: InstanceDataScheme?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("InstanceData")
    instanceDataObjAdapter.toJson(writer, value.InstanceData)
    writer.name("FederationSystems")
    listOfFederationSystemSchemeAdapter.toJson(writer, value.FederationSystems)
    writer.endObject()
  }
}
