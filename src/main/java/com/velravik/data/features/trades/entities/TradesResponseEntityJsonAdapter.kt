/*
 * Converts the JSON envelope of a trades response to and from TradesResponseEntity for Moshi.
 * fromJson walks the object once and matches each key against options by index. Each value is held
 * in a local, along with a flag that records whether its key appeared. After the object ends it
 * builds the entity, using the plain constructor or a cached reflective one depending on whether
 * "data" was seen. It then assigns status, timestamp and errorCode only for keys that were
 * present, while toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradesResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradesResponseEntity>() {

    /**
     * The order here defines the indices selectName returns, so it must match the branches in
     * fromJson; names not listed yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "data",
            "status",
            "timestamp",
            "errorCode")

    private val dataAdapter: JsonAdapter<TradesDataEntity> =
            moshi.adapter(TradesDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<TradesResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TradesResponseEntity)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TradesResponseEntity {
        var data: TradesDataEntity? = null
        // Bit mask of defaulted constructor parameters; -2 means "data" was read.
        var dataMask = -1
        var status: Boolean? = null
        // These flags separate an absent key from one that is present, so only keys that appeared
        // overwrite the values the object holds after construction; a repeated key keeps its last
        // value.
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
        var result: TradesResponseEntity
        // When "data" is present, its parsed value goes straight to the constructor. Otherwise the
        // mask keeps bit 0 set, so the reflective path lets the class supply its own default for
        // data.
        if (dataMask == -2) {
            result = TradesResponseEntity(data)
        } else {
            var constructor = this.constructorRef
            if (constructor == null) {
                constructor =
                    TradesResponseEntity::class.java.getDeclaredConstructor(TradesDataEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            // The trailing null fills the marker parameter that the looked-up constructor
            // requires.
            result = constructor.newInstance(data, dataMask, null)
        }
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

    override fun toJson(writer: JsonWriter, value_: TradesResponseEntity?) {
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
