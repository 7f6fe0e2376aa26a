/*
 * Converts VerificationDataResponseEntity to and from JSON with Moshi, using one delegate adapter
 * per field type. Only data is a constructor parameter, and it is tracked in a one-bit mask. The
 * adapter calls the constructor directly when data is present, and otherwise uses a reflectively
 * found default-filling constructor that it caches. status, timestamp and errorCode are set on the
 * built object after construction, and only when their keys appeared. Writing emits all four keys
 * in order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerificationDataResponseEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationDataResponseEntity>() {

    /**
     * Index order here must match the when branches below, from data at 0 to errorCode at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "status",
        "timestamp",
        "errorCode",
    )

    /**
     * The nested data object is parsed by whatever adapter Moshi supplies for
     * VerificationDataEntity.
     */
    private val dataAdapter: JsonAdapter<VerificationDataEntity?> = moshi.adapter(
        VerificationDataEntity::class.java,
        emptySet(),
        "data",
    )
    private val statusAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "status",
    )
    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp",
    )
    private val errorCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "errorCode",
    )

    /**
     * Cached so the reflective lookup normally happens once per adapter instance; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VerificationDataResponseEntity>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "VerificationDataResponseEntity" + ")"
    }

    override fun fromJson(reader: JsonReader): VerificationDataResponseEntity {
        var _data: VerificationDataEntity? = null
        var _status: Boolean? = null
        var _timestamp: Long? = null
        var _errorCode: Int? = null

        // One cleared bit per constructor parameter present in the JSON; set bits mean defaults are used.
        var mask: Int = -1
        // These flags record whether each key was read, so a value from the input is applied while
        // an absent key leaves the property untouched.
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
                0 -> {
                    _data = dataAdapter.fromJson(reader)
                    // Only data clears a mask bit, because it is the sole constructor parameter.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    _status = statusAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    _timestamp = timestampAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    _errorCode = errorCodeAdapter.fromJson(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.endObject()

        // 0xfffffffe is -1 with bit 0 cleared, so this branch runs whenever the data key appeared,
        // even with a null value. With no data key, mask stays -1 and the reflective path applies
        // data's default, which is null.
        val result = if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            VerificationDataResponseEntity(_data)
        } else {
            // The types must be the constructor's own, followed by the Int mask and the marker
            // type, or getDeclaredConstructor throws.
            val constructor = this.constructorRef ?: VerificationDataResponseEntity::class.java
                .getDeclaredConstructor(
                    VerificationDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { this.constructorRef = it }
            constructor.newInstance(
                _data,
                mask,
                null,
            )
        }.apply {
            // Set after construction, so these values are never lost to the constructor call.
            if (statusSet) this.status = _status
            if (timestampSet) this.timestamp = _timestamp
            if (errorCodeSet) this.errorCode = _errorCode
        }
        return result
    }

    /**
     * Writes data, status, timestamp and errorCode in that order; each property is read once into
     * a local before it is written. A null entity throws.
     */
    override fun toJson(writer: JsonWriter, value: VerificationDataResponseEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("status")
        val status = value.status
        statusAdapter.toJson(writer, status)
        writer.name("timestamp")
        val timestamp = value.timestamp
        timestampAdapter.toJson(writer, timestamp)
        writer.name("errorCode")
        val errorCode = value.errorCode
        errorCodeAdapter.toJson(writer, errorCode)
        writer.endObject()
    }
}
