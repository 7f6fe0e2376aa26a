/*
 * Reads and writes NotificationTelegramDataEntity as a JSON object with the keys subscriptionUrl,
 * message, title and error. fromJson collects each known value into a local variable and builds
 * the entity from subscriptionUrl alone. It then copies message, title and error onto the entity
 * as properties, but only for keys that appeared. A bit mask records whether subscriptionUrl was
 * read and picks between the plain constructor and Kotlin's default-argument constructor, whose
 * reflective handle is kept in constructorRef after its first use. toJson writes the same four
 * keys in a fixed order.
 */
package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationTelegramDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationTelegramDataEntity>() {
    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson match on it, so adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptionUrl", "message",
            "title", "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subscribeUrl")

    @Volatile
    private var constructorRef: Constructor<NotificationTelegramDataEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationTelegramDataEntity)"


    override fun fromJson(reader: JsonReader): NotificationTelegramDataEntity {
        var subscribeUrl: String? = null
        var error: String? = null
        var message: String? = null
        var title: String? = null
        var `value_`: NotificationTelegramDataEntity? = null
        // Every bit starts set, which means "use the default". Reading subscriptionUrl clears bit
        // 0, so {"title":"x"} leaves -1, while any object containing subscriptionUrl gives
        // 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        var errorSet: Boolean = false
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, even a nested one;
                    // a repeated known key simply overwrites the earlier local.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subscribeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        // Every constructor argument was read, so the constructor is called directly; an explicit
        // null subscriptionUrl also takes this path.
        if (mask0 == 0xfffffffe.toInt()) {
            `value_` = NotificationTelegramDataEntity(
                   subscribeUrl = subscribeUrl,
            )
        } else {
            // With bit 0 still set, the default-argument constructor fills subscribeUrl from its
            // declared default; the trailing null is the marker argument that this constructor
            // requires.
            val localConstructor: Constructor<NotificationTelegramDataEntity> =
                this.constructorRef ?:
                NotificationTelegramDataEntity::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            `value_` = localConstructor.newInstance(
                subscribeUrl,
                mask0,
                null
            )
        }
        // An absent key leaves the property as the entity was built, while an explicit JSON null
        // overwrites it with null.
        if (messageSet) {
            `value_`.message = message
        }
        if (titleSet) {
            `value_`.title = title
        }
        if (errorSet) {
            `value_`.error = error
        }
        return `value_`
    }

    override fun toJson(writer: JsonWriter, value_: NotificationTelegramDataEntity?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        // All four names are written every time; a null value is emitted only if the writer is set
        // to serialize nulls, because Moshi's writer otherwise drops the name too.
        writer.beginObject()
        writer.name("subscriptionUrl")
        nullableStringAdapter.toJson(writer, value_.subscribeUrl)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
