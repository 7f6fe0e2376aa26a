/*
 * Serializes SetPasswordResponseEntity to a JSON object with "data", "status", "timestamp" and
 * "errorCode", and parses it back. Parsing fills locals, tracking "data" in a bitmask and the
 * other three keys in flags. It then uses the primary constructor when "data" was read, or else
 * the default-argument constructor, which is found by reflection and cached by this adapter. The
 * three inherited properties are assigned after construction, only for keys that appeared. Writing
 * emits all four names in a fixed order.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SetPasswordResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetPasswordResponseEntity>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("data", "status", "timestamp", "errorCode")

    /**
     * Nested data objects go through SetPasswordDataEntity's own adapter, obtained from the same
     * Moshi instance.
     */
    private val dataAdapter: JsonAdapter<SetPasswordDataEntity?> =
            moshi.adapter<SetPasswordDataEntity?>(SetPasswordDataEntity::class.java, emptySet(),
            "data")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timestamp")

    /**
     * Int, Long and Boolean are requested as boxed types so that a JSON null can be kept as null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "errorCode")

    @Volatile
    private var constructorRef: Constructor<SetPasswordResponseEntity>? = null

    override fun fromJson(reader: JsonReader): SetPasswordResponseEntity {
        var dataValue: SetPasswordDataEntity? = null
        var statusValue: Boolean? = null
        var timestampValue: Long? = null
        var errorCodeValue: Int? = null
        var status_Set = false
        var timestamp_Set = false
        var errorCode_Set = false
        reader.beginObject()
        // One bit per parameter with a default; only bit 0, for data, is used, and it starts set,
        // meaning "use the default".
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataValue = dataAdapter.fromJson(reader)
                    // Clear the default-argument bit of "data".
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    statusValue = booleanAdapter.fromJson(reader)
                    status_Set = true
                }
                2 -> {
                    timestampValue = longAdapter.fromJson(reader)
                    timestamp_Set = true
                }
                3 -> {
                    errorCodeValue = intAdapter.fromJson(reader)
                    errorCode_Set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "data" present, mask0 becomes -1 and ~1 = -2 = 0xfffffffe, so every argument is
        // supplied and the ordinary constructor is used. Without it, mask0 is still -1.
        if (mask0 == 0xfffffffe.toInt()) {
            val result = SetPasswordResponseEntity(
                    data = dataValue)
            // A flag set by an explicit null still assigns null, which differs from leaving the
            // key out.
            if (status_Set) {
                result.status = statusValue
            }
            if (timestamp_Set) {
                result.timestamp = timestampValue
            }
            if (errorCode_Set) {
                result.errorCode = errorCodeValue
            }
            return result
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The lookup signature mirrors the default-argument constructor: the data
                // parameter, an Int mask, and a DefaultConstructorMarker.
                constructorRef = SetPasswordResponseEntity::class.java.getDeclaredConstructor(
                        SetPasswordDataEntity::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Passing mask0 with bit 0 set makes the constructor ignore dataValue and use the
            // default null for data.
            val instance = constructorRef.newInstance(
                    dataValue,
                    mask0,
                    null)
            if (status_Set) {
                instance.status = statusValue
            }
            if (timestamp_Set) {
                instance.timestamp = timestampValue
            }
            if (errorCode_Set) {
                instance.errorCode = errorCodeValue
            }
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: SetPasswordResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        intAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    /**
     * 21 + 25 + 1 = 47, the exact label size.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SetPasswordResponseEntity").append(')')
    }
}
