/*
 * Reads and writes ActiveTradesResponseEntity, the envelope around the active-trades payload. Only
 * data goes through the constructor. status, timestamp and errorCode are mutable properties that
 * fromJson sets on the built object afterwards. toJson writes all four names in a fixed order and
 * hands the payload to the ActiveTradesDataEntity adapter.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ActiveTradesResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveTradesResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<ActiveTradesDataEntity> =
      moshi.adapter(ActiveTradesDataEntity::class.java, emptySet(), "data")

  /**
   * Boxed adapters (javaObjectType) are used for status, timestamp and errorCode because fromJson
   * assigns nullable values to these properties.
   */
  private val statusAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): ActiveTradesResponseEntity {
    var data: ActiveTradesDataEntity? = null
    var status: Boolean? = null
    // Each Set flag records that its key appeared, even if its value was null. A missing key
    // therefore leaves the property at its existing value instead of overwriting it with null.
    var statusSet: Boolean = false
    var timestamp: Long? = null
    var timestampSet: Boolean = false
    var errorCode: Int? = null
    var errorCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // data is the only required key. Both the unexpectedNull error here and the
        // missingProperty error after the loop give the property name data_ and the JSON name
        // data.
        0 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> {
          status = this.statusAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = this.timestampAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = this.errorCodeAdapter.fromJson(reader)
          errorCodeSet = true
        }
      }
    }
    reader.endObject()
    val _result = ActiveTradesResponseEntity(data ?: throw Util.missingProperty("data_", "data",
        reader))
    // For example, {"data":{...},"status":null} sets status to null. timestamp and errorCode were
    // never seen, so they keep the values the constructed object already had.
    if (statusSet) {
      _result.status = status
    }
    if (timestampSet) {
      _result.timestamp = timestamp
    }
    if (errorCodeSet) {
      _result.errorCode = errorCode
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: ActiveTradesResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    this.statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    this.timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    this.errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActiveTradesResponseEntity)"
}
