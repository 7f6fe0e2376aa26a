/*
 * Reads and writes OfferSearchMetaEntity as a JSON object keyed count, offset and limit. fromJson
 * matches each key against a fixed options table, reads count through a non-null Int adapter and
 * the other two through a nullable one, and skips unknown keys. count must be present and
 * non-null, while offset and limit stay null when absent.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferSearchMetaEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferSearchMetaEntity>() {
    /**
     * The order here sets the indices that selectName returns: 0 count, 1 offset, 2 limit, and -1
     * for any unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
        emptySet(), "count")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "offset")

    override fun fromJson(reader: JsonReader): OfferSearchMetaEntity {
        var count: Int? = null
        var offset: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null count fails here, and an absent count fails at construction
                // below. A repeated key overwrites the earlier value.
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                    "count", reader)
                1 -> offset = nullableIntAdapter.fromJson(reader)
                2 -> limit = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name and then its
                    // whole value are skipped. Example: {"count":5,"page":2} gives count 5, offset
                    // null, limit null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferSearchMetaEntity(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            offset = offset,
            limit = limit
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferSearchMetaEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("offset")
        nullableIntAdapter.toJson(writer, value.offset)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OfferSearchMetaEntity").append(')')
    }
}
