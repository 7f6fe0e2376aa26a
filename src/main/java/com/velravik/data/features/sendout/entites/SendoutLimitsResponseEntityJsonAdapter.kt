/*
 * Reads and writes the limits response envelope with Moshi. fromJson maps "data" to the
 * constructor argument and tracks it with a one-bit mask, so a missing key falls back to the
 * declared null default. "status", "timestamp" and "errorCode" are not constructor parameters, so
 * they are held in locals with presence flags and assigned to the built object afterward.
 * Unrecognized keys are skipped, and toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SendoutLimitsResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutLimitsResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SendoutLimitsDataEntity?> =
      moshi.adapter(SendoutLimitsDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * Cached synthetic defaults constructor, filled in by the first parse that lacks "data".
   */
  @Volatile
  private var constructorRef: Constructor<SendoutLimitsResponseEntity>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SendoutLimitsResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): SendoutLimitsResponseEntity {
    var mask0 = -1
    // The presence flags let an explicit JSON null overwrite a property, while a missing key
    // leaves whatever value the new object started with.
    var hasStatus0 = false
    var status0: Boolean? = null
    var hasTimestamp0 = false
    var timestamp0: Long? = null
    var hasErrorCode0 = false
    var errorCode0: Int? = null
    var data: SendoutLimitsDataEntity? = null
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

          // Clearing bit 0 marks data as supplied, even when its value is null, so the direct
          // constructor is used.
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
    // If "data" was absent the mask stays -1, so the reflection path runs with bit 0 set and the
    // constructor applies its null default.
    val result0 = if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, so invoke the constructor directly
      SendoutLimitsResponseEntity(
          data
      )
    } else {
      val localConstructor = constructorRef ?:
      SendoutLimitsResponseEntity::class.java.getDeclaredConstructor(SendoutLimitsDataEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          data,
          mask0,
          null //DefaultConstructorMarker
      )
    }
    // These setters run after construction because the properties are not parameters of the
    // primary constructor.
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

  override fun toJson(writer: JsonWriter, value_: SendoutLimitsResponseEntity?) {
    // This adapter refuses a null value; callers must wrap it in nullSafe to write one.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // Nullable fields are passed through as null, and whether they appear in the output depends on
    // the writer's serializeNulls setting.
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
