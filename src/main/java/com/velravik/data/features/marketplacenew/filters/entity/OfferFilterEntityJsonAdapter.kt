/*
 * Reads and writes OfferFilterEntity JSON with Moshi. name, slug and items are constructor
 * parameters tracked by bits 0, 1 and 2 of mask0, and an explicit JSON null for any of them
 * throws. When all three keys appear, the plain constructor is used. Otherwise a cached reflected
 * defaults constructor fills in the missing ones. message, title and error are assigned after
 * construction, only when their keys appeared.
 */
package com.velravik.data.features.marketplacenew.filters.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class OfferFilterEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OfferFilterEntity>() {
  /**
   * Positions 0 to 5 here are the selectName results handled in fromJson. The last three feed
   * properties that are set after construction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "slug", "items", "message",
      "title", "error")

  /**
   * This non-null adapter is shared by name and slug. A JSON null reaches the unexpectedNull
   * checks below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val listOfOfferFilterItemEntityAdapter: JsonAdapter<List<OfferFilterItemEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferFilterItemEntity::class.java),
      emptySet(), "items")

  /**
   * This nullable adapter is shared by message, title and error, whose JSON nulls are kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<OfferFilterEntity>? = null

  override fun fromJson(reader: JsonReader): OfferFilterEntity {
    var name: String? = null
    var slug: String? = null
    var items: List<OfferFilterItemEntity>? = null
    var message: String? = null
    var messageSet = false
    var title: String? = null
    var titleSet = false
    var error: String? = null
    var errorSet = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A bit is cleared only after a non-null value is stored, so the casts in the direct
          // constructor call cannot meet null.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          // Clear the bit so the constructor keeps this value instead of its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          items = listOfOfferFilterItemEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "items", "items", reader)
          // Bit 2 marks items. When the key is missing, the reflective path gives the default
          // emptyList.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          titleSet = true
        }
        5 -> {
          error = nullableStringAdapter.fromJson(reader)
          errorSet = true
        }
      }
    }
    reader.endObject()

    val result: OfferFilterEntity
    // Example: all three keys clear bits 0, 1 and 2, leaving 0xfffffff8. With only name present
    // the mask is 0xfffffffe, so slug and items take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      result = OfferFilterEntity(
        name = name as String,
        slug = slug as String,
        items = items as List<OfferFilterItemEntity>
        )
    } else {
      val localConstructorRef = constructorRef
      val constructorToUse:Constructor<OfferFilterEntity>
      if (localConstructorRef == null) {
        // Cached after the first lookup. The trailing Int and marker parameters select the
        // defaults constructor.
        constructorToUse =
          OfferFilterEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorToUse
      } else {
        constructorToUse = localConstructorRef
      }
      result = constructorToUse.newInstance(
        name,
        slug,
        items,
      mask0,
      null
      )
    }
    // Properties outside the constructor are set only when present in the JSON.
    if (messageSet) {
      // An absent key leaves the property as the entity already has it.
      result.message = message
    }
    if (titleSet) {
      result.title = title
    }
    if (errorSet) {
      result.error = error
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value: OfferFilterEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("items")
    listOfOfferFilterItemEntityAdapter.toJson(writer, value.items)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OfferFilterEntity").append(')') }
}
