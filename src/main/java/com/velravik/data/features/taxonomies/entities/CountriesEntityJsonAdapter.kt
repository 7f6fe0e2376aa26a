/*
 * Reads and writes CountriesEntity for Moshi. Both keys are optional, so fromJson records which
 * ones appeared in a bit mask. It uses the primary constructor if both did, and otherwise the
 * reflective defaults constructor, cached after the first lookup.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountriesEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CountriesEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "items")

  /**
   * Despite its name, this adapter is typed nullable, since both properties accept null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "countryHash")

  private val listOfCountryItemEntityAdapter: JsonAdapter<List<CountryItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryItemEntity::class.java),
      emptySet(), "countryItems")

  @Volatile
  private var constructorRef: Constructor<CountriesEntity>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountriesEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): CountriesEntity {
    var countryHash: String? = null
    var countryItems: List<CountryItemEntity>? = null
    // A cleared bit marks a property that was read; all set means defaults are applied
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is hash and 1 is items, following the options order; unknown keys are skipped with
      // their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          countryHash = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          countryItems = listOfCountryItemEntityAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has bits 0 and 1 cleared, so both keys were present, even if their values were
    // null.
    return if (mask == 0xfffffffc.toInt()) {
      CountriesEntity(
        countryHash = countryHash,
        countryItems = countryItems
      )
    } else {
      // Here at least one key was missing; for example, only hash gives mask 0xfffffffe, and items
      // takes its default. The constructor's parameters are the two properties, the mask and a
      // marker.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CountriesEntity> =
          this.constructorRef ?:
          CountriesEntity::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        countryHash,
        countryItems,
        mask,
        null
      )
    }
  }

  /**
   * Writes both keys in a fixed order; a null value throws instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CountriesEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.countryHash)
    writer.name("items")
    listOfCountryItemEntityAdapter.toJson(writer, value.countryItems)
    writer.endObject()
  }
}
