/*
 * Converts PaginatedTransactionMetaNextPageEntity to and from a JSON object with the three offset
 * keys, reading and writing them all through a single nullable Long adapter. Missing keys give
 * null, and unknown keys are skipped.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginatedTransactionMetaNextPageEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedTransactionMetaNextPageEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("utOffset", "ucOffset",
            "ptOffset")

    /**
     * Used for utOffset, ucOffset and ptOffset. A JSON number with a fractional part, or one
     * outside the Long range, fails in the reader and is not rounded.
     */
    private val utOffsetAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "utOffset")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("PaginatedTransactionMetaNextPageEntity").append(')')
    }

    /**
     * The return type is nullable, yet an instance is built each time endObject succeeds. An empty
     * object {} gives null for all three offsets, not the zeros of EMPTY.
     */
    override fun fromJson(reader: JsonReader): PaginatedTransactionMetaNextPageEntity? {
        var utOffset: Long? = null
        var ucOffset: Long? = null
        var ptOffset: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> utOffset = this.utOffsetAdapter.fromJson(reader)
                1 -> ucOffset = this.utOffsetAdapter.fromJson(reader)
                2 -> ptOffset = this.utOffsetAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedTransactionMetaNextPageEntity(utOffset, ucOffset, ptOffset)
    }

    /**
     * Writes the keys in a fixed order, utOffset, ucOffset, ptOffset, whatever order they were
     * read in.
     */
    override fun toJson(writer: JsonWriter, value_: PaginatedTransactionMetaNextPageEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("utOffset")
        this.utOffsetAdapter.toJson(writer, value_.utOffset)
        writer.name("ucOffset")
        this.utOffsetAdapter.toJson(writer, value_.ucOffset)
        writer.name("ptOffset")
        this.utOffsetAdapter.toJson(writer, value_.ptOffset)
        writer.endObject()
    }
}
