/*
 * Reads and writes the three optional string fields message, title and error of
 * UserActionResponseDataEntity as a JSON object. Reading starts from a no-argument instance and
 * overwrites only the fields whose key appeared, using one shared string adapter for all three.
 * Writing always emits all three keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserActionResponseDataEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserActionResponseDataEntity>() {
    /**
     * Index order here is what selectName returns and must match the when branches in fromJson: 0
     * is message, 1 is title and 2 is error.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): UserActionResponseDataEntity {
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // The _set flags let a key given as JSON null still overwrite the instance's own value,
        // while a missing key leaves that value untouched.
        var message_set = false
        var title_set = false
        var error_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    message_set = true
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    title_set = true
                }

                2 -> {
                    error = stringAdapter.fromJson(reader)
                    error_set = true
                }

                -1 -> {
                    // Unknown keys, where selectName returns -1, are skipped together with their
                    // value so the loop stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = UserActionResponseDataEntity()
        if (message_set) {
            result.message = message
        }
        if (title_set) {
            result.title = title
        }
        if (error_set) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserActionResponseDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserActionResponseDataEntity)"
    }
}
