/*
 * Maps PaginatedTransactionMetaEntity to and from a JSON object with the keys count, limit and
 * nextPage. Keys missing from the input stay null in the result and do not take the zeros of
 * EMPTY.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginatedTransactionMetaEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedTransactionMetaEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("count", "limit", "nextPage")

    /**
     * Also used for limit, because count and limit are both nullable Longs.
     */
    private val countAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "count")

    private val nextPageAdapter: JsonAdapter<PaginatedTransactionMetaNextPageEntity?> =
            moshi.adapter<PaginatedTransactionMetaNextPageEntity?>(PaginatedTransactionMetaNextPageEntity::class.java,
                    emptySet(), "nextPage")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PaginatedTransactionMetaEntity").append(')')
    }

    /**
     * The declared return type is nullable, but each path either throws from the reader or returns
     * a new instance built from the keys that were present.
     */
    override fun fromJson(reader: JsonReader): PaginatedTransactionMetaEntity? {
        var count: Long? = null
        var limit: Long? = null
        var nextPage: PaginatedTransactionMetaNextPageEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options: 0 count, 1 limit, 2 nextPage. A nextPage
            // object is parsed by the adapter Moshi resolved for that class.
            when (reader.selectName(this.options)) {
                0 -> count = this.countAdapter.fromJson(reader)
                1 -> limit = this.countAdapter.fromJson(reader)
                2 -> nextPage = this.nextPageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedTransactionMetaEntity(count, limit, nextPage)
    }

    /**
     * Writes all three names even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: PaginatedTransactionMetaEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.countAdapter.toJson(writer, value_.count)
        writer.name("limit")
        this.countAdapter.toJson(writer, value_.limit)
        writer.name("nextPage")
        this.nextPageAdapter.toJson(writer, value_.nextPage)
        writer.endObject()
    }
}
