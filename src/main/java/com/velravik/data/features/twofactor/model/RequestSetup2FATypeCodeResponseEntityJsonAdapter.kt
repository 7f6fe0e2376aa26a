/*
 * Moshi adapter for RequestSetup2FATypeCodeResponseEntity. fromJson reads data, status, timestamp
 * and errorCode into locals and records for each whether its key appeared. It builds the entity
 * through either the primary constructor or a cached reflective constructor that applies the
 * default for data. It then assigns the three inherited properties only for keys that were
 * present. Unknown keys are skipped, a repeated key keeps its last value, and toJson writes all
 * four keys in a fixed order, delegating each value to its adapter.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RequestSetup2FATypeCodeResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSetup2FATypeCodeResponseEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "status",
            "timestamp",
            "errorCode")

    /**
     * Each field adapter is resolved once from the Moshi instance passed in, so creating this
     * adapter needs an adapter for the payload type.
     */
    private val dataAdapter: JsonAdapter<RequestSetup2FATypeCodeResponseDataEntity> =
            moshi.adapter(RequestSetup2FATypeCodeResponseDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    /**
     * Filled on the first payload that lacks "data"; a racing lookup just stores an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RequestSetup2FATypeCodeResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RequestSetup2FATypeCodeResponseEntity)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RequestSetup2FATypeCodeResponseEntity {
        var data: RequestSetup2FATypeCodeResponseDataEntity? = null
        // Bit mask of defaulted constructor parameters; -2 means "data" was read.
        var dataMask = -1
        var status: Boolean? = null
        var statusSet = 0
        var timestamp: Long? = null
        var timestampSet = 0
        var errorCode: Int? = null
        var errorCodeSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    dataMask = -2
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    statusSet = 0x1
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = 0x1
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = 0x1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: RequestSetup2FATypeCodeResponseEntity
        // Worked case: {"status":true} leaves dataMask at -1, so the else branch calls
        // newInstance(null, -1, null). Bit 0 of the mask is set, so data takes its declared
        // default of null, and status is then assigned true below. {"data":null} instead takes
        // this branch, with data passed as read.
        if (dataMask == -2) {
            result = RequestSetup2FATypeCodeResponseEntity(data)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor =
                    RequestSetup2FATypeCodeResponseEntity::class.java.getDeclaredConstructor(RequestSetup2FATypeCodeResponseDataEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            result = constructor.newInstance(data, dataMask, null)
        }
        // Without this flag check, an absent key would overwrite the value the entity holds after
        // construction with null.
        if (statusSet != 0) {
            result.status = status
        }
        if (timestampSet != 0) {
            result.timestamp = timestamp
        }
        if (errorCodeSet != 0) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RequestSetup2FATypeCodeResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
