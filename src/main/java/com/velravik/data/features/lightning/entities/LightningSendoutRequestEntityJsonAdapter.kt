/*
 * Reads and writes LightningSendoutRequestEntity as a JSON object of four strings, using one
 * shared String adapter. fromJson fails as soon as any of the four keys holds null and skips
 * unknown keys. After the closing brace, it fails on the first absent key in the order invoiceId,
 * cryptoCurrencyCode, amount, code. toJson writes the same four keys in that order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class LightningSendoutRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<LightningSendoutRequestEntity>() {
  /**
   * Indices 0 to 3 follow this order and must match the when branches below; for example,
   * cryptoCurrencyCode selects branch 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("invoiceId",
      "cryptoCurrencyCode", "amount", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invoiceId")

  override fun fromJson(reader: JsonReader): LightningSendoutRequestEntity {
    var invoiceId: String? = null
    var cryptoCurrencyCode: String? = null
    var amount: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The elvis form throws on an explicit JSON null just as the if checks do in the other
          // adapters. A repeated key keeps its last value.
          invoiceId = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("invoiceId", "invoiceId", reader)
        }
        1 -> {
          cryptoCurrencyCode = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
        }
        2 -> {
          amount = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          code = stringAdapter.fromJson(reader)
              ?: throw unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the unknown key's whole value so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"invoiceId":"a","amount":"1"} this fails on cryptoCurrencyCode, the first absent
    // argument.
    return LightningSendoutRequestEntity(
        invoiceId = invoiceId ?: throw missingProperty("invoiceId", "invoiceId", reader),
        cryptoCurrencyCode = cryptoCurrencyCode ?: throw missingProperty("cryptoCurrencyCode",
            "cryptoCurrencyCode", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        code = code ?: throw missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightningSendoutRequestEntity?) {
    // Null is rejected rather than written; use nullSafe() when values may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value_.invoiceId)
    writer.name("cryptoCurrencyCode")
    stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("LightningSendoutRequestEntity")
        .append(')')
  }
}
