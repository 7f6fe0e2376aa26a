/*
 * Reads and writes SubmitGiftCardResponseEntity, whose constructor takes only data, while status,
 * timestamp and errorCode are assigned as mutable properties after construction. fromJson collects
 * all four values and builds the entity from data. It then assigns the other three only for keys
 * that were present, so absent keys keep whatever value the entity already holds. toJson writes
 * all four keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitGiftCardResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitGiftCardResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataEntityAdapter: JsonAdapter<SubmitGiftCardDataEntity> =
      moshi.adapter(SubmitGiftCardDataEntity::class.java, emptySet(), "data")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  private val nullableIntegerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  /**
   * The capacity of 50 is the exact output length: 21 + 28 + 1.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubmitGiftCardResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): SubmitGiftCardResponseEntity {
    var data: SubmitGiftCardDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // These flags tell a key that was absent apart from one sent as null: an explicit null
    // overwrites the property, while an absent key leaves it untouched.
    var statusSet = false

    var timestampSet = false

    var errorCodeSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataEntityAdapter.fromJson(reader)
        1 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = nullableIntegerAdapter.fromJson(reader)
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
    return SubmitGiftCardResponseEntity(
        data = data
    ).apply {
      // Example: {"data":null,"status":false} sets status to false and leaves timestamp and
      // errorCode as the entity already holds them.
      if (statusSet) {
        this.status = status
      }
      if (timestampSet) {
        this.timestamp = timestamp
      }
      if (errorCodeSet) {
        this.errorCode = errorCode
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubmitGiftCardResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataEntityAdapter.toJson(writer, value_.data)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    nullableIntegerAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
