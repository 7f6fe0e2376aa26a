/*
 * Reads and writes HedgingDataEntity as JSON with Moshi, sharing one nullable String adapter
 * across all seven keys. fromJson clears a mask bit for each of the four constructor fields it
 * reads and flags the inherited message, title and error separately. It then picks the plain
 * constructor or a cached default-argument constructor, and afterwards sets only the flagged
 * inherited properties. toJson writes every key in a fixed order.
 */
package com.velravik.data.features.hedging.entitites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class HedgingDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<HedgingDataEntity>() {
  /**
   * Indices 0 to 3 are the constructor fields and map to mask bits 0 to 3; indices 4 to 6 are
   * inherited properties tracked by Set flags.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromCryptoCurrencyCode",
      "fromAmount", "toCryptoCurrencyCode", "toAmount", "message", "title", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "fromCryptoCurrencyCode")

  /**
   * Holds the default-argument constructor, looked up by reflection on first need and reused;
   * volatile so the cached reference is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<HedgingDataEntity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HedgingDataEntity)"

  override fun fromJson(reader: JsonReader): HedgingDataEntity {
    var fromCryptoCurrencyCode: String? = null
    var fromAmount: String? = null
    var toCryptoCurrencyCode: String? = null
    var toAmount: String? = null
    var message: String? = null
    var messageSet: Boolean = false
    var title: String? = null
    var titleSet: Boolean = false
    var error: String? = null
    var errorSet: Boolean = false
    // A set bit n means constructor parameter n still needs its default. A present key clears its
    // bit even when its value is null, and null is then passed explicitly.
    var mask0: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          fromCryptoCurrencyCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          fromAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          toCryptoCurrencyCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          toAmount = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        5 -> {
          title = stringAdapter.fromJson(reader)
          titleSet = true
        }
        6 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every defaulted parameter was present
    val result: HedgingDataEntity = if (mask0 == 0xfffffff0.toInt()) {
      HedgingDataEntity(fromCryptoCurrencyCode, fromAmount, toCryptoCurrencyCode, toAmount).apply {
        // Absent inherited keys keep whatever the constructor set, while present keys overwrite
        // it, even with null.
        if (messageSet) {
          this.message = message
        }
        if (titleSet) {
          this.title = title
        }
        if (errorSet) {
          this.error = error
        }
      }
    } else {
      // Example: if only fromAmount and toAmount are present, bits 1 and 3 are cleared, leaving
      // 0xfffffff5. Bits 0 and 2 stay set, so the reflected constructor defaults both currency
      // codes to null.
      val localConstructorRef: Constructor<HedgingDataEntity> = this.constructorRef ?:
          HedgingDataEntity::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
      // The mask goes into the Int slot, and null fills the marker parameter that ends the
      // reflected signature.
      localConstructorRef.newInstance(fromCryptoCurrencyCode, fromAmount, toCryptoCurrencyCode,
          toAmount, mask0, null).apply {
            if (messageSet) {
              this.message = message
            }
            if (titleSet) {
              this.title = title
            }
            if (errorSet) {
              this.error = error
            }
          }
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: HedgingDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromCryptoCurrencyCode")
    stringAdapter.toJson(writer, value_.fromCryptoCurrencyCode)
    writer.name("fromAmount")
    stringAdapter.toJson(writer, value_.fromAmount)
    writer.name("toCryptoCurrencyCode")
    stringAdapter.toJson(writer, value_.toCryptoCurrencyCode)
    writer.name("toAmount")
    stringAdapter.toJson(writer, value_.toAmount)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
