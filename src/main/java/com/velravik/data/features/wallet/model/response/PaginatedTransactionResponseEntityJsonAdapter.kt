/*
 * Parses and writes the top-level PaginatedTransactionResponseEntity. Its data object goes to the
 * PaginatedTransactionDataEntity adapter, so the whole transactions page is nested inside it.
 * status, timestamp and errorCode are not constructor parameters; each is set on the built
 * instance afterwards, and only when its key was present.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginatedTransactionResponseEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PaginatedTransactionResponseEntity>() {
    /**
     * selectName yields 0 for data, 1 for status, 2 for timestamp and 3 for errorCode. This list
     * and the when branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<PaginatedTransactionDataEntity?> =
            moshi.adapter<PaginatedTransactionDataEntity?>(PaginatedTransactionDataEntity::class.java,
                    emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
            moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "timestamp")

    /**
     * Moshi's Int reading rejects numbers that do not fit exactly in an Int. An errorCode outside
     * that range makes fromJson throw and is never cut down to fit.
     */
    private val errorCodeAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PaginatedTransactionResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): PaginatedTransactionResponseEntity {
        var data: PaginatedTransactionDataEntity? = null
        var status: Boolean? = null
        // The Set flags stop missing keys from overwriting base-class values with null. For
        // {"data":{},"status":true} only statusSet becomes true, so timestamp and errorCode keep
        // their starting values.
        var statusSet = false
        var timestamp: Long? = null
        var timestampSet = false
        var errorCode: Int? = null
        var errorCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> data = this.dataAdapter.fromJson(reader)
                1 -> {
                    status = this.statusAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = this.timestampAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = this.errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader lined up at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginatedTransactionResponseEntity(
                data = data
        ).apply {
            if (statusSet) {
                this.status = status
            }
            if (timestampSet) {
                this.timestamp = timestamp
            }
            if (errorCodeSet) {
                this.errorCode = errorCode
            }
        }
    }

    /**
     * Writes all four names in a fixed order. Whether null values are written as null or left out
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PaginatedTransactionResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        this.timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        this.errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
