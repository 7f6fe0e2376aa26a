/*
 * Reads and writes AccountActivityResponseEntity as a JSON object with the keys data, status,
 * timestamp and errorCode. fromJson reads the object in one pass. It keeps data together with a
 * presence bitmask, and it keeps the other three values with separate set flags. After the object
 * closes, it builds the entity from data alone. It then assigns status, timestamp and errorCode
 * onto that instance, but only for keys that appeared. toJson writes all four keys in that order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AccountActivityResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountActivityResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
      "errorCode")

  private val dataAdapter: JsonAdapter<AccountActivityDataEntity?> =
      moshi.adapter(AccountActivityDataEntity::class.java, emptySet(), "data")

  private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "status")

  private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp")

  private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "errorCode")

  /**
   * Filled by the first read that lacks data and reused afterwards; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<AccountActivityResponseEntity>? = null

  public override fun fromJson(reader: JsonReader): AccountActivityResponseEntity {
    var data: AccountActivityDataEntity? = null
    var status: Boolean? = null
    var statusSet = false
    var timestamp: Long? = null
    var timestampSet = false
    var errorCode: Int? = null
    var errorCodeSet = false
    // All bits start set. Seeing the data key clears bit 0, even when its value is JSON null, so
    // an explicit null overrides the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When data is present, mask0 is 0xfffffffe and this branch runs. Without it, mask0 stays -1
    // and is passed to the reflective constructor, where the set bit makes Kotlin apply the
    // default for data.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      AccountActivityResponseEntity(
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AccountActivityResponseEntity> =
          this.constructorRef ?: AccountActivityResponseEntity::class.java.getDeclaredConstructor(
          AccountActivityDataEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          data, // 0
          mask0,
          null
      )
    }
    // These properties are not constructor parameters, so they are assigned after construction. An
    // absent key leaves the value the instance already holds, while a JSON null writes null.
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

  public override fun toJson(writer: JsonWriter, value: AccountActivityResponseEntity?) {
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

  /**
   * Capacity 51 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccountActivityResponseEntity").append(')')
    }
}
