/*
 * Converts OfferFavoriteResponseEntity to and from JSON. fromJson collects the four known keys
 * into locals, constructs the entity with data alone, and then assigns status, timestamp and
 * errorCode on the new instance. This works because those properties are mutable members inherited
 * from ResponseEntity. Unlike the report-problem response, data here is optional.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferFavoriteResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferFavoriteResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * The type is nullable, so data set to JSON null or left out produces a null data instead of an
   * error.
   */
  private val dataAdapter: JsonAdapter<OfferFavoriteDataEntity?> =
      moshi.adapter(OfferFavoriteDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): OfferFavoriteResponseEntity {
    var data: OfferFavoriteDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // These flags keep the inherited properties at their own initial values unless the key was
    // actually present, even if its value was null.
    var statusSet: Boolean = false
    var timestampSet: Boolean = false
    var errorCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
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
    // For example, {"status":false} yields data = null with status false, while timestamp and
    // errorCode keep whatever ResponseEntity starts with.
    return OfferFavoriteResponseEntity(
        data = data
    ).apply {
      if (statusSet) this.status = status
      if (timestampSet) this.timestamp = timestamp
      if (errorCodeSet) this.errorCode = errorCode
    }
  }

  /**
   * Writes data first and then the three inherited properties, passing null values through
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: OfferFavoriteResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  override fun toString(): String = "GeneratedJsonAdapter(OfferFavoriteResponseEntity)"
}
