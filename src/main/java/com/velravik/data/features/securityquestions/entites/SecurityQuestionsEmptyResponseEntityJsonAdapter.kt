/*
 * Converts SecurityQuestionsEmptyResponseEntity to and from a JSON object with the keys data,
 * status, timestamp and errorCode. data is the only constructor parameter, and its presence is
 * tracked in bit 0 of a mask. The other three values are assigned to inherited properties after
 * construction, and only when their key appeared. When data is absent, the object comes from the
 * Kotlin defaults constructor, which is found by reflection once and cached. toJson emits all four
 * keys in a fixed order.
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
 * Generated Moshi adapter for [SecurityQuestionsEmptyResponseEntity].
 */
class SecurityQuestionsEmptyResponseEntityJsonAdapter : JsonAdapter<SecurityQuestionsEmptyResponseEntity> {
    @Volatile
    private var constructorRef: Constructor<SecurityQuestionsEmptyResponseEntity>? = null

    /**
     * Indexes 0 to 3 returned by selectName follow this key order, and the when branches in
     * fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<SecurityQuestionsEmptyDataEntity>

    private val statusAdapter: JsonAdapter<Boolean?>

    private val timestampAdapter: JsonAdapter<Long?>

    private val errorCodeAdapter: JsonAdapter<Int?>

    constructor(moshi: Moshi) {
        this.dataAdapter = moshi.adapter(SecurityQuestionsEmptyDataEntity::class.java, emptySet(), "data")
        this.statusAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
        this.timestampAdapter = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")
        this.errorCodeAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsEmptyResponseEntity? {
        // All bits start set, so bit 0 means data has not been read yet.
        var mask0 = -1
        var _data: SecurityQuestionsEmptyDataEntity? = null
        var _status: Boolean? = null
        // The Set flags keep a missing key from overwriting a property, while an explicit JSON
        // null is still assigned.
        var _statusSet = false
        var _timestamp: Long? = null
        var _timestampSet = false
        var _errorCode: Int? = null
        var _errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Reading data clears bit 0 even when its value is JSON null, so -1 becomes -2.
                0 -> { _data = dataAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
                1 -> { _status = statusAdapter.fromJson(reader); _statusSet = true }
                2 -> { _timestamp = timestampAdapter.fromJson(reader); _timestampSet = true }
                3 -> { _errorCode = errorCodeAdapter.fromJson(reader); _errorCodeSet = true }
                -1 -> {
                    // A name that is not in options is left unconsumed by selectName and must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SecurityQuestionsEmptyResponseEntity
        // This holds only when data was seen, since -2 is 0x1.inv(). In that case the primary
        // constructor is called directly.
        if (mask0 == 0x1.inv()) {
            result = SecurityQuestionsEmptyResponseEntity(
                _data,
            )
        } else {
            // Absent parameters are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SecurityQuestionsEmptyResponseEntity> = this.constructorRef
                ?: SecurityQuestionsEmptyResponseEntity::class.java.getDeclaredConstructor(
                    SecurityQuestionsEmptyDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Example: the input {"status":true} leaves mask0 at -1, so the defaults constructor
            // puts null in data, and status is assigned afterwards.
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

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsEmptyResponseEntity?) {
        // Writing a null entity throws, so nullable values need the adapter wrapped with
        // nullSafe().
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

    public override fun toString(): String = HashCombiner.build(58, "GeneratedJsonAdapter(SecurityQuestionsEmptyResponseEntity)")
}
