/*
 * Converts StartDocumentVerificationResponseEntity to and from JSON, with data required and
 * status, timestamp and errorCode optional. The nested data object is read and written through the
 * adapter Moshi returns for StartDocumentVerificationDataEntity, so that adapter's rules on
 * missing or null fields apply inside this one. After the object ends, the entity is built from
 * data. The inherited fields are then assigned only for keys that appeared, which leaves absent
 * ones at their ResponseEntity values.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartDocumentVerificationResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartDocumentVerificationResponseEntity>() {

    /**
     * Index order here matches the when branches: 0 data, 1 status, 2 timestamp, 3 errorCode.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
            "status",
            "timestamp",
            "errorCode"
        )

    private val startDocumentVerificationDataEntityAdapter:
            JsonAdapter<StartDocumentVerificationDataEntity> =
        moshi.adapter(
            StartDocumentVerificationDataEntity::class.java,
            emptySet(),
            "data"
        )

    /**
     * Boxed Boolean, Long and Integer types let these three fields accept a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "status"
        )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "timestamp"
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "errorCode"
        )

    override fun fromJson(
        reader: JsonReader
    ): StartDocumentVerificationResponseEntity? {
        reader.beginObject()
        var dataValue: StartDocumentVerificationDataEntity? = null
        var statusValue: Boolean? = null
        // Each has flag records that a key appeared, so an explicit null still overwrites the
        // inherited value.
        var hasStatusValue = false
        var timestampValue: Long? = null
        var hasTimestampValue = false
        var errorCodeValue: Int? = null
        var hasErrorCodeValue = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // data may not be null; the error names the property data_ and the JSON key
                    // data.
                    dataValue =
                        startDocumentVerificationDataEntityAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_",
                                "data",
                                reader
                            )
                }

                1 -> {
                    statusValue = nullableBooleanAdapter.fromJson(reader)
                    hasStatusValue = true
                }

                2 -> {
                    timestampValue = nullableLongAdapter.fromJson(reader)
                    hasTimestampValue = true
                }

                3 -> {
                    errorCodeValue = nullableIntAdapter.fromJson(reader)
                    hasErrorCodeValue = true
                }
            }
        }
        reader.endObject()
        // A missing data key throws missingProperty, even when every other key was valid.
        return if (dataValue != null) {
            val result = StartDocumentVerificationResponseEntity(
                data = dataValue
            )
            // For {"data":{...},"errorCode":7}, only errorCode is assigned; status and timestamp
            // are left untouched.
            if (hasStatusValue) {
                result.status = statusValue
            }
            if (hasTimestampValue) {
                result.timestamp = timestampValue
            }
            if (hasErrorCodeValue) {
                result.errorCode = errorCodeValue
            }
            result
        } else {
            throw Util.missingProperty("data_", "data", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartDocumentVerificationResponseEntity?
    ) {
        // Null values are rejected; callers that need null support wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        startDocumentVerificationDataEntityAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * 61 is the exact length of the result: 21 for the prefix, 39 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("StartDocumentVerificationResponseEntity")
        append(')')
    }
}
