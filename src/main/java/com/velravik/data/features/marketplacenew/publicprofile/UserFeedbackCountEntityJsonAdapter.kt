/*
 * Parses and writes UserFeedbackCountEntity, where all three counts are required integers.
 * fromJson collects values into nullable locals and rejects a JSON null at once. After the object
 * closes, it throws for any key that never appeared. toJson writes all three keys in a fixed
 * order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class UserFeedbackCountEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackCountEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "all",
        "positive", "negative"
    )

    /**
     * One Int adapter is shared by all three keys.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "all"
    )

    override fun fromJson(reader: JsonReader): UserFeedbackCountEntity {
        var allCount: Int? = null
        var positiveCount: Int? = null
        var negativeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allCount = intAdapter.fromJson(reader)
                    // A JSON null here fails fast with an unexpectedNull error naming the key,
                    // rather than being treated as missing.
                    if (allCount == null) {
                        throw Util.unexpectedNull("all", "all", reader)
                    }
                }

                1 -> {
                    positiveCount = intAdapter.fromJson(reader)
                    if (positiveCount == null) {
                        throw Util.unexpectedNull("positive", "positive", reader)
                    }
                }

                2 -> {
                    negativeCount = intAdapter.fromJson(reader)
                    if (negativeCount == null) {
                        throw Util.unexpectedNull("negative", "negative", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing checks run in argument order, so the first absent key is the one reported:
        // {"all":5,"positive":3} fails on negative, and {} fails on all.
        return UserFeedbackCountEntity(
            all = allCount ?: throw Util.missingProperty("all", "all", reader),
            positive = positiveCount
                ?: throw Util.missingProperty("positive", "positive", reader),
            negative = negativeCount
                ?: throw Util.missingProperty("negative", "negative", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserFeedbackCountEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        // value.all is a non-null Int here, so every count is written as a number.
        intAdapter.toJson(writer, value.all)
        writer.name("positive")
        intAdapter.toJson(writer, value.positive)
        writer.name("negative")
        intAdapter.toJson(writer, value.negative)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserFeedbackCountEntity)"
    }
}
