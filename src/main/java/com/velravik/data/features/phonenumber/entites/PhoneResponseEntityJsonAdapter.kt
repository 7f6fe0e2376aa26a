/*
 * Maps PhoneResponseEntity to and from a JSON object with data, status, timestamp and errorCode
 * keys. fromJson uses a bit mask for data, the only constructor parameter, and boolean flags for
 * the three properties that can be set after construction. The entity is built first and the
 * flagged properties are assigned afterwards. The data object is parsed by whichever adapter moshi
 * returns for PhoneDataResponseEntity.
 */
package com.velravik.data.features.phonenumber.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<PhoneDataResponseEntity?> =
      moshi.adapter(PhoneDataResponseEntity::class.java, emptySet(), "data")

  /**
   * Boxed Java types (javaObjectType) let status, timestamp and errorCode read and hold a JSON
   * null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<PhoneResponseEntity>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PhoneResponseEntity").append(')') }

  override fun fromJson(reader: JsonReader): PhoneResponseEntity {
    var data: PhoneDataResponseEntity? = null
    var status: Boolean? = null
    var isStatusSet: Boolean = false
    var timestamp: Long? = null
    var isTimestampSet: Boolean = false
    var errorCode: Int? = null
    var isErrorCodeSet: Boolean = false
    // Bit 0 stands for data; when that key is missing, the mask stays -1 and the default-arguments
    // path supplies the default for data.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          status = booleanAdapter.fromJson(reader)
          isStatusSet = true
        }
        2 -> {
          timestamp = longAdapter.fromJson(reader)
          isTimestampSet = true
        }
        3 -> {
          errorCode = integerAdapter.fromJson(reader)
          isErrorCodeSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A cleared bit marks a parameter read from JSON; otherwise the default constructor fills it in
    val localResult = if (mask == 0xfffffffe.toInt()) {
      PhoneResponseEntity(data)
    } else {
      // Example: a body {"status":true} leaves mask at -1, so this branch runs with data defaulted
      // to null, and status is set to true below.
      val localConstructor = constructorRef ?:
          PhoneResponseEntity::class.java.getDeclaredConstructor(PhoneDataResponseEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
          }
      localConstructor.newInstance(data, mask, null)
    }
    // Only keys present in the JSON overwrite status, timestamp and errorCode; absent keys keep
    // the values ResponseEntity starts with.
    return localResult.apply {
      if (isStatusSet) {
        this.status = status
      }
      if (isTimestampSet) {
        this.timestamp = timestamp
      }
      if (isErrorCodeSet) {
        this.errorCode = errorCode
      }
    }
  }

  /**
   * Throws on a null entity; otherwise writes all four names in a fixed order and hands each value
   * to its typed adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneResponseEntity?) {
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
}
