/*
 * Converts UnusedGifCardMetaEntity to and from JSON, using a three-bit mask to tell the
 * constructor which of count, offset and limit came from the input. If all three appeared, the
 * constructor is called directly. Otherwise a cached, reflected default-argument constructor fills
 * the gaps with zero. count may not be null when present, while offset and limit accept null.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class UnusedGifCardMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UnusedGifCardMetaEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit")

  /**
   * Int::class.java is the primitive int type, so this adapter reads plain numbers, and fromJson
   * turns a JSON null for count into an unexpected-null error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "count")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offset")

  @Volatile
  private var constructorRef: Constructor<UnusedGifCardMetaEntity>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UnusedGifCardMetaEntity").append(')') }

  override fun fromJson(reader: JsonReader): UnusedGifCardMetaEntity {
    // Starts at 0 rather than null, so the value passed for the primitive count parameter is never
    // null; while the count bit stays set, the constructor ignores this value and uses the
    // default.
    var count: Int? = 0
    var offset: Int? = null
    var limit: Int? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offset = nullableIntegerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          limit = nullableIntegerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"count":3,"limit":null} clears bits 0 and 2 and leaves 0xfffffffa, which is not
    // 0xfffffff8, so the reflected path runs: offset gets its default 0 and limit stays null.
    return if (mask0 == 0xfffffff8.toInt()) {
      UnusedGifCardMetaEntity(
          count = count as Int,
          offset = offset,
          limit = limit
      )
    } else {
      // The parameter list is the three properties, the primitive int mask and the marker type,
      // matching Kotlin's default-argument constructor form for this class.
      val localConstructor: Constructor<UnusedGifCardMetaEntity> = this.constructorRef ?:
          UnusedGifCardMetaEntity::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          /* count */ count,
          /* offset */ offset,
          /* limit */ limit,
          /* mask0 */ mask0,
          /* constructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UnusedGifCardMetaEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("offset")
    nullableIntegerAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    nullableIntegerAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
