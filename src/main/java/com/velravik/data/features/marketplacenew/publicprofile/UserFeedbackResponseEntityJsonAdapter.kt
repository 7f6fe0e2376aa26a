/*
 * Maps UserFeedbackResponseEntity to and from JSON: a required data object plus optional status,
 * timestamp and errorCode values that are not passed through the constructor. fromJson reads all
 * four keys and requires data. It builds the entity from data alone, then assigns each optional
 * value only if its key was present. toJson writes all four keys in a fixed order, and data goes
 * through the UserFeedbackDataEntity adapter obtained from Moshi.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserFeedbackResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackResponseEntity>() {

    /**
     * Indices 0 to 3 must line up with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")
    private val dataAdapter: JsonAdapter<UserFeedbackDataEntity> = moshi.adapter(UserFeedbackDataEntity::class.java, kotlin.collections.emptySet(), "data")
    /**
     * Boxed types are used so that these three adapters can read and write null.
     */
    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "status")
    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, kotlin.collections.emptySet(), "timestamp")
    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): UserFeedbackResponseEntity {
        var data: UserFeedbackDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        // These flags separate an absent key from one sent as null: both leave the local null, but
        // only a present key sets its flag.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Required field
                    data = dataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    // No null check here, so an explicit null is accepted and recorded through
                    // statusSet.
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required field check: data must be present
        data ?: throw Util.missingProperty("data_", "data", reader)

        // Example: for {"data":{...},"status":null}, statusSet is true, so status is overwritten
        // with null, while the absent timestamp and errorCode keep whatever values the entity
        // holds after construction.
        return UserFeedbackResponseEntity(data).apply {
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

    override fun toJson(writer: JsonWriter, value: UserFeedbackResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        // The optional values are always named here; null ones follow the writer's serializeNulls
        // setting.
        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)

        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)

        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserFeedbackResponseEntity)"

}
