/*
 * Converts LightningCreateInvoiceResponseEntity to and from a JSON object whose keys are id and
 * invoice_id, with the second mapped to the invoiceId property. Both values are required and
 * non-null. Unknown keys are skipped on reading, and toJson writes both keys in a fixed order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LightningCreateInvoiceResponseEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LightningCreateInvoiceResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "invoice_id")

  /**
   * Reads id as a Long, so a fractional number or one beyond Long range is rejected by the reader
   * instead of being rounded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "invoiceId")

  override fun fromJson(reader: JsonReader): LightningCreateInvoiceResponseEntity {
    reader.beginObject()
    var id: Long? = null
    var invoiceId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Errors name the Kotlin property and the JSON key separately, here invoiceId and
        // invoice_id.
        1 -> invoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId",
            "invoice_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LightningCreateInvoiceResponseEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoice_id", reader)
    )
  }

  /**
   * A null entity throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: LightningCreateInvoiceResponseEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("invoice_id")
    stringAdapter.toJson(writer, value.invoiceId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LightningCreateInvoiceResponseEntity)"
}
