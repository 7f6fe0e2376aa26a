/*
 * Converts UploadVideoToCcxResponseEntity to and from JSON and combines both ways of building the
 * object. The constructor parameter data is tracked in a bit mask. The fields status, timestamp
 * and errorCode, inherited from ResponseEntity, are tracked with flags and assigned after
 * construction. When "data" is present the normal constructor runs; when it is absent, a
 * constructor found by reflection takes the mask and supplies data's default. In both cases the
 * inherited fields are set last, and only for keys that appeared.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UploadVideoToCcxResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UploadVideoToCcxResponseEntity>() {
  /**
   * Indices 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<UploadVideoToCcxResponseDataEntity?> =
      moshi.adapter(UploadVideoToCcxResponseDataEntity::class.java, emptySet(),
      "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * Cached after the first lookup and volatile so that other threads see it; it is only needed for
   * input that has no "data" key.
   */
  @Volatile
  private var constructorRef: Constructor<UploadVideoToCcxResponseEntity>? = null

  override fun fromJson(reader: JsonReader): UploadVideoToCcxResponseEntity {
    // A cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    var data: UploadVideoToCcxResponseDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          // With a single constructor parameter, clearing bit 0 of -1 gives -2, so assigning -2
          // directly has the same effect as masking.
          mask0 = -2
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: UploadVideoToCcxResponseEntity
    // Example: {"status": true} leaves mask0 at -1, so the else branch runs with bit 0 set and
    // data takes its default; status is then set to true below.
    if (mask0 == -2) {
      result = UploadVideoToCcxResponseEntity(
        data
      )
    } else {
      // Missing parameters take their defaults through the synthetic constructor.
      val localConstructor: Constructor<UploadVideoToCcxResponseEntity> = this.constructorRef
          ?: UploadVideoToCcxResponseEntity::class.java.getDeclaredConstructor(
              UploadVideoToCcxResponseDataEntity::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null fills the DEFAULT_CONSTRUCTOR_MARKER parameter slot.
      result = localConstructor.newInstance(data, mask0, null)
    }
    // Because these assignments come after construction, they replace anything the constructor or
    // ResponseEntity set; keys left out keep those values.
    return result.apply {
      // Only properties present in the JSON replace the defaults.
      if (statusSet) this.status = status
      if (timestampSet) this.timestamp = timestamp
      if (errorCodeSet) this.errorCode = errorCode
    }
  }

  override fun toJson(writer: JsonWriter, value_: UploadVideoToCcxResponseEntity?) {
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
   * 52 = 21 for the prefix, 30 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UploadVideoToCcxResponseEntity")
      append(')')
    }
}
