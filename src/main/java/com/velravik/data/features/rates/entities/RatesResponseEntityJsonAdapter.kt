/*
 * Converts RatesResponseEntity to and from JSON with Moshi. fromJson reads "data" into the
 * constructor argument and tracks it in a one-bit mask. It reads status, timestamp and errorCode
 * into locals with seen-flags, and after construction copies only the flagged ones onto the
 * inherited properties. toJson always names all four keys and passes each value to its typed
 * adapter.
 */
package com.velravik.data.features.rates.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class RatesResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RatesResponseEntity>() {
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RatesResponseEntity").append(')')
    }

  /**
   * Index 0 is the only constructor parameter; indices 1 to 3 are inherited properties set
   * afterwards.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status",
      "timestamp", "errorCode")

  private val nullableRatesDataEntityAdapter: JsonAdapter<RatesDataEntity?> =
      moshi.adapter(RatesDataEntity::class.java, emptySet(), "data")

  /**
   * Boxed Boolean, Long and Int adapters let a JSON null map to null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

  /**
   * Cached default-arguments constructor, found by reflection the first time the data key is
   * missing.
   */
  @Volatile
  private var constructorRef: Constructor<RatesResponseEntity>? = null

  public override fun fromJson(reader: JsonReader): RatesResponseEntity? {
    var data: RatesDataEntity? = null
    var status: Boolean? = null
    var statusSet: Boolean = false
    var timestamp: Long? = null
    var timestampSet: Boolean = false
    var errorCode: Int? = null
    var errorCodeSet: Boolean = false
    var mask0: Int
    reader.beginObject()
    // -1 sets every bit, and reading data clears bit 0.
    mask0 = -1
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableRatesDataEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableBooleanAdapter.fromJson(reader)
          // The flag keeps an explicit JSON null distinct from an absent key, which leaves the
          // inherited value as it is.
          statusSet = true
        }
        2 -> {
          timestamp = nullableLongAdapter.fromJson(reader)
          timestampSet = true
        }
        3 -> {
          errorCode = nullableIntAdapter.fromJson(reader)
          errorCodeSet = true
        }
        -1 -> {
          // Keys other than the four known ones are skipped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 cleared means data was present, so the primary constructor takes it directly.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      val result = RatesResponseEntity(
        data = data
      )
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
    } else {
      // data was absent and the mask is still -1, so the set bit 0 makes this constructor use the
      // default null for data; the final null fills the marker parameter.
      val localConstructor: Constructor<RatesResponseEntity> = this.constructorRef ?:
          RatesResponseEntity::class.java.getDeclaredConstructor(RatesDataEntity::class.java,
          Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
        }
      val result = localConstructor.newInstance(
        data,
        mask0,
        null
      )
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
  }

  public override fun toJson(writer: JsonWriter, value_: RatesResponseEntity?) {
    // A null response is refused; wrap the adapter with nullSafe() to write JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableRatesDataEntityAdapter.toJson(writer, value_.data)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    nullableLongAdapter.toJson(writer, value_.timestamp)
    writer.name("errorCode")
    nullableIntAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }
}
