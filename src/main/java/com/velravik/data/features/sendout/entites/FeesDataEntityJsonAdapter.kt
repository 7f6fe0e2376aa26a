/*
 * Converts FeesDataEntity to and from JSON objects with Moshi. fromJson walks the object's keys
 * and records in a bit mask which constructor arguments it saw. It then builds the entity and
 * copies message, title and error onto it only if those keys appeared. toJson always writes all
 * five keys, handing nested entries and strings to adapters that are taken from the Moshi instance
 * once, at construction.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeesDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FeesDataEntity>() {
  /**
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * match on that index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cryptoCurrency",
      "fiatCurrency", "message", "title", "error")

  private val cryptoCurrencyAdapter: JsonAdapter<SendoutCurrencyFeeEntity?> =
      moshi.adapter(SendoutCurrencyFeeEntity::class.java, emptySet(), "cryptoCurrency")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Cached reflective handle to the defaulting constructor. Volatile makes a cached value visible
   * across threads, and concurrent first calls at worst look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<FeesDataEntity>? = null

  override fun fromJson(reader: JsonReader): FeesDataEntity? {
    var cryptoCurrency: SendoutCurrencyFeeEntity? = null
    var fiatCurrency: SendoutCurrencyFeeEntity? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var errorStatus = false
    var warningStatus = false
    var infoStatus = false
    // All bits start set. Bit 0 is cleared for cryptoCurrency and bit 1 for fiatCurrency, so a bit
    // still set means the declared default is used.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cryptoCurrency = cryptoCurrencyAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          fiatCurrency = cryptoCurrencyAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          // errorStatus only records that "message" appeared, so an explicit null still overwrites
          // the property.
          errorStatus = true
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          warningStatus = true
        }
        4 -> {
          error = stringAdapter.fromJson(reader)
          infoStatus = true
        }
        -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys clears the low two bits of -1, giving 0xfffffffc, so the plain constructor
    // is enough.
    val result = if (mask == 0xfffffffc.toInt()) {
      FeesDataEntity(
          cryptoCurrency = cryptoCurrency,
          fiatCurrency = fiatCurrency
      )
    }
    else {
      // Example: if only fiatCurrency is present, mask is 0xfffffffd. Bit 0 is still set, so the
      // constructor replaces the null passed for cryptoCurrency with an empty
      // SendoutCurrencyFeeEntity.
      val localConstructor = constructorRef ?: FeesDataEntity::class.java.getDeclaredConstructor(
          SendoutCurrencyFeeEntity::class.java, SendoutCurrencyFeeEntity::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also { constructorRef = it }
      localConstructor.newInstance(cryptoCurrency ,fiatCurrency ,mask ,null)
    }

    if (errorStatus) {
      result.message = message
    }
    if (warningStatus) {
      result.title = title
    }
    if (infoStatus) {
      result.error = error
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: FeesDataEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cryptoCurrency")
    cryptoCurrencyAdapter.toJson(writer, value_.cryptoCurrency)
    writer.name("fiatCurrency")
    cryptoCurrencyAdapter.toJson(writer, value_.fiatCurrency)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FeesDataEntity)"
}
