/*
 * Reads and writes OfferFiltersResponseEntity JSON with Moshi. Because data has no default,
 * fromJson needs no mask or reflected constructor. It calls the constructor directly and fails
 * when data is missing or null. status, timestamp and errorCode are assigned after construction,
 * only when their keys appeared. toJson passes all four values to the writer, nulls included.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class OfferFiltersResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferFiltersResponseEntity>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * Built from a parameterized List type so that each element decodes as an OfferFilterEntity.
   */
  private val listOfOfferFilterEntityAdapter: JsonAdapter<List<OfferFilterEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferFilterEntity::class.java),
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): OfferFiltersResponseEntity {
    var data: List<OfferFilterEntity>? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails here with unexpectedNull, and the error names the property as
          // data_.
          data = listOfOfferFilterEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "data_", "data", reader)
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = intAdapter.fromJson(reader)
          errorCodeSet = true
        }
      }
    }
    reader.endObject()

    // Reaching this point without a data key throws missingProperty, so a returned entity always
    // holds a non-null list, possibly empty.
    val result = OfferFiltersResponseEntity(
      data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    // Properties outside the constructor are set only when present in the JSON.
    if (statusSet) {
      // This is applied after construction. An absent key leaves the property untouched, and an
      // explicit null clears it.
      result.status = status
    }
    if (timestampSet) {
      result.timestamp = timestamp
    }
    if (errorCodeSet) {
      result.errorCode = errorCode
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value: OfferFiltersResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfOfferFilterEntityAdapter.toJson(writer, value.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  /**
   * The capacity 48 matches the length of the built text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OfferFiltersResponseEntity").append(')') }
}
