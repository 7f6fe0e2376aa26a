/*
 * Reads and writes NotificationTelegramResponseEntity as a JSON object with data, status,
 * timestamp and errorCode. The nested data object goes to the adapter that Moshi supplies for
 * NotificationTelegramDataEntity. The other three values use boxed Boolean, Long and Int adapters,
 * so a JSON null is accepted for them. fromJson builds the entity from data alone, choosing the
 * plain or the default-argument constructor by a bit mask, then assigns status, timestamp and
 * errorCode only when their keys were present. The reflective constructor found on the first
 * default-argument path is kept in constructorRef for later calls.
 */
package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationTelegramResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTelegramResponseEntity>() {
    /**
     * The when branches in fromJson depend on this order: data is 0, status is 1, timestamp is 2
     * and errorCode is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "status", "timestamp",
            "errorCode")

    private val nullableNotificationTelegramDataEntityAdapter:
            JsonAdapter<NotificationTelegramDataEntity?> = moshi.adapter(NotificationTelegramDataEntity::class.java,
            emptySet(), "data")

    /**
     * javaObjectType requests the boxed type, so a JSON null yields null here rather than the
     * error that a primitive adapter raises.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "status")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "timestamp")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "errorCode")

    /**
     * The handle is looked up lazily, only when data is missing, and stays shared by every later
     * fromJson call on this adapter.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationTelegramResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationTelegramResponseEntity)"


    override fun fromJson(reader: JsonReader): NotificationTelegramResponseEntity {
        var data: NotificationTelegramDataEntity? = null
        var status: Boolean? = null
        var timestamp: Long? = null
        var errorCode: Int? = null
        var `value_`: NotificationTelegramResponseEntity? = null
        // The mask starts at all ones. For {"status":true} it stays -1 and the default-argument
        // path runs, while any object with data clears bit 0 and becomes 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        var statusSet: Boolean = false
        var timestampSet: Boolean = false
        var errorCodeSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the four options are skipped with their complete value, so
                    // extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested object is parsed entirely by that adapter, so its own unknown
                    // keys and absent fields follow that adapter's rules.
                    data = nullableNotificationTelegramDataEntityAdapter.fromJson(reader)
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
        // Data was present, even if it was null, so the one-argument constructor receives it
        // directly.
        if (mask0 == 0xfffffffe.toInt()) {
            `value_` = NotificationTelegramResponseEntity(
                   data = data,
            )
        } else {
            // Bit 0 is still set, so the default-argument constructor substitutes the declared
            // default for data; the final null fills the constructor's marker parameter.
            val localConstructor: Constructor<NotificationTelegramResponseEntity> =
                this.constructorRef ?:
                NotificationTelegramResponseEntity::class.java.getDeclaredConstructor(NotificationTelegramDataEntity::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            `value_` = localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
        // Each flag guards against overwriting a starting value when the key was absent; an
        // explicit JSON null still sets the property to null.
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

    override fun toJson(writer: JsonWriter, value_: NotificationTelegramResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        // The keys are written in the same order as options, and a null value appears in the
        // output only when the writer serializes nulls.
        writer.beginObject()
        writer.name("data")
        nullableNotificationTelegramDataEntityAdapter.toJson(writer, value_.data)
        writer.name("status")
        nullableBooleanAdapter.toJson(writer, value_.status)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }
}
