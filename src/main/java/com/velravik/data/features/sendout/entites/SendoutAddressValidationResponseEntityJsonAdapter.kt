/*
 * Converts JSON objects with data, status, timestamp and errorCode keys to and from
 * SendoutAddressValidationResponseEntity via Moshi. fromJson decodes each key with its nested
 * adapter and builds the entity from data alone. It then assigns status, timestamp and errorCode
 * as properties afterwards. toJson writes all four keys in a fixed order, and the only state
 * shared across calls is the cached defaults constructor.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutAddressValidationResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutAddressValidationResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SendoutAddressValidationDataEntity?> =
      moshi.adapter(SendoutAddressValidationDataEntity::class.java, emptySet(), "data")

  /**
   * Boxed types are requested so that a JSON null decodes to null for status, timestamp and
   * errorCode.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  /**
   * Filled on the first parse that lacks data; concurrent first calls may each look it up, and the
   * volatile write publishes the stored reference to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<SendoutAddressValidationResponseEntity>? = null

  override fun fromJson(reader: JsonReader): SendoutAddressValidationResponseEntity {
    var data: SendoutAddressValidationDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    // Only bit 0 (data) is used; a bit that is still set tells the Kotlin defaults constructor to
    // apply the parameter's default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values; a repeated known key overwrites
          // the earlier value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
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
      }
    }
    reader.endObject()
    val result: SendoutAddressValidationResponseEntity
    // Example: an object holding only status leaves mask0 at -1, so the reflective path runs and
    // data takes its Kotlin default.
    if (mask0 == 0xfffffffe.toInt()) {
      result = SendoutAddressValidationResponseEntity(data)
    } else {
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // This is the first time this JsonAdapter is being invoked, prepare the constructor
        localConstructorRef =
            SendoutAddressValidationResponseEntity::class.java.getDeclaredConstructor(SendoutAddressValidationDataEntity::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      result = localConstructorRef.newInstance(data, mask0, null)
    }
    // The Set flags separate an absent key from an explicit null: absent keys keep the value the
    // entity was built with, while a JSON null overwrites it.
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

  override fun toJson(writer: JsonWriter, value_: SendoutAddressValidationResponseEntity?) {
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

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SendoutAddressValidationResponseEntity")
      append(')')
    }

}
