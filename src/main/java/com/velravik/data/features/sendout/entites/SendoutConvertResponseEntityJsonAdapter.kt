/*
 * Converts SendoutConvertResponseEntity to and from JSON with Moshi. Only data is a constructor
 * parameter, tracked by one bit in mask0. status, timestamp and errorCode are mutable properties,
 * each with its own flag, assigned after construction only when their key appeared. data is
 * decoded by a nested SendoutConvertDataResponseEntity adapter, which decodes its own nested
 * objects in turn. If data was absent, a cached synthetic constructor receives the mask so the
 * class's null default applies.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConvertResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendoutConvertResponseEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<SendoutConvertDataResponseEntity?> =
        moshi.adapter(SendoutConvertDataResponseEntity::class.java, emptySet(), "data")

    /**
     * Boxed object types let these adapters yield null, which primitive Boolean, Long and Int
     * could not hold.
     */
    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    @Volatile
    private var cachedConstructor:
                Constructor<SendoutConvertResponseEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConvertResponseEntity {
        var data: SendoutConvertDataResponseEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null

        // Bit 0 of mask0 tracks data for the constructor; mask1 to mask3 are plain 0/1 flags for
        // status, timestamp and errorCode.
        var mask0 = -1
        var mask1 = 0
        var mask2 = 0
        var mask3 = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask1 = 1
                }
                2 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                    mask2 = 1
                }
                3 -> {
                    errorCode = errorCodeAdapter.fromJson(reader)
                    mask3 = 1
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val entity: SendoutConvertResponseEntity
        // -2 means bit 0 was cleared, so data appeared. Example: {"status":true,"errorCode":4}
        // leaves mask0 at -1, so the synthetic constructor gives data its null default; status and
        // errorCode are then assigned below, and timestamp keeps its initial value.
        if (mask0 == -2) {
            entity = SendoutConvertResponseEntity(data)
        } else {
            // "data" was absent: the synthetic constructor applies its default.
            val ctor = cachedConstructor ?: run {
                SendoutConvertResponseEntity::class.java.getDeclaredConstructor(
                    SendoutConvertDataResponseEntity::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }.also { cachedConstructor = it }

            entity = ctor.newInstance(data, mask0, null)
        }

        // Each property is assigned only when flagged, so absent keys keep the base class's
        // initial value, while a key present with null overwrites it with whatever the adapter
        // returned.
        if (mask1 != 0) {
            entity.status = status
        }
        if (mask2 != 0) {
            entity.timestamp = timestamp
        }
        if (mask3 != 0) {
            entity.errorCode = errorCode
        }

        return entity
    }

    /**
     * Emits all four properties, nulls included, through their typed adapters in a fixed key
     * order; null input throws.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SendoutConvertResponseEntity?
    ) {
        if (value_ == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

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

    override fun toString(): String =
        "GeneratedJsonAdapter(SendoutConvertResponseEntity)"
}
