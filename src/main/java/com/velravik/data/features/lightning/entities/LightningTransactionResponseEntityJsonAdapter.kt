/*
 * Reads and writes LightningTransactionResponseEntity, a JSON object whose only recognised key is
 * items. The list adapter is built from a parameterized List type, so Moshi decodes each element
 * with the adapter it holds for LightningTransactionItemResponseEntity. Any other keys are
 * skipped.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LightningTransactionResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LightningTransactionResponseEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfLightningTransactionItemResponseEntityAdapter:
      JsonAdapter<List<LightningTransactionItemResponseEntity>> =
      moshi.adapter<List<LightningTransactionItemResponseEntity>>(Types.newParameterizedType(List::class.java,
      LightningTransactionItemResponseEntity::class.java), emptySet(), "items")

  override fun fromJson(reader: JsonReader): LightningTransactionResponseEntity {
    var items: List<LightningTransactionItemResponseEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // "items": null throws immediately, while an empty array is accepted and yields an empty
        // list.
        0 -> items = listOfLightningTransactionItemResponseEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without items, such as {}, fails here with a missing-property error.
    return LightningTransactionResponseEntity(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightningTransactionResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfLightningTransactionItemResponseEntityAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  /**
   * The capacity of 56 is the exact label length: 21 + 34 + 1.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LightningTransactionResponseEntity").append(')')
    }
}
