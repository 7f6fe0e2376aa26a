/*
 * Converts JSON objects with optional "hash" and "items" keys to and from LanguagesEntity, where
 * items is a string-keyed map whose values may be null. Reading records the keys it has seen by
 * clearing mask bits, then uses the result to choose between the direct constructor and the cached
 * defaults constructor. Writing emits both keys every time.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LanguagesEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<LanguagesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hash")

  /**
   * Reads the whole items object, so each JSON key becomes a map key with its string value.
   */
  private val mapAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "items")

  @Volatile
  private var cachedConstructor: Constructor<LanguagesEntity>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): LanguagesEntity {
    var hash: String? = null
    var items: Map<String, String?>? = null
    // Bit 0 tracks hash and bit 1 tracks items. An object with only items leaves 0xfffffffd with
    // bit 0 still set, so hash takes its null default through the reflective path.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hash = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          items = mapAdapter.fromJson(reader)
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
    // 0xfffffffc means both keys appeared, even if their values were JSON null, so no defaults are
    // needed.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LanguagesEntity(
          hash = hash,
          items = items
      )
    } else {
      val localConstructor: Constructor<LanguagesEntity> = this.cachedConstructor ?:
          LanguagesEntity::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      // Passes the mask and a null marker after the two field values, matching the parameter types
      // looked up above.
      localConstructor.newInstance(
          hash,
          items,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value instead of writing JSON null; nullSafe() is needed to write null.
   */
  override fun toJson(writer: JsonWriter, value: LanguagesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.hash)
    writer.name("items")
    mapAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("LanguagesEntity").append(')')
  }
}
