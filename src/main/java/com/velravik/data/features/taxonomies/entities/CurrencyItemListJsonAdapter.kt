/*
 * Converts JSON objects with optional "hash" and "items" keys to and from CurrencyItemList,
 * reading items through a Moshi adapter for List<CurrencyItemEntity>. Reading tracks the keys it
 * has seen in a bit mask. If both keys were seen, the plain constructor is used; otherwise a
 * cached reflective call goes to the defaults constructor. Writing always emits both keys.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CurrencyItemListJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrencyItemList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hash", "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyHash")

  private val listAdapter: JsonAdapter<List<CurrencyItemEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CurrencyItemEntity::class.java),
      emptySet(), "currencyItems")

  @Volatile
  private var cachedConstructor: Constructor<CurrencyItemList>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): CurrencyItemList {
    var currencyHash: String? = null
    var currencyItems: List<CurrencyItemEntity>? = null
    // hash clears bit 0 and items clears bit 1, so seeing both leaves 0xfffffffc, whether or not
    // either value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyHash = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          currencyItems = listAdapter.fromJson(reader)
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
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CurrencyItemList(
          currencyHash = currencyHash,
          currencyItems = currencyItems
      )
    } else {
      // When only hash appears the mask is 0xfffffffd, so bit 1 stays set and currencyItems takes
      // its null default. The constructor is resolved once and kept in cachedConstructor.
      val localConstructor: Constructor<CurrencyItemList> = this.cachedConstructor ?:
          CurrencyItemList::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it }
      localConstructor.newInstance(
          currencyHash,
          currencyItems,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws rather than being written as null; callers that need nullable output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CurrencyItemList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hash")
    stringAdapter.toJson(writer, value.currencyHash)
    writer.name("items")
    listAdapter.toJson(writer, value.currencyItems)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("CurrencyItemList").append(')')
  }
}
