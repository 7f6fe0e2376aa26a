/*
 * Reads and writes OfferFavoriteRequestEntity as JSON. Both properties are nullable with defaults,
 * so fromJson records in a bit mask which keys appeared. It then chooses between the plain
 * constructor and the reflective default-argument constructor cached in constructorRef. toJson
 * writes both keys every time.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferFavoriteRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<OfferFavoriteRequestEntity>() {
  /**
   * This order must match the 0 and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "favorite")

  private val offerIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  private val favoriteAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "favorite")

  // Cached synthetic constructor used when defaults must be applied.
  @Volatile
  private var constructorRef: Constructor<OfferFavoriteRequestEntity>? = null

  override fun fromJson(reader: JsonReader): OfferFavoriteRequestEntity {
    var offerId: String? = null
    var favorite: Boolean? = null
    reader.beginObject()
    // Bit 0 stands for offerId and bit 1 for favorite, and a set bit means that key was not seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offerId = offerIdAdapter.fromJson(reader)
          // A JSON null is accepted and stored as null; the mask is the only thing that tells it
          // apart from an absent key.
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          favorite = favoriteAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with both low bits cleared, meaning both keys were present; for example
    // {"offerId":"a"} leaves 0xfffffffe and takes the default path.
    return if (mask0 == 0xfffffffc.toInt()) {
      OfferFavoriteRequestEntity(
          offerId = offerId,
          favorite = favorite
      )
    } else {
      val defaultsMask0 = mask0
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OfferFavoriteRequestEntity> = this.constructorRef ?:
          OfferFavoriteRequestEntity::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The trailing null fills the DefaultConstructorMarker slot that the default-argument
      // constructor requires.
      localConstructor.newInstance(
          offerId,
          favorite,
          defaultsMask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OfferFavoriteRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("favorite")
    favoriteAdapter.toJson(writer, value_.favorite)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(OfferFavoriteRequestEntity)"
}
