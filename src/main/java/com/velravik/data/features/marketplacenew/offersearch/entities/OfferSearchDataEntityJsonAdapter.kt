/*
 * Turns a search response object into OfferSearchDataEntity and back. fromJson requires offers but
 * treats message, title and error as optional extras copied onto the result after construction;
 * toJson writes all four keys in order.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferSearchDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferSearchDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offers", "message", "title",
      "error")

  private val offersAdapter: JsonAdapter<OfferSearchOffersEntity> =
      moshi.adapter(OfferSearchOffersEntity::class.java, emptySet(), "offers")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 43 is the exact length: 21 prefix characters, 21 for the name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OfferSearchDataEntity").append(')') }

  public override fun fromJson(reader: JsonReader): OfferSearchDataEntity {
    var offers: OfferSearchOffersEntity? = null
    var message: String? = null
    // The _isSet flags keep an absent key from clearing a value, while an explicit null is still
    // copied.
    var message_isSet = false
    var title: String? = null
    var title_isSet = false
    var error: String? = null
    var error_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Offers is the only required key: {"offers":null} throws inside the loop, whereas
        // {"message":"x"} with no offers reaches missingProperty after endObject.
        0 -> offers = offersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offers",
            "offers", reader)
        1 -> {
          message = stringAdapter.fromJson(reader)
          message_isSet = true
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          title_isSet = true
        }
        3 -> {
          error = stringAdapter.fromJson(reader)
          error_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor runs only after the object closes, so message, title and error are applied
    // wherever they appear, before or after offers.
    val result = OfferSearchDataEntity(
        offers = offers ?: throw Util.missingProperty("offers", "offers", reader)
    )
    if (message_isSet) {
      result.message = message
    }
    if (title_isSet) {
      result.title = title
    }
    if (error_isSet) {
      result.error = error
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: OfferSearchDataEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offers")
    offersAdapter.toJson(writer, value_.offers)
    // The three DataEntity strings are always handed to the writer; a null value becomes a JSON
    // null or a dropped name, depending on the writer's serializeNulls.
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
