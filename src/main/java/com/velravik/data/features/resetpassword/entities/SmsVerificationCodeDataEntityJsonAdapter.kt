/*
 * Converts SmsVerificationCodeDataEntity to and from a JSON object carrying optional "message",
 * "title" and "error" strings. Each recognised key is parsed into a local and marked as seen.
 * After the closing brace, a fresh entity is created and only the seen keys are written onto it.
 * toJson emits all three keys in the same order every time.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmsVerificationCodeDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsVerificationCodeDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

    /**
     * One String adapter is reused for all three keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): SmsVerificationCodeDataEntity {
        var messageValue: String? = null
        var errorValue: String? = null
        var titleValue: String? = null
        var message_Set = false
        var title_Set = false
        var error_Set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0, 1 or 2 for message, title and error, and -1 for other keys;
            // skipName on an unknown key throws if the reader has failOnUnknown set.
            when (reader.selectName(options)) {
                0 -> {
                    messageValue = stringAdapter.fromJson(reader)
                    message_Set = true
                }
                1 -> {
                    titleValue = stringAdapter.fromJson(reader)
                    title_Set = true
                }
                2 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    error_Set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} no flag is set, so the entity keeps DataEntity's initial values for all three
        // fields.
        return SmsVerificationCodeDataEntity().apply {
            if (message_Set) {
                this.message = messageValue
            }
            if (title_Set) {
                this.title = titleValue
            }
            if (error_Set) {
                this.error = errorValue
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SmsVerificationCodeDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order on output is fixed, regardless of the order the keys were read in.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 21 + 29 + 1 = 51, the exact label length.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("SmsVerificationCodeDataEntity").append(')')
    }
}
