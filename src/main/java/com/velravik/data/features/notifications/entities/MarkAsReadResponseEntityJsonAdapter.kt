/*
 * Reads and writes MarkAsReadResponseEntity as a JSON object with the keys data, status, timestamp
 * and errorCode. Only data is a constructor parameter, so fromJson tracks it in a bit mask and
 * builds the object through either the plain or the reflective defaults constructor. status,
 * timestamp and errorCode are properties assigned afterwards, each only if its key appeared.
 * Unknown keys are skipped, and toJson writes all four keys in the same order.
 */
package com.velravik.data.features.notifications.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarkAsReadResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MarkAsReadResponseEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  /**
   * The nested data object is delegated to whatever adapter the Moshi instance holds for
   * MarkAsReadDataEntity.
   */
  private val dataEntityAdapter: JsonAdapter<MarkAsReadDataEntity?> = moshi.adapter(
      MarkAsReadDataEntity::class.java,
      emptySet(), "data")

  /**
   * Boxed Boolean, Long and Int types let a JSON null be read as null instead of failing on a
   * primitive.
   */
  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<MarkAsReadResponseEntity>? = null

  override fun fromJson(reader: JsonReader): MarkAsReadResponseEntity {
    var data: MarkAsReadDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // Bit 0 stands for data and is cleared whenever the key is read, even if its value is null. An
    // explicit null and a missing key therefore both give a null data, but through different
    // constructors.
    var mask0 = -1
    var status_set = false
    var timestamp_set = false
    var errorCode_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          data = this.dataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = this.statusAdapter.fromJson(reader)
          status_set = true
          continue
        }
        2 -> {
          timestamp = this.timestampAdapter.fromJson(reader)
          timestamp_set = true
          continue
        }
        3 -> {
          errorCode = this.errorCodeAdapter.fromJson(reader)
          errorCode_set = true
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means data was present, so the plain constructor is enough. With -1 the
    // reflective one is called with mask bit 0 set, and Kotlin applies the default null.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      MarkAsReadResponseEntity(
          data = data
      )
    } else {
      val localConstructor: Constructor<MarkAsReadResponseEntity> = this.constructorRef ?:
          MarkAsReadResponseEntity::class.java.getDeclaredConstructor(MarkAsReadDataEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          data,
          mask0,
          null
      )
    }
    // These assignments run after construction, so a key sent as null overwrites the starting
    // value, while a missing key leaves it untouched.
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

  override fun toJson(writer: JsonWriter, value_: MarkAsReadResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataEntityAdapter.toJson(writer, value_.data)
    writer.name("status")
    this.statusAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    this.timestampAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    this.errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MarkAsReadResponseEntity").append(')')
    }
}
