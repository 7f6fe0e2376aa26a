/*
 * Converts JSON objects with the keys id, name, code, default_amount and order to and from
 * CurrencyItemEntity, where every key is optional and nullable. While reading, each recognised key
 * stores its value and clears one bit of a mask, so once the object closes the mask records which
 * keys were seen. A full set of keys goes to the plain constructor; otherwise the mask is passed
 * to the Kotlin defaults constructor, which is looked up once and cached. Writing always emits all
 * five keys, nulls included.
 */
package com.velravik.data.features.taxonomies.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CurrencyItemEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrencyItemEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "name", "code", "default_amount", "order")

  /**
   * Shared by id and default_amount; the boxed Long type lets a JSON null come through as null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  /**
   * Volatile so a constructor stored by one thread is visible to other threads using this adapter.
   */
  @Volatile
  private var cachedConstructor: Constructor<CurrencyItemEntity>? = null

  override fun fromJson(reader: JsonReader): CurrencyItemEntity {
    var id: Long? = null
    var name: String? = null
    var code: String? = null
    var defaultAmount: Long? = null
    var order: Int? = null
    // Starts with all 32 bits set, and key i clears bit i: reading id clears bit 0 (0xfffffffe)
    // and order clears bit 4 (0xffffffef). An explicit JSON null still counts as present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          defaultAmount = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          order = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0–4 leaves 0xffffffe0. If only id and code arrive, the mask is 0xfffffffa:
    // bits 1, 3 and 4 stay set, so name, defaultAmount and order take their declared defaults,
    // which are null.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CurrencyItemEntity(
          id = id,
          name = name,
          code = code,
          defaultAmount = defaultAmount,
          order = order
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CurrencyItemEntity> = this.cachedConstructor ?:
          CurrencyItemEntity::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.cachedConstructor = it }
      // Arguments follow the declared parameter order, then the mask, then null for the marker
      // parameter.
      localConstructor.newInstance(
          id,
          name,
          code,
          defaultAmount,
          order,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CurrencyItemEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("default_amount")
    longAdapter.toJson(writer, value.defaultAmount)
    writer.name("order")
    integerAdapter.toJson(writer, value.order)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("CurrencyItemEntity").append(')')
  }
}
