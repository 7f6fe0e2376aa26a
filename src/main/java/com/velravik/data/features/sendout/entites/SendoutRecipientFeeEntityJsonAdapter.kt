/*
 * Converts SendoutRecipientFeeEntity to and from JSON with Moshi. fromJson collects the four
 * fields in any order and then builds the object directly. The class has no defaults, so no
 * bitmask or reflective constructor is needed. toJson writes the four keys in declaration order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendoutRecipientFeeEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendoutRecipientFeeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("network", "networkFee",
      "velravikFee", "currencyCode")

  /**
   * Shared by network, networkFee and currencyCode. The elvis throws after each read catch a JSON
   * null coming back from it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "network")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "velravikFee")

  override fun fromJson(reader: JsonReader): SendoutRecipientFeeEntity {
    var network: String? = null
    var networkFee: String? = null
    var velravikFee: String? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value fails here as an unexpected null, while a key never seen
        // fails after endObject as a missing property. A repeated key keeps its last value.
        0 -> network = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("network",
            "network", reader)
        1 -> networkFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("networkFee",
            "networkFee", reader)
        // velravikFee may be null or absent, and both give null.
        2 -> velravikFee = nullableStringAdapter.fromJson(reader)
        3 -> currencyCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("currencyCode", "currencyCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required field still null at this point means its key never appeared, and the thrown
    // error names that key.
    return SendoutRecipientFeeEntity(
        network = network ?: throw Util.missingProperty("network", "network", reader),
        networkFee = networkFee ?: throw Util.missingProperty("networkFee", "networkFee", reader),
        velravikFee = velravikFee,
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendoutRecipientFeeEntity?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("network")
    stringAdapter.toJson(writer, value_.network)
    writer.name("networkFee")
    stringAdapter.toJson(writer, value_.networkFee)
    writer.name("velravikFee")
    nullableStringAdapter.toJson(writer, value_.velravikFee)
    writer.name("currencyCode")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }

  /**
   * 47 is the length of the result: 21 for the prefix, 25 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("SendoutRecipientFeeEntity").append(')') }
}
