/*
 * Converts OfferFavoriteDataEntity to and from JSON. fromJson records in a bit mask which keys
 * arrived. When every property is present it calls the normal constructor. Otherwise it calls
 * Kotlin's default-argument constructor, which is found once by reflection and cached in
 * constructorRef, so omitted properties get their declared defaults.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferFavoriteDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferFavoriteDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorite")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "favorite")

  // Cached synthetic constructor used when defaults must be applied.
  @Volatile
  private var constructorRef: Constructor<OfferFavoriteDataEntity>? = null

  override fun fromJson(reader: JsonReader): OfferFavoriteDataEntity {
    var favorite: Boolean? = false
    reader.beginObject()
    // Each bit set in mask0 marks a property not yet seen, and -1 starts with every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          favorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorite",
              "favorite", reader)
          // Clearing bit 0 records that favorite was read, so -1 becomes 0xfffffffe; a JSON null
          // for favorite throws just before this.
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With favorite present, mask0 equals 0xfffffffe; for {} it stays -1, and the default path
    // yields favorite = false.
    return if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      OfferFavoriteDataEntity(
          favorite = favorite as Boolean
      )
    } else {
      val defaultsMask0 = mask0
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferFavoriteDataEntity> = this.constructorRef ?:
          OfferFavoriteDataEntity::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          favorite,
          defaultsMask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferFavoriteDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorite")
    booleanAdapter.toJson(writer, value_.favorite)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferFavoriteDataEntity)"
}
