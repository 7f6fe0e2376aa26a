/*
 * Reads and writes UserFeedbackMetaEntity as a JSON object holding three required integers, all
 * handled by one Int adapter fetched from Moshi at construction. fromJson collects count, offset
 * and limit into nullable locals and skips unknown keys. It then rejects the object if any of the
 * three never appeared. toJson emits the three values in that fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFeedbackMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackMetaEntity>() {

    /**
     * Positions 0, 1 and 2 map to the when branches below, so this order and those indices must
     * change together.
     */
    private val options = JsonReader.Options.of("count", "offset", "limit")
    /**
     * A primitive int adapter, reused for all three fields in both directions.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "count")

    override fun fromJson(reader: JsonReader): UserFeedbackMetaEntity {
        // Null here means the key has not been seen yet. For input {"count":3,"offset":0}, limit
        // stays null and the check after endObject throws a missing-property error.
        var count: Int? = null
        var offset: Int? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                }
                1 -> {
                    offset = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offset", "offset", reader)
                }
                2 -> {
                    limit = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped whole, nested values included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Validate required fields are not missing
        count ?: throw Util.missingProperty("count", "count", reader)
        offset ?: throw Util.missingProperty("offset", "offset", reader)
        limit ?: throw Util.missingProperty("limit", "limit", reader)

        return UserFeedbackMetaEntity(
            count = count,
            offset = offset,
            limit = limit
        )
    }

    override fun toJson(writer: JsonWriter, value: UserFeedbackMetaEntity?) {
        // Refuses a null entity instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.name("limit")
        intAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserFeedbackMetaEntity)"

}
