/*
 * Converts SendoutReviewResponseEntity to and from JSON. fromJson reads each key into a local,
 * builds the entity from data, and then assigns status, timestamp and errorCode only for keys that
 * appeared. toJson writes all four keys in a fixed order. The defaults constructor, used when data
 * is absent, is looked up once and kept in constructorRef.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutReviewResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendoutReviewResponseEntity>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<SendoutReviewDataEntity?> =
      moshi.adapter(SendoutReviewDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  @Volatile
  private var constructorRef: Constructor<SendoutReviewResponseEntity>? = null

  override fun fromJson(reader: JsonReader): SendoutReviewResponseEntity {
    var data_ : SendoutReviewDataEntity? = null
    var status: Boolean? = null
    var timestamp: Long? = null
    var errorCode: Int? = null
    // Bit 0 of mask0 stays set until data is read. When mask0 is passed to the constructor that
    // takes a defaults bitmask, a set bit makes it use data's default. The other masks only record
    // whether a key appeared.
    var mask0 = -1
    var mask1 = 0
    var mask2 = 0
    var mask3 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          timestamp = timestampAdapter.fromJson(reader)
          mask2 = 1
        }
        3 -> {
          errorCode = errorCodeAdapter.fromJson(reader)
          mask3 = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val instance: SendoutReviewResponseEntity
    // Example: with "data" present, mask0 becomes 0xfffffffe and the plain constructor runs.
    // Without it, mask0 stays -1 and the constructor below fills in the default null.
    if (mask0 == 0xfffffffe.toInt()) {
      instance = SendoutReviewResponseEntity(
          data = data_
      )
    } else {
      val localConstructor: Constructor<SendoutReviewResponseEntity> = this.constructorRef ?:
          SendoutReviewResponseEntity::class.java.getDeclaredConstructor(SendoutReviewDataEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      instance = localConstructor.newInstance(
          data_,
          mask0,
          null
      )
    }
    instance.also {
        // An absent key leaves the value the instance started with, while a present key with JSON
        // null overwrites it with null.
        if (mask1 != 0b0) {
            it.status = status
        }
        if (mask2 != 0b0) {
            it.timestamp = timestamp
        }
        if (mask3 != 0b0) {
            it.errorCode = errorCode
        }
    }
    return instance
  }

  override fun toJson(writer: JsonWriter, value_: SendoutReviewResponseEntity?) {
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
   * 49 is the exact length of the text: 20 + 1 + 27 + 1.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter").append('(').append("SendoutReviewResponseEntity").append(')')
  }
}
