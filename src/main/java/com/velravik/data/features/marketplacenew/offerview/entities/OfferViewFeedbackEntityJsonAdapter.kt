/*
 * Parses and writes OfferViewFeedbackEntity, whose two Int counts are both mandatory. Values are
 * collected into nullable locals while reading, and a null value fails immediately. After
 * endObject, a count that is still null means its key was absent, and that fails too, so every
 * entity that is built has both counts. OfferOwnerEntityJsonAdapter reads its feedback key through
 * Moshi's adapter for this type.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferViewFeedbackEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<OfferViewFeedbackEntity>() {
    val options: JsonReader.Options = JsonReader.Options.of("positive", "negative")

    /**
     * One Int delegate serves both keys. The name argument only labels it in messages.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "positive")

    override fun fromJson(reader: JsonReader): OfferViewFeedbackEntity {
        var positive: Int? = null
        var negative: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    positive = intAdapter.fromJson(reader)
                    if (positive == null) {
                        throw Util.unexpectedNull("positive", "positive", reader)
                    }
                }
                1 -> {
                    negative = intAdapter.fromJson(reader)
                    if (negative == null) {
                        throw Util.unexpectedNull("negative", "negative", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"positive":3} reaches this point with negative still null and throws
        // missingProperty for negative. {"positive":3,"negative":0} builds the entity, since zero
        // is a valid count.
        if (positive == null) {
            throw Util.missingProperty("positive", "positive", reader)
        }
        if (negative == null) {
            throw Util.missingProperty("negative", "negative", reader)
        }
        return OfferViewFeedbackEntity(
                positive = positive,
                negative = negative
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferViewFeedbackEntity?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(OfferViewFeedbackEntity)"

}
