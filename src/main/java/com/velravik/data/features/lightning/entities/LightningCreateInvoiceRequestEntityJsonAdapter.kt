/*
 * Converts LightningCreateInvoiceRequestEntity to and from JSON with camelCase keys. Only
 * cryptoCurrencyCode is required: it goes through the non-null string adapter and throws on a null
 * value or a missing key. The other four fields go through a nullable adapter, so a JSON null and
 * an absent key both leave the field null. toJson passes all five names to the writer in a fixed
 * order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LightningCreateInvoiceRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LightningCreateInvoiceRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cryptoCurrencyCode", "amount",
      "fiatAmount", "fiatCurrencyCode", "memo")

  /**
   * Used only for cryptoCurrencyCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cryptoCurrencyCode")

  /**
   * Shared by amount, fiatAmount, fiatCurrencyCode and memo; for a JSON null it returns null
   * instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): LightningCreateInvoiceRequestEntity {
    reader.beginObject()
    var cryptoCurrencyCode: String? = null
    var amount: String? = null
    var fiatAmount: String? = null
    var fiatCurrencyCode: String? = null
    var memo: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cryptoCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "cryptoCurrencyCode", "cryptoCurrencyCode", reader)
        // No null check here: {"cryptoCurrencyCode":"X","amount":null} and
        // {"cryptoCurrencyCode":"X"} both leave amount null.
        1 -> amount = nullableStringAdapter.fromJson(reader)
        2 -> fiatAmount = nullableStringAdapter.fromJson(reader)
        3 -> fiatCurrencyCode = nullableStringAdapter.fromJson(reader)
        4 -> memo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only cryptoCurrencyCode is checked for absence; the optional fields pass through as read.
    return LightningCreateInvoiceRequestEntity(
        cryptoCurrencyCode = cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode",
            "cryptoCurrencyCode", reader),
        amount = amount,
        fiatAmount = fiatAmount,
        fiatCurrencyCode = fiatCurrencyCode,
        memo = memo
    )
  }

  override fun toJson(writer: JsonWriter, value: LightningCreateInvoiceRequestEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cryptoCurrencyCode")
    stringAdapter.toJson(writer, value.cryptoCurrencyCode)
    writer.name("amount")
    // A null amount is written as a null value, so whether the key appears in the output depends
    // on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("fiatAmount")
    nullableStringAdapter.toJson(writer, value.fiatAmount)
    writer.name("fiatCurrencyCode")
    nullableStringAdapter.toJson(writer, value.fiatCurrencyCode)
    writer.name("memo")
    nullableStringAdapter.toJson(writer, value.memo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LightningCreateInvoiceRequestEntity)"
}
