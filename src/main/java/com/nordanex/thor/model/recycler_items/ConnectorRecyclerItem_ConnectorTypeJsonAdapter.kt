/*
 * Converts ConnectorRecyclerItem.ConnectorType to and from a JSON object with the keys Id,
 * PlugName and ChargingType; in a connector's JSON this object sits under the ConnectorType key.
 * Id and PlugName are required, so a null or missing one throws JsonDataException, while
 * ChargingType may be null or absent.
 */
package com.nordanex.thor.model.recycler_items

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.nordanex.thor.model.ChargingTypeEnum

public class ConnectorRecyclerItem_ConnectorTypeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConnectorRecyclerItem.ConnectorType>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PlugName", "ChargingType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "plugName")

  /**
   * How ChargingType strings map to ChargingTypeEnum is left to the adapter Moshi supplies for
   * that enum.
   */
  private val nullableChargingTypeEnumAdapter: JsonAdapter<ChargingTypeEnum?> = moshi.adapter(ChargingTypeEnum::class.java,
      emptySet(), "chargingType")

  public override fun toString(): String = "GeneratedJsonAdapter(ConnectorRecyclerItem.ConnectorType)"

  public override fun fromJson(reader: JsonReader): ConnectorRecyclerItem.ConnectorType {
    var id: Long? = null
    var plugName: String? = null
    var chargingType: ChargingTypeEnum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow options (0 Id, 1 PlugName, 2 ChargingType); -1 skips an unknown key's name
      // and value.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        // An empty PlugName string is accepted; only null fails.
        1 -> plugName = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'plugName' was null at ${reader.path}")
        2 -> chargingType = nullableChargingTypeEnumAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"Id":2,"PlugName":"CCS"} gives ConnectorType(2, "CCS", null), while {"Id":2}
    // throws because PlugName is missing.
    return ConnectorRecyclerItem.ConnectorType(
        id = id ?: throw JsonDataException("Required property 'id' (Id) missing at ${reader.path}"),
        plugName = plugName ?: throw JsonDataException("Required property 'plugName' (PlugName) missing at ${reader.path}"),
        chargingType = chargingType
    )
  }

  /**
   * Writes all three keys in options order, and chargingType goes to the writer even when it is
   * null.
   */
  public override fun toJson(writer: JsonWriter, value: ConnectorRecyclerItem.ConnectorType?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    longAdapter.toJson(writer, value.id)
    writer.name("PlugName")
    stringAdapter.toJson(writer, value.plugName)
    writer.name("ChargingType")
    nullableChargingTypeEnumAdapter.toJson(writer, value.chargingType)
    writer.endObject()
  }
}
