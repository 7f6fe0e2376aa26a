/*
 * Reads and writes TransactionMetaEntity as a JSON object with count, offset and limit keys, each
 * a nullable whole number. fromJson accepts the keys in any order, matches them through options
 * and builds the entity once the object closes. toJson always writes all three keys in a fixed
 * order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionMetaEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionMetaEntity>() {
    /**
     * Position sets the selectName result: 0 is count, 1 is offset and 2 is limit, matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "offset", "limit")

    /**
     * The boxed Long type lets a JSON null come back as null; this one adapter serves all three
     * keys, though it was created with the count label.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "count")

    /**
     * The capacity 43 is the exact result length: 21 characters of prefix, 21 of the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TransactionMetaEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionMetaEntity {
        reader.beginObject()

        var count: Long? = null
        var offset: Long? = null
        var limit: Long? = null
        // A missing key leaves its field null, and a repeated key overwrites the earlier value, so
        // the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    count = longAdapter.fromJson(reader)
                1 ->
                    offset = longAdapter.fromJson(reader)
                2 ->
                    limit = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TransactionMetaEntity(
            count = count,
            offset = offset,
            limit = limit
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransactionMetaEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are written too; whether a null and its key actually appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("count")
        longAdapter.toJson(writer, value_.count)
        writer.name("offset")
        longAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        longAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
