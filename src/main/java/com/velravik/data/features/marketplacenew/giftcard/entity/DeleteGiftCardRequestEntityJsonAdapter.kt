/*
 * Reads and writes DeleteGiftCardRequestEntity as a JSON object with a single giftCardId number.
 * Parsing is strict: the id must be present and non-null, or an exception names the missing
 * property.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteGiftCardRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeleteGiftCardRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("giftCardId")

  /**
   * Declared with the non-null Long type, so a JSON null is caught by the elvis throw in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "giftCardId")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("DeleteGiftCardRequestEntity").append(')') }

  override fun fromJson(reader: JsonReader): DeleteGiftCardRequestEntity {
    reader.beginObject()
    // A null here means the key has not been seen yet, not that the server sent null.
    var giftCardId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null value fails at once with unexpectedNull, e.g. {"giftCardId":null}.
          giftCardId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftCardId",
              "giftCardId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeleteGiftCardRequestEntity(
        giftCardId = giftCardId ?: throw Util.missingProperty("giftCardId", "giftCardId", reader)
      )
  }

  override fun toJson(writer: JsonWriter, `value`: DeleteGiftCardRequestEntity?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftCardId")
    longAdapter.toJson(writer, `value`.giftCardId)
    writer.endObject()
  }
}
