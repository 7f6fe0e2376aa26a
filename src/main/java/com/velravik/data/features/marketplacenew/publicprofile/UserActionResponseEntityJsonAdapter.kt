/*
 * Converts UserActionResponseEntity to and from JSON, with data as a constructor argument and
 * status, timestamp and errorCode assigned afterwards as properties. fromJson reads keys in any
 * order into locals. It then builds the instance either through the plain constructor or, when
 * data was absent, through a reflectively found constructor that applies its default. Only fields
 * whose key was seen are assigned, so absent ones keep the values set during construction. toJson
 * writes the four keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class UserActionResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserActionResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data", "status", "timestamp",
        "errorCode"
    )

    private val dataAdapter: JsonAdapter<UserActionResponseDataEntity?> =
        moshi.adapter<UserActionResponseDataEntity?>(
            UserActionResponseDataEntity::class.java,
            emptySet(), "data"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(), "status"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(), "timestamp"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(), "errorCode"
    )

    /**
     * Caches the reflective constructor lookup across calls. It is volatile so a value written by
     * one thread is visible to others, and concurrent first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserActionResponseEntity>? = null

    override fun fromJson(reader: JsonReader): UserActionResponseEntity? {
        var data: UserActionResponseDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var status_set = false
        var timestamp_set = false
        var errorCode_set = false
        // Bit 0 stays set while "data" is absent, so the synthetic constructor applies its default
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // Clearing bit 0 turns -1 into -2, which is the value checked after the loop
                    // to pick the direct constructor.
                    mask0 = mask0 and -2
                }

                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    // Set even when the JSON value is null, so an explicit null still clears
                    // status on the built instance.
                    status_set = true
                }

                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestamp_set = true
                }

                3 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    errorCode_set = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instance: UserActionResponseEntity
        // Example: a body with "data" leaves mask0 at -2 and calls the constructor directly, while
        // a body with only "status" keeps -1, so the reflective path runs with data null and bit 0
        // set.
        if (mask0 == -2) {
            instance = UserActionResponseEntity(data)
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the data type, an int bit mask and a marker type, matching
                // the Kotlin default-argument constructor; newInstance below passes null for the
                // marker.
                localConstructor = UserActionResponseEntity::class.java.getDeclaredConstructor(
                    UserActionResponseDataEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            instance = localConstructor.newInstance(data, mask0, null)
        }
        if (status_set) {
            instance.status = status
        }
        if (timestamp_set) {
            instance.timestamp = timestamp
        }
        if (errorCode_set) {
            instance.errorCode = errorCode
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: UserActionResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserActionResponseEntity)"
    }
}
