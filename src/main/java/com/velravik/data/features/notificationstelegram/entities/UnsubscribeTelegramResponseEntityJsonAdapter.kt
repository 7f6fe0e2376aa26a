/*
 * Reads and writes UnsubscribeTelegramResponseEntity as a JSON object with data, status, timestamp
 * and errorCode. Parsing of the data object is delegated to the adapter Moshi supplies for
 * UnsubscribeTelegramDataEntity. The other three fields go through boxed adapters, so a JSON null
 * is accepted for them. fromJson builds the entity from data alone, using a bit mask to choose
 * between the direct constructor and the default-argument constructor, then sets status, timestamp
 * and errorCode only for keys that appeared. The reflective constructor handle is cached in
 * constructorRef once the default-argument path first runs.
 */
package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnsubscribeTelegramResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnsubscribeTelegramResponseEntity>() {
    /**
     * Each name's position is the index that the when in fromJson switches on, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val nullableUnsubscribeTelegramDataEntityAdapter:
            JsonAdapter<UnsubscribeTelegramDataEntity?> = moshi.adapter(UnsubscribeTelegramDataEntity::class.java,
            emptySet(), "data")

    /**
     * Boxed Boolean, Long and Int adapters let status, timestamp and errorCode hold null when the
     * JSON value is null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "errorCode")

    @Volatile
    private var constructorRef: Constructor<UnsubscribeTelegramResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UnsubscribeTelegramResponseEntity)"


    override fun fromJson(reader: JsonReader): UnsubscribeTelegramResponseEntity {
        var data: UnsubscribeTelegramDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var `value_`: UnsubscribeTelegramResponseEntity? = null
        // The mask begins as -1. Reading data clears bit 0, giving 0xfffffffe; an object without
        // data, such as {"errorCode":5}, keeps -1.
        var mask0 = -1
        reader.beginObject()
        var statusSet: Boolean = false
        var timestampSet: Boolean = false
        var errorCodeSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys and their values, including nested objects or arrays, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated data key replaces the earlier parsed object, and the mask bit is
                    // simply cleared again.
                    data = nullableUnsubscribeTelegramDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = nullableBooleanAdapter.fromJson(reader)
                    statusSet = true
                }
                2 -> {
                    timestamp = nullableLongAdapter.fromJson(reader)
                    timestampSet = true
                }
                3 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    errorCodeSet = true
                }
            }
        }
        reader.endObject()
        // Data was read, possibly as null, so the regular constructor is called with it.
        if (mask0 == 0xfffffffe.toInt()) {
            `value_` = UnsubscribeTelegramResponseEntity(
                   data = data,
            )
        } else {
            // Data was absent, so the mask's set bit 0 makes the default-argument constructor
            // apply data's default; the last argument is the marker parameter, passed as null.
            val localConstructor: Constructor<UnsubscribeTelegramResponseEntity> =
                this.constructorRef ?:
                UnsubscribeTelegramResponseEntity::class.java.getDeclaredConstructor(UnsubscribeTelegramDataEntity::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            `value_` = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // The flags keep absent keys from resetting the properties; a present key, even with a
        // null value, is always assigned.
        if (statusSet) {
            `value_`.status = status
        }
        if (timestampSet) {
            `value_`.timestamp = timestamp
        }
        if (errorCodeSet) {
            `value_`.errorCode = errorCode
        }
        return `value_`
    }

    override fun toJson(writer: JsonWriter, value_: UnsubscribeTelegramResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        // All four names are written in a fixed order, and a null value is kept in the output only
        // when the writer serializes nulls.
        writer.beginObject()
        writer.name("data")
        nullableUnsubscribeTelegramDataEntityAdapter.toJson(writer, value_.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
