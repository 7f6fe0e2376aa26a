/*
 * Reads and writes the JSON object of a start-ID-verification response, mapping the keys "data",
 * "status", "timestamp" and "errorCode" onto a StartIdVerificationResponseEntity. fromJson walks
 * the object key by key and hands each value to a per-field adapter fetched from the Moshi
 * instance at construction. It then builds the entity from the required data and copies over only
 * those other fields whose keys appeared. toJson writes the same four keys in a fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartIdVerificationResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartIdVerificationResponseEntity>() {
  /**
   * The key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must stay in step with it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<StartIdVerificationDataEntity> =
      moshi.adapter(StartIdVerificationDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): StartIdVerificationResponseEntity {
    var data_: StartIdVerificationDataEntity? = null
    var status: Boolean? = null
    // The Set flags tell an absent key apart from an explicit null: {"status": null} sets status
    // to null, while leaving the key out keeps whatever value the constructor gave.
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key is caught after the loop, but an explicit JSON null here fails at once
        // with a JsonDataException naming both the property and the key.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
    // If "data" never appeared, data_ is still null and missingProperty throws, so a returned
    // entity always carries non-null data.
    return StartIdVerificationResponseEntity(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      // Only properties present in the JSON replace the defaults.
      if (statusSet) this.status = status
      if (timestampSet) this.timestamp = timestamp
      if (errorCodeSet) this.errorCode = errorCode
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartIdVerificationResponseEntity?) {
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

  /**
   * The capacity of 55 is exact: 21 characters for the prefix, 33 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StartIdVerificationResponseEntity").append(')')
    }
}
