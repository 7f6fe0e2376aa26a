/*
 * Reads and writes UnsubscribeTelegramDataEntity, which has no constructor arguments, as a JSON
 * object with message, title and error. fromJson collects those three values and creates the
 * entity with its no-argument constructor once the object is closed. It then sets each property
 * only if its key was read. toJson writes the three keys back in the same order.
 */
package com.velravik.data.features.notificationstelegram.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnsubscribeTelegramDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnsubscribeTelegramDataEntity>() {
    /**
     * Indices 0, 1 and 2 from selectName map to message, title and error in the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title",
            "error")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(UnsubscribeTelegramDataEntity)"


    override fun fromJson(reader: JsonReader): UnsubscribeTelegramDataEntity {
        var message: String? = null
        var title: String? = null
        var error: String? = null
        reader.beginObject()
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        var errorSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the three options are discarded together with their whole
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                2 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, which the
        // enclosing response adapter needs to continue.
        reader.endObject()
        // With no constructor parameters there is no bit mask or reflective lookup; for {} the
        // entity is returned without any assignment.
        val `value_` = UnsubscribeTelegramDataEntity()
        // Only keys that were read are assigned, so an absent title keeps its starting value,
        // while "title":null sets it to null.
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

    override fun toJson(writer: JsonWriter, value_: UnsubscribeTelegramDataEntity?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        // The three names are always written; null values show up only when the writer is
        // configured to serialize nulls.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
