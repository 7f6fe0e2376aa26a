/*
 * Reads and writes CountryItemEntity for Moshi. fromJson matches keys against five names, stores
 * the values in locals and clears one mask bit per key seen. The final mask decides between the
 * primary constructor and the cached reflective constructor that applies Kotlin defaults.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountryItemEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "iso", "iso3",
      "currencyCode")

  /**
   * javaObjectType asks for a boxed Long adapter, so a JSON null can be read into the nullable id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<CountryItemEntity>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CountryItemEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CountryItemEntity {
    var id: Long? = null
    var name: String? = null
    var iso: String? = null
    var iso3: String? = null
    var currencyCode: String? = null
    // A cleared bit marks a property that was read; all set means defaults are applied
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 to 4 follow the options order; any other key returns -1 and is skipped along
      // with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          iso = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          iso3 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          // currencyCode uses bit 4, value 0x10, so after all five keys, bits 0 to 4 are cleared.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five keys were present; a missing key leaves its bit set, so without
    // iso3 the mask is 0xffffffe8.
    return if (mask == 0xffffffe0.toInt()) {
      CountryItemEntity(
        id = id,
        name = name,
        iso = iso,
        iso3 = iso3,
        currencyCode = currencyCode
      )
    } else {
      // The looked-up signature is the five properties, the mask and a marker; storing it avoids
      // repeating the reflective lookup on later calls.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CountryItemEntity> =
          this.constructorRef ?:
          CountryItemEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The final null fills the marker parameter, and set mask bits tell the constructor which
      // parameters take their defaults.
      localConstructor.newInstance(
        id,
        name,
        iso,
        iso3,
        currencyCode,
        mask,
        null
      )
    }
  }

  /**
   * Always writes all five keys in the same order; null input throws.
   */
  override fun toJson(writer: JsonWriter, value: CountryItemEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("iso")
    nullableStringAdapter.toJson(writer, value.iso)
    writer.name("iso3")
    nullableStringAdapter.toJson(writer, value.iso3)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }
}
