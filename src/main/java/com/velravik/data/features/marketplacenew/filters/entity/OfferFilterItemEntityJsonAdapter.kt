/*
 * Reads and writes OfferFilterItemEntity JSON with Moshi. Each key decodes through one shared
 * non-null string adapter. Bits 0 and 1 of mask0 record whether name and slug appeared, and a JSON
 * null for either throws. There are no properties assigned after construction, so the result is
 * returned as built.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class OfferFilterItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferFilterItemEntity>() {
  /**
   * Index 0 is name and index 1 is slug, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<OfferFilterItemEntity>? = null

  override fun fromJson(reader: JsonReader): OfferFilterItemEntity {
    var name: String? = null
    var slug: String? = null
    // All bits set means every parameter still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // Clear the bit so the constructor keeps this value instead of its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()

    val result: OfferFilterItemEntity
    // Both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc, so the plain
    // constructor runs. {"name":"a"} alone gives 0xfffffffe, and slug defaults to an empty string.
    if (mask0 == 0xfffffffc.toInt()) {
      result = OfferFilterItemEntity(
        name = name as String,
        slug = slug as String
        )
    } else {
      val localConstructorRef = constructorRef
      val constructorToUse:Constructor<OfferFilterItemEntity>
      if (localConstructorRef == null) {
        // Reflection happens only for the first partial object. After that the constructor is
        // reused from constructorRef.
        constructorToUse =
          OfferFilterItemEntity::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorToUse
      } else {
        constructorToUse = localConstructorRef
      }
      result = constructorToUse.newInstance(
        name,
        slug,
      mask0,
      null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: OfferFilterItemEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.endObject()
  }

  /**
   * The capacity equals the length of the built text: 21 + 21 + 1 = 43 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OfferFilterItemEntity").append(')') }
}
