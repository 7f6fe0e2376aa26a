/*
 * Reads and writes the JSON object that wraps a TaxonomyDataEntity along with a status flag, a
 * timestamp and an error code. Each name is matched against a fixed option list and decoded by the
 * adapter for its type. The result is built only after the whole object has been read, so the
 * order of names in the JSON does not matter. "data" is required and must not be null, while the
 * other three are optional.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TaxonomiesResponseEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<TaxonomiesResponseEntity>() {
  /**
   * fromJson branches on the index that selectName returns, so this order fixes what 0 to 3 mean.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<TaxonomyDataEntity> = moshi.adapter<TaxonomyDataEntity>(TaxonomyDataEntity::class.java,
      emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): TaxonomiesResponseEntity {
    var data_: TaxonomyDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // The Set flags tell an absent name apart from a JSON null. An absent status, timestamp or
    // errorCode leaves the property at the class's own initial value rather than setting it to
    // null.
    var data_Set = false
    var statusSet = false
    var timestampSet = false
    var errorCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          // A JSON null for data fails at once. If "data" appears twice, the later value replaces
          // the earlier one.
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
          data_Set = true
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          errorCodeSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "data" never appeared, missingProperty is thrown here and no result is built.
    val result = TaxonomiesResponseEntity(
        if (data_Set) data_!! else throw Util.missingProperty("data_", "data", reader))
    if (statusSet) {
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

  override fun toJson(writer: JsonWriter, value_: TaxonomiesResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written in a fixed order, and null property values are passed to their
    // adapters as well.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(TaxonomiesResponseEntity)")
  }
}
