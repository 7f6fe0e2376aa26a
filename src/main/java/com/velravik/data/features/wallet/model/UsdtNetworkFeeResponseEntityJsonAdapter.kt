/*
 * Converts UsdtNetworkFeeResponseEntity to and from JSON with Moshi. The nested "data" object goes
 * to the UsdtNetworkFeeDataEntity adapter, and the envelope fields go to boxed Boolean, Long and
 * Int adapters. Decoding gathers values in locals, builds the entity from data alone, then copies
 * status, timestamp and errorCode onto the base-class properties. Encoding writes all four keys.
 */
package com.velravik.data.features.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UsdtNetworkFeeResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UsdtNetworkFeeResponseEntity>() {
  /**
   * Positions map to the when branches below: 0 data, 1 status, 2 timestamp, 3 errorCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status",
      "timestamp", "errorCode")

  private val dataAdapter: JsonAdapter<UsdtNetworkFeeDataEntity?> =
      moshi.adapter<UsdtNetworkFeeDataEntity?>(UsdtNetworkFeeDataEntity::class.java, emptySet(),
      "data")

  /**
   * javaObjectType asks Moshi for the boxed java.lang.Boolean adapter, so a JSON null decodes to
   * null instead of failing as it would for a primitive.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): UsdtNetworkFeeResponseEntity {
    var data: UsdtNetworkFeeDataEntity? = null
    // Each flag records whether its key appeared. For example, input {"status":null} sets
    // statusSet1 and assigns null, while a missing key leaves the base-class value untouched.
    var statusSet1: Boolean = true && false
    var status: Boolean? = null
    var timestampSet1: Boolean = true && false
    var timestamp: Long? = null
    var errorCodeSet1: Boolean = true && false
    var errorCode: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          status = booleanAdapter.fromJson(reader)
          statusSet1 = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          timestampSet1 = true
        }
        3 -> {
          errorCode = integerAdapter.fromJson(reader)
          errorCodeSet1 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value drops the whole unrecognized member, so the next
          // hasNext and selectName start at the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = UsdtNetworkFeeResponseEntity(
        data = data
    )
    if (statusSet1) {
      result.status = status
    }
    if (timestampSet1) {
      result.timestamp = timestamp
    }
    if (errorCodeSet1) {
      result.errorCode = errorCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: UsdtNetworkFeeResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    integerAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("UsdtNetworkFeeResponseEntity").append(')')
  }
}
