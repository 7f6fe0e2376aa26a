/*
 * Parses and writes the name validation response envelope with Moshi. The nested "data" object is
 * handed to the adapter Moshi supplies for SendoutNameValidationDataEntity. It is the only
 * constructor argument and is tracked in a one-bit mask, so when it is absent the reflected
 * synthetic constructor applies its null default. "status", "timestamp" and "errorCode" are
 * collected with presence flags and set on the result after construction. Unknown keys are
 * skipped, and toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SendoutNameValidationResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutNameValidationResponseEntity>() {
  /**
   * These positions match the when branches below: data is 0, status 1, timestamp 2 and errorCode
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SendoutNameValidationDataEntity?> =
      moshi.adapter(SendoutNameValidationDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<SendoutNameValidationResponseEntity>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SendoutNameValidationResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): SendoutNameValidationResponseEntity {
    // Starts with every bit set; bit 0 stands for data and is cleared once the key is read, even
    // if its value is null.
    var mask0 = -1
    var hasStatus0 = false
    var status0: Boolean? = null
    var hasTimestamp0 = false
    var timestamp0: Long? = null
    var hasErrorCode0 = false
    var errorCode0: Int? = null
    var data: SendoutNameValidationDataEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val dataValue = dataAdapter.fromJson(reader)
          data = dataValue

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status0 = statusAdapter.fromJson(reader)
          hasStatus0 = true
        }
        2 -> {
          timestamp0 = timestampAdapter.fromJson(reader)
          hasTimestamp0 = true
        }
        3 -> {
          errorCode0 = errorCodeAdapter.fromJson(reader)
          hasErrorCode0 = true
        }
      }
    }
    reader.endObject()
    // With "data" present the mask is 0xfffffffe and the plain constructor runs. Without it the
    // mask stays -1 and is passed to the reflected constructor, so data falls back to its default.
    val result0 = if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, so invoke the constructor directly
      SendoutNameValidationResponseEntity(
          data
      )
    } else {
      val localConstructor = constructorRef ?:
      SendoutNameValidationResponseEntity::class.java.getDeclaredConstructor(SendoutNameValidationDataEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          data,
          mask0,
          null //DefaultConstructorMarker
      )
    }
    // Set only when the key appeared, so an explicit null overwrites the value but a missing key
    // keeps the constructed object's value.
    if (hasStatus0) {
      result0.status = status0
    }
    if (hasTimestamp0) {
      result0.timestamp = timestamp0
    }
    if (hasErrorCode0) {
      result0.errorCode = errorCode0
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value_: SendoutNameValidationResponseEntity?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
