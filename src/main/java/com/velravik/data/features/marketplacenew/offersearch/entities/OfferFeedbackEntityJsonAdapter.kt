/*
 * Reads and writes the two-count feedback object as JSON through one shared Int adapter. fromJson
 * collects both counts in a name-matching loop and builds the entity only after the object closes,
 * so both keys are required; toJson writes them back in a fixed order.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OfferFeedbackEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferFeedbackEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("positive", "negative")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "positive")

  /**
   * Capacity 41 is the exact length: 21 characters of prefix, 19 of class name and 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OfferFeedbackEntity").append(')') }

  public override fun fromJson(reader: JsonReader): OfferFeedbackEntity {
    var positive: Int? = null
    var negative: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, so 0 and 1 must keep that list's order,
      // and any other name gives -1; {"positive":5,"negative":1,"extra":true} skips extra and
      // yields 5 and 1.
      when (reader.selectName(options)) {
        0 -> positive = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positive",
            "positive", reader)
        1 -> negative = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negative",
            "negative", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws here, after the whole object is read, while an explicit
    // null already threw inside the loop; a repeated key keeps its last value.
    return OfferFeedbackEntity(
        positive = positive ?: throw Util.missingProperty("positive", "positive", reader),
        negative = negative ?: throw Util.missingProperty("negative", "negative", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OfferFeedbackEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("positive")
    intAdapter.toJson(writer, value_.positive)
    writer.name("negative")
    intAdapter.toJson(writer, value_.negative)
    writer.endObject()
  }
}
