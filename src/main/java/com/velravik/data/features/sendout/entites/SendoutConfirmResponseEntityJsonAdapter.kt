/*
 * Moshi adapter for SendoutConfirmResponseEntity that also reads and writes the status, timestamp
 * and errorCode properties it inherits from ResponseEntity. fromJson collects all four keys and
 * builds the entity from data alone. It then assigns each inherited property, but only if its key
 * was present. toJson writes all four names back.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter

class SendoutConfirmResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmResponseEntity>() {

    /**
     * Positions here must match the when branches in fromJson: 0 is data, 1 is status, 2 is
     * timestamp and 3 is errorCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "status",
        "timestamp", "errorCode"
    )

    private val dataAdapter: JsonAdapter<SendoutConfirmDataResponseEntity?> =
        moshi.adapter<SendoutConfirmDataResponseEntity?>(
            SendoutConfirmDataResponseEntity::class.java, emptySet(),
            "data"
        )

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, emptySet(),
            "status"
        )

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(
            Long::class.javaObjectType, emptySet(),
            "timestamp"
        )

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(),
            "errorCode"
        )

    override fun fromJson(reader: JsonReader): SendoutConfirmResponseEntity {
        var data: SendoutConfirmDataResponseEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null

        // These flags tell an absent key apart from an explicit null. A present null is still
        // assigned, while an absent key leaves the property as the base class set it.
        var statusSet = false
        var timestampSet = false
        var errorCodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A missing or null data key gives null data. No key here is required, so no
                // unexpectedNull check is made.
                0 -> {
                    // data
                    data = dataAdapter.fromJson(reader)
                }

                1 -> {
                    // status
                    status = statusAdapter.fromJson(reader)
                    statusSet = true
                }

                2 -> {
                    // timestamp
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }


                3 -> {
                    // errorCode
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.endObject()

        // data is the only constructor parameter, so the inherited properties can only be set by
        // assignment after construction.
        val ret = SendoutConfirmResponseEntity(data = data)
        if (statusSet) {
            ret.status = status
        }
        if (timestampSet) {
            ret.timestamp = timestamp
        }
        if (errorCodeSet) {
            ret.errorCode = errorCode
        }

        return ret
    }

    /**
     * Every name is written on each call, and each value is passed to its nullable adapter even
     * when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: SendoutConfirmResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // data
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)

        // status
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)

        // timestamp
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)

        // errorCode
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)

        writer.endObject()
    }

    /**
     * Used only for debug text; 50 is just the initial buffer capacity.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmResponseEntity")

            append(')')
        }
    }
}
