/*
 * Converts DeleteGiftCardResponseEntity to and from JSON, delegating the nested data object to the
 * adapter Moshi supplies for DeleteGiftCardDataEntity and handling status, timestamp and errorCode
 * with boxed primitive adapters. fromJson gathers values into locals, builds the entity with data
 * through its constructor, then assigns the three inherited mutable properties only for keys that
 * actually appeared. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeleteGiftCardResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteGiftCardResponseEntity>() {
  /**
   * Indices returned by selectName: data 0, status 1, timestamp 2, errorCode 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * Resolved through Moshi, so nested parsing goes through whatever adapter is registered for
   * DeleteGiftCardDataEntity.
   */
  private val dataAdapter: JsonAdapter<DeleteGiftCardDataEntity?> =
      moshi.adapter(DeleteGiftCardDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType gives the boxed Boolean, so a JSON null parses to null instead of failing; the
   * timestamp and errorCode adapters below do the same for Long and Int.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DeleteGiftCardResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): DeleteGiftCardResponseEntity {
    reader.beginObject()
    // No presence flag is needed for data: an absent key and an explicit null both leave it null,
    // which matches the constructor default.
    var dataNullableString: DeleteGiftCardDataEntity? = null
    var localStatus: Boolean? = null
    var localTimestamp: Long? = null
    var localErrorCode: Int? = null
    // Flags ensure only keys present in the JSON overwrite the inherited properties; a key sent as
    // null still sets the property to null.
    var isSetStatus = false
    var isSetTimestamp = false
    var isSetErrorCode = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> dataNullableString = dataAdapter.fromJson(reader)
        1 -> {
          localStatus = statusAdapter.fromJson(reader)
          isSetStatus = true
        }
        2 -> {
          localTimestamp = timestampAdapter.fromJson(reader)
          isSetTimestamp = true
        }
        3 -> {
          localErrorCode = errorCodeAdapter.fromJson(reader)
          isSetErrorCode = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // data goes through the constructor, while status, timestamp and errorCode are set afterwards
    // because they belong to ResponseEntity.
    val _result = DeleteGiftCardResponseEntity(
        data = dataNullableString
    )
    if (isSetStatus) {
      _result.status = localStatus
    }
    if (isSetTimestamp) {
      _result.timestamp = localTimestamp
    }
    if (isSetErrorCode) {
      _result.errorCode = localErrorCode
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, `value`: DeleteGiftCardResponseEntity?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always emits data, status, timestamp and errorCode in this order, passing null values to
    // each adapter.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, `value`.data)
    writer.name("status")
    statusAdapter.toJson(writer, `value`.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, `value`.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, `value`.errorCode)
    writer.endObject()
  }
}
