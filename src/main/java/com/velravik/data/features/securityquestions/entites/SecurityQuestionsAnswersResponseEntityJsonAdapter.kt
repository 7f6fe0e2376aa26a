/*
 * Reads and writes SecurityQuestionsAnswersResponseEntity as a JSON object with the keys data,
 * status, timestamp and errorCode. fromJson walks the object once and matches each key by index
 * against options. data goes into the constructor. status, timestamp and errorCode are assigned to
 * properties after the object exists. A bit mask records whether data appeared, which decides
 * between the plain constructor and a reflective defaults constructor kept in constructorRef.
 * toJson writes the four keys in a fixed order through per-field adapters that Moshi supplies
 * once, in the constructor.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

/**
 * Generated Moshi adapter for [SecurityQuestionsAnswersResponseEntity].
 */
class SecurityQuestionsAnswersResponseEntityJsonAdapter : JsonAdapter<SecurityQuestionsAnswersResponseEntity> {
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsAnswersResponseEntity>? = null

    /**
     * The order of keys here fixes the indexes that selectName returns, and branches 0 to 3 in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<SecurityQuestionsAnswersDataEntity>

    private val statusAdapter: JsonAdapter<Boolean?>

    private val timestampAdapter: JsonAdapter<Long?>

    private val errorCodeAdapter: JsonAdapter<Int?>

    constructor(moshi: Moshi) {
        this.dataAdapter = moshi.adapter(SecurityQuestionsAnswersDataEntity::class.java, emptySet(), "data")
        this.statusAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
        this.timestampAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
        this.errorCodeAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsAnswersResponseEntity? {
        // Starting at -1 sets every bit, and a set bit 0 means data has not been read yet.
        var mask0 = -1
        var _data: SecurityQuestionsAnswersDataEntity? = null
        var _status: Boolean? = null
        // Each Set flag separates a missing key from one present with JSON null, so only keys that
        // appeared overwrite the property after construction.
        var _statusSet = false
        var _timestamp: Long? = null
        var _timestampSet = false
        var _errorCode: Int? = null
        var _errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the later value overwrites the earlier one, and the mask
                // bit stays cleared.
                0 -> { _data = dataAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { _status = statusAdapter.fromJson(reader); _statusSet = true }
                2 -> { _timestamp = timestampAdapter.fromJson(reader); _timestampSet = true }
                3 -> { _errorCode = errorCodeAdapter.fromJson(reader); _errorCodeSet = true }
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so skipName must
                    // run before skipValue discards the value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SecurityQuestionsAnswersResponseEntity
        // 0x1.inv() is -2, where only bit 0 is cleared. It means data was present, even as JSON
        // null, so the constructor can be called directly.
        if (mask0 == 0x1.inv()) {
            result = SecurityQuestionsAnswersResponseEntity(
                _data,
            )
        } else {
            // Absent parameters are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SecurityQuestionsAnswersResponseEntity> = this.constructorRef
                ?: SecurityQuestionsAnswersResponseEntity::class.java.getDeclaredConstructor(
                    SecurityQuestionsAnswersDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // When data is missing, mask0 is still -1. Its bit 0 tells the defaults constructor to
            // use the declared default for data, and the trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                _data,
                mask0,
                null,
            )
        }
        if (_statusSet) {
            result.status = _status
        }
        if (_timestampSet) {
            result.timestamp = _timestamp
        }
        if (_errorCodeSet) {
            result.errorCode = _errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsAnswersResponseEntity?) {
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(
            writer,
            value_.data,
        )
        writer.name("status")
        statusAdapter.toJson(
            writer,
            value_.status,
        )
        writer.name("timestamp")
        timestampAdapter.toJson(
            writer,
            value_.timestamp,
        )
        writer.name("errorCode")
        errorCodeAdapter.toJson(
            writer,
            value_.errorCode,
        )
        writer.endObject()
    }

    public override fun toString(): String = HashCombiner.build(60, "GeneratedJsonAdapter(SecurityQuestionsAnswersResponseEntity)")
}
