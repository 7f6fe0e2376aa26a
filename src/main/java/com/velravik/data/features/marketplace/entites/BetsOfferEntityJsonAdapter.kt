/*
 * Converts BetsOfferEntity to and from a JSON object with the keys price and margin. fromJson
 * reads the keys in any order and records which ones appeared in a bitmask. It then picks a
 * constructor based on that mask. toJson writes both keys through the same shared string adapter.
 */
package com.velravik.data.features.marketplace.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BetsOfferEntityJsonAdapter(moshi: Moshi) : JsonAdapter<BetsOfferEntity>() {
  /**
   * The position in this list is what selectName returns: 0 for price, 1 for margin, and -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "margin")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "price")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BetsOfferEntity").append(')') }

  override fun fromJson(reader: JsonReader): BetsOfferEntity {
    // The mask starts with every bit set, and each key read clears its own bit, so a bit still set
    // means that property takes its default.
    var mask0 = -1
    var price: String? = null
    var margin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          price = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          margin = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both bits are cleared the mask is 0xfffffffc and the plain constructor is called; with
    // only price present the mask stays 0xfffffffe and the default-arguments path is taken.
    return if (mask0 == 0xfffffffc.toInt()) {
      BetsOfferEntity(
          price = price,
          margin = margin
      )
    } else {
      // Kotlin's default-arguments constructor takes the values, the mask and a marker; it is
      // looked up when constructorRef is empty and reused from there afterwards.
      val localConstructor: Constructor<BetsOfferEntity> = this.constructorRef ?:
          BetsOfferEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          price,
          margin,
          mask0,
          null
      )
    }
  }

  /**
   * A null entity is rejected here, while a null price or margin is still passed on to the string
   * adapter.
   */
  override fun toJson(writer: JsonWriter, value: BetsOfferEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("price")
    nullableStringAdapter.toJson(writer, value.price)

    writer.name("margin")
    nullableStringAdapter.toJson(writer, value.margin)

    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<BetsOfferEntity>? = null
}
