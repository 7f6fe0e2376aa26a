/*
 * Reads and writes EmailCodeVerificationResponseEntity as a JSON object with the keys data,
 * status, timestamp and errorCode, handing each value to an adapter taken from the Moshi instance.
 * fromJson first collects the values and then picks a constructor. When data was present it uses
 * the ordinary constructor; otherwise it uses the defaults constructor, looked up by reflection,
 * so Kotlin's default for data applies. After construction it assigns status, timestamp and
 * errorCode only for keys that were read. toJson writes all four keys each time, nulls included.
 */
package com.velravik.data.features.verifyemail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmailCodeVerificationResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailCodeVerificationResponseEntity>() {
  /**
   * Indices 0 to 3 follow this order and select the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<EmailCodeVerificationDataEntity?> =
      moshi.adapter(EmailCodeVerificationDataEntity::class.java, emptySet(), "data")

  /**
   * javaObjectType requests the boxed types, so a JSON null decodes to null instead of failing as
   * a primitive would.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "errorCode")

  @Volatile
  private var constructorRef: Constructor<EmailCodeVerificationResponseEntity>? = null

  override fun fromJson(reader: JsonReader): EmailCodeVerificationResponseEntity {
    var data: EmailCodeVerificationDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // data_set decides which constructor is used below, while the other three flags guard the
    // property writes after construction.
    var data_set: Boolean = false
    var status_set: Boolean = false
    var timestamp_set: Boolean = false
    var errorCode_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          data_set = true
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
          status_set = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          timestamp_set = true
        }
        3 -> {
          errorCode = intAdapter.fromJson(reader)
          errorCode_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: EmailCodeVerificationResponseEntity
    // For example, {"status":true} leaves data_set false and takes the else path, giving data null
    // and status true. {"data":null} takes this path and passes null explicitly.
    if (data_set) {
      result = EmailCodeVerificationResponseEntity(
          data = data
      )
    } else {
      // The defaults constructor takes the data argument, an int bitmask of parameters to default
      // and a marker argument. It is found once and then reused from constructorRef.
      val localConstructor: Constructor<EmailCodeVerificationResponseEntity> = constructorRef ?:
          EmailCodeVerificationResponseEntity::class.java.getDeclaredConstructor(EmailCodeVerificationDataEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Mask -1: every parameter takes its default value.
      result = localConstructor.newInstance(data, -1, null)
    }
    // Only keys present in the JSON overwrite the inherited fields, so absent keys keep
    // ResponseEntity's starting values.
    if (status_set) {
      result.status = status
    }
    if (timestamp_set) {
      result.timestamp = timestamp
    }
    if (errorCode_set) {
      result.errorCode = errorCode
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EmailCodeVerificationResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null data, status, timestamp or errorCode is still written under its key, as a JSON null.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("status")
    booleanAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  /**
   * 57 = 21 for the prefix + 35 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("EmailCodeVerificationResponseEntity").append(')') }
}
