/*
 * Converts ChangePasswordResponseEntity to and from JSON with the data, status, timestamp and
 * errorCode keys. Only data is a constructor parameter, so it is tracked in mask0 and passed at
 * construction. Status, timestamp and errorCode are inherited mutable properties, assigned after
 * construction and only when their key appeared. The nested data object is handled by the adapter
 * Moshi resolves for ChangePasswordDataEntity, and toJson always writes all four keys in a fixed
 * order.
 */
package com.velravik.data.features.password.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ChangePasswordResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangePasswordResponseEntity>() {
  /**
   * Index order must match the when branches in fromJson: 0 data, 1 status, 2 timestamp, 3
   * errorCode.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<ChangePasswordDataEntity?> =
      moshi.adapter(ChangePasswordDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType requests the boxed types, which match the nullable Boolean?, Long? and Int?
   * locals.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<ChangePasswordResponseEntity>? = null

  override fun fromJson(reader: JsonReader): ChangePasswordResponseEntity {
    // Only bit 0 is used, and it is cleared when a data key is read, even one with a JSON null
    // value.
    var mask0 = -1
    var data: ChangePasswordDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    var status_set = false
    var timestamp_set = false
    var errorCode_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          status_set = true
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          timestamp_set = true
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          errorCode_set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A set bit in mask0 marks a parameter that was absent and takes its default value.
    val localResult = if (mask0 == -2) {
      // With a data key, -1 and ~1 gives -2 and the primary constructor runs. Without it, mask0
      // stays -1 and the default-argument constructor gives data its default null.
      ChangePasswordResponseEntity(data)
    } else {
      // The lookup matches Kotlin's synthetic constructor that takes data, an Int mask and a
      // marker, and the result is cached after the first miss.
      val localConstructor = constructorRef
          ?: ChangePasswordResponseEntity::class.java.getDeclaredConstructor(ChangePasswordDataEntity::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(data, mask0, null)
    }
    // Absent keys leave these properties at whatever the newly built entity already holds.
    if (status_set) {
      localResult.status = status
    }
    if (timestamp_set) {
      localResult.timestamp = timestamp
    }
    if (errorCode_set) {
      localResult.errorCode = errorCode
    }
    return localResult
  }

  override fun toJson(writer: JsonWriter, value: ChangePasswordResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChangePasswordResponseEntity)"
}
