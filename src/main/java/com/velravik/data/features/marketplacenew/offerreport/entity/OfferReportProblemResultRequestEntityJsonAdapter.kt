/*
 * Turns a JSON object into OfferReportProblemResultRequestEntity and back. fromJson reads each
 * known key into a local variable, builds the entity from data alone, and then copies status,
 * timestamp and errorCode onto it, because those are mutable inherited properties and not
 * constructor parameters. data is mandatory: Moshi's Util helpers raise a JsonDataException when
 * it is null or absent, while the other three may be null.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferReportProblemResultRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferReportProblemResultRequestEntity>() {
  /**
   * selectName returns a name's position in this list, so indexes 0 to 3 in fromJson depend on
   * this order, and -1 stands for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<OfferReportProblemResultItemEntity> =
      moshi.adapter(OfferReportProblemResultItemEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): OfferReportProblemResultRequestEntity {
    var data: OfferReportProblemResultItemEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // The Set flags tell a key sent as null apart from a missing key, so only keys that actually
    // appeared overwrite the entity's own values.
    var statusSet: Boolean = false
    var timestampSet: Boolean = false
    var errorCodeSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails here, before the rest of the object is read.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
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
    return OfferReportProblemResultRequestEntity(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      if (statusSet) this.status = status
      if (timestampSet) this.timestamp = timestamp
      if (errorCodeSet) this.errorCode = errorCode
    }
  }

  /**
   * Writes all four names in a fixed order and passes null status, timestamp or errorCode through
   * to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: OfferReportProblemResultRequestEntity?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(OfferReportProblemResultRequestEntity)"
}
