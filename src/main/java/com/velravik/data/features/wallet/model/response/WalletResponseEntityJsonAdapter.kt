/*
 * Moshi adapter for WalletResponseEntity that joins the constructor property data with three
 * mutable properties inherited from ResponseEntity. fromJson first builds the object from data
 * alone and only then assigns status, timestamp and errorCode. toJson writes all four keys from
 * the object's current values.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WalletResponseEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<WalletResponseEntity>() {
  /**
   * The table includes the inherited keys, so indexes 1 to 3 feed the properties that are assigned
   * after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * Parsing of the nested payload goes to whatever adapter Moshi supplies for WalletDataEntity.
   */
  private val dataAdapter: JsonAdapter<WalletDataEntity?> =
      moshi.adapter(WalletDataEntity::class.java, emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  override fun fromJson(reader: JsonReader): WalletResponseEntity? {
    var data: WalletDataEntity? = null
    reader.beginObject()
    var status: Boolean? = null
    // Each Set flag records that its key appeared, apart from the value itself, because a key
    // present with JSON null must still overwrite the property while an absent key must not.
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> {
          status = booleanAdapter.fromJson(reader)
          statusSet = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = integerAdapter.fromJson(reader)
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
    val result = WalletResponseEntity(data = data)
    // Inherited properties are only overwritten when present in the JSON.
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

  override fun toJson(writer: JsonWriter, value_: WalletResponseEntity?) {
    // Inherited fields are written from the object's current values even when they were never set
    // from JSON.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    integerAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(42) {
      append("GeneratedJsonAdapter(").append("WalletResponseEntity").append(')')
    }
  }
}
