/*
 * Converts TransactionResponseEntity to and from a JSON object with four keys. Only data goes
 * through the constructor, while status, timestamp and errorCode are set on the built object
 * afterwards, because they are not constructor parameters. fromJson records which of those three
 * keys were present, so that only those keys replace what the object holds after construction.
 * toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransactionResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionResponseEntity>() {
    /**
     * Index order drives fromJson: 0 is data, 1 is status, 2 is timestamp and 3 is errorCode; the
     * last three are not parameters of the data class constructor.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<TransactionDataEntity?> =
        moshi.adapter(TransactionDataEntity::class.java, emptySet(), "data")
    /**
     * Each boxed type (Boolean, Long, Int) lets a JSON null read back as null rather than failing
     * as a primitive.
     */
    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * The capacity 47 is exact: 21 characters of prefix, 25 of the class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TransactionResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TransactionResponseEntity {
        reader.beginObject()

        var `data`: TransactionDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags tell an absent key apart from an explicit JSON null. Both leave the local
        // variable null, but only a present key is copied onto the result.
        var isStatusSet: Boolean = false
        var isTimestampSet: Boolean = false
        var isErrorCodeSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    `data` = dataAdapter.fromJson(reader)
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    isStatusSet = true
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    isTimestampSet = true
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    isErrorCodeSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes only data. An absent status, timestamp or errorCode key leaves
        // that property as the object holds it after construction, while an explicit null sets it
        // to null.
        val result = TransactionResponseEntity(
            `data` = `data`
        )
        if (isStatusSet) {
            result.status = status
        }
        if (isTimestampSet) {
            result.timestamp = timestamp
        }
        if (isErrorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TransactionResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written whatever their values; a null value is kept or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        val statusValue = value_.status
        statusAdapter.toJson(writer, statusValue)
        writer.name("timestamp")
        val timestampValue = value_.timestamp
        timestampAdapter.toJson(writer, timestampValue)
        writer.name("errorCode")
        val errorCodeValue = value_.errorCode
        errorCodeAdapter.toJson(writer, errorCodeValue)
        writer.endObject()
    }
}
