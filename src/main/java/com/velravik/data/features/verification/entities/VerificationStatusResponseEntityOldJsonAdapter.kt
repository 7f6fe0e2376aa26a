/*
 * Converts VerificationStatusResponseEntityOld to and from a JSON object keyed data, status,
 * timestamp and errorCode. Parsing runs through the object once, delegates each recognised key to
 * its typed adapter and discards unrecognised pairs. It then constructs the entity from "data" and
 * copies status, timestamp and errorCode onto it only for keys that were present. The mask
 * variable decides between the direct constructor and a reflective default-argument constructor,
 * which is kept in cachedConstructor for later calls.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationStatusResponseEntityOldJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStatusResponseEntityOld>() {

    @Volatile
    private var cachedConstructor: Constructor<VerificationStatusResponseEntityOld>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<VerificationStatusDataEntityOld?> =
        moshi.adapter(VerificationStatusDataEntityOld::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): VerificationStatusResponseEntityOld {
        reader.beginObject()
        // This is the default mask for one parameter: -1 has bit 0 set, so data would be
        // defaulted. Seeing "data" sets the mask to -2, which clears that bit.
        var mask = -1
        var data: VerificationStatusDataEntityOld? = null
        var statusSet = false
        var status: Boolean? = null
        var timestampSet = false
        var timestamp: Long? = null
        var errorCodeSet = false
        var errorCode: Int? = null
        while (reader.hasNext()) {
            // When a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    mask = -2
                }
                1 -> {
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
            }
        }
        reader.endObject()
        val result: VerificationStatusResponseEntityOld
        if (mask == -2) {
            result = VerificationStatusResponseEntityOld(data)
        } else {
            // "data" was absent: the synthetic constructor fills in its default value.
            val constructor = cachedConstructor
                ?: VerificationStatusResponseEntityOld::class.java.getDeclaredConstructor(
                    VerificationStatusDataEntityOld::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Reached for input such as {"errorCode":5}. Here mask is still -1, data is null and
            // the marker slot is null, so data takes its declared default before errorCode is set
            // to 5.
            result = constructor.newInstance(data, mask, null)
        }
        if (statusSet) {
            result.status = status
        }
        if (timestampSet) {
            result.timestamp = timestamp
        }
        if (errorCodeSet) {
            result.errorCode = errorCode
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: VerificationStatusResponseEntityOld?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null. Whether nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * 57 is the exact length: 21 characters of prefix, 35 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("VerificationStatusResponseEntityOld").append(')')
    }
}
