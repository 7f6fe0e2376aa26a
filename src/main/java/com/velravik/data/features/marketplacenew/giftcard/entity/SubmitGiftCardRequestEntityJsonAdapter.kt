/*
 * Converts SubmitGiftCardRequestEntity to and from a JSON object with Moshi's streaming reader and
 * writer. Reading matches each key against a fixed option list and collects the values in locals.
 * The entity is built only after the object closes, so a missing required field is reported at the
 * end, while a null one is reported as soon as it is read. Writing emits all nine keys in a fixed
 * order, and the adapter keeps no state between calls.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitGiftCardRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitGiftCardRequestEntity>() {
  /**
   * The index positions here drive the when branches in fromJson: selectName returns 0 for "code"
   * up to 8 for "giftCardImageExtension", and -1 for any other key, so reordering this list
   * without renumbering the branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "value", "type",
      "fiatCurrencyCode", "paymentMethod", "giftCardReceiptUrl", "giftCardReceiptExtension",
      "giftCardImageUrl", "giftCardImageExtension")

  /**
   * Shared by the five required fields; a JSON null read through it is rejected in fromJson rather
   * than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * Used for the four receipt and image fields, which may be absent or null and then stay null in
   * the entity.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "giftCardReceiptUrl")

  /**
   * The capacity of 49 is the exact text length: 21 characters of prefix, 27 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SubmitGiftCardRequestEntity").append(')')
  }

  override fun fromJson(reader: JsonReader): SubmitGiftCardRequestEntity {
    var code: String? = null
    var value_: String? = null
    var type: String? = null
    var fiatCurrencyCode: String? = null
    var paymentMethod: String? = null
    var giftCardReceiptUrl: String? = null
    var giftCardReceiptExtension: String? = null
    var giftCardImageUrl: String? = null
    var giftCardImageExtension: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required key fails here at once; if a key appears twice,
          // the later value replaces the earlier one.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        3 -> {
          fiatCurrencyCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("fiatCurrencyCode", "fiatCurrencyCode", reader)
        }
        4 -> {
          paymentMethod = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
        }
        5 -> giftCardReceiptUrl = nullableStringAdapter.fromJson(reader)
        6 -> giftCardReceiptExtension = nullableStringAdapter.fromJson(reader)
        7 -> giftCardImageUrl = nullableStringAdapter.fromJson(reader)
        8 -> giftCardImageExtension = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local that is still null here means its key never appeared, so construction stops
    // with a missing-property error naming the JSON key; optional fields pass through as read.
    return SubmitGiftCardRequestEntity(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        fiatCurrencyCode = fiatCurrencyCode ?: throw Util.missingProperty("fiatCurrencyCode",
            "fiatCurrencyCode", reader),
        paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod",
            "paymentMethod", reader),
        giftCardReceiptUrl = giftCardReceiptUrl,
        giftCardReceiptExtension = giftCardReceiptExtension,
        giftCardImageUrl = giftCardImageUrl,
        giftCardImageExtension = giftCardImageExtension
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitGiftCardRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, including the four optional ones
    // when their values are null.
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("fiatCurrencyCode")
    stringAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.name("paymentMethod")
    stringAdapter.toJson(writer, value_.paymentMethod)
    writer.name("giftCardReceiptUrl")
    nullableStringAdapter.toJson(writer, value_.giftCardReceiptUrl)
    writer.name("giftCardReceiptExtension")
    nullableStringAdapter.toJson(writer, value_.giftCardReceiptExtension)
    writer.name("giftCardImageUrl")
    nullableStringAdapter.toJson(writer, value_.giftCardImageUrl)
    writer.name("giftCardImageExtension")
    nullableStringAdapter.toJson(writer, value_.giftCardImageExtension)
    writer.endObject()
  }
}
