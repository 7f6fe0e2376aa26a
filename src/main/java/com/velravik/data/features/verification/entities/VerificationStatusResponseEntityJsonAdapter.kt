/*
 * Reads and writes VerificationStatusResponseEntity as a JSON object with the keys data, status,
 * timestamp and errorCode. fromJson makes one pass over the object, sends each known key to the
 * adapter for its type, and skips any other key along with its value. It then builds the entity
 * from "data" and assigns the other three properties afterwards. A bit mask records whether "data"
 * appeared and picks either the plain constructor or a default-argument constructor that is found
 * by reflection and cached across calls.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationStatusResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<VerificationStatusResponseEntity>() {

    @Volatile
    private var cachedConstructor: Constructor<VerificationStatusResponseEntity>? = null

    /**
     * selectName returns the position in this list, from 0 for data to 3 for errorCode, or -1 for
     * a key that is not listed.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    private val dataAdapter: JsonAdapter<VerificationStatusDataEntity?> =
        moshi.adapter(VerificationStatusDataEntity::class.java, emptySet(), "data")

    private val statusAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

    private val timestampAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    private val errorCodeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): VerificationStatusResponseEntity {
        reader.beginObject()
        // Bit 0 set means data takes its default. Starting from -1, where all bits are set,
        // reading "data" clears that bit to give -2.
        var mask = -1
        var data: VerificationStatusDataEntity? = null
        // Each Set flag tells an absent key apart from an explicit null. An absent key leaves the
        // property as constructed, while an explicit null assigns null.
        var statusSet = false
        var status: Boolean? = null
        var timestampSet = false
        var timestamp: Long? = null
        var errorCodeSet = false
        var errorCode: Int? = null
        while (reader.hasNext()) {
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
        val result: VerificationStatusResponseEntity
        // With a single parameter, -2 means nothing is defaulted, so the ordinary constructor is
        // used. The input {"data":null} lands here with data null.
        if (mask == -2) {
            result = VerificationStatusResponseEntity(data)
        } else {
            // "data" was absent: the synthetic constructor fills in its default value.
            val constructor = cachedConstructor
                ?: VerificationStatusResponseEntity::class.java.getDeclaredConstructor(
                    VerificationStatusDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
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

    override fun toJson(writer: JsonWriter, value: VerificationStatusResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("VerificationStatusResponseEntity").append(')')
    }
}
