/*
 * Converts SendoutAddressValidationRequestEntity to and from JSON with Moshi. Neither property has
 * a default, so no bit mask or reflective constructor is needed: each key must be present and
 * non-null, and the plain constructor is called directly.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendoutAddressValidationRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutAddressValidationRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address",
      "cryptoCurrencyCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "address")

  override fun fromJson(reader: JsonReader): SendoutAddressValidationRequestEntity? {
    var address: String? = null
    var cryptoCurrencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a null value fails here with unexpectedNull, before the loop
        // finishes.
        0 -> address = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("address", "address", reader)
        1 -> cryptoCurrencyCode = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty; for example, {"address":"x"}
    // throws for cryptoCurrencyCode.
    return SendoutAddressValidationRequestEntity(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        cryptoCurrencyCode = cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode",
            "cryptoCurrencyCode", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe allows
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: SendoutAddressValidationRequestEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are always written, in the same order as options.
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("cryptoCurrencyCode")
    stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SendoutAddressValidationRequestEntity)"
}
