/*
 * Maps SolroNixMessageApiEntity to and from JSON. fromJson reads the required messages array
 * through a list adapter and three optional strings through one shared nullable adapter. It builds
 * the entity from messages, then assigns message, title and error only where their keys appeared.
 * toJson writes all four keys.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SolroNixMessageApiEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SolroNixMessageApiEntity>() {
    /**
     * messages feeds the constructor; message, title and error are settable properties on the
     * result, so when branches 1 to 3 also raise isSet flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "message", "title", "error")

    /**
     * The element type is passed through Types.newParameterizedType so that Moshi uses the
     * SolroNixMessageDataEntity adapter for each array item despite erasure.
     */
    private val listOfSolroNixMessageAdapter: JsonAdapter<List<SolroNixMessageDataEntity>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SolroNixMessageDataEntity::class.java), emptySet(), "messages")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(),
        "message")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SolroNixMessageApiEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): SolroNixMessageApiEntity {
        reader.beginObject()

        var messages: List<SolroNixMessageDataEntity>? = null
        var message: String? = null

        var title: String? = null

        var error: String? = null

        // The flags keep absent keys from overwriting the result's properties: a present
        // "error":null sets error to null, while a missing error key leaves it as constructed.
        var `message$isSet`: Boolean = false
        var `title$isSet`: Boolean = false
        var `error$isSet`: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = this.listOfSolroNixMessageAdapter.fromJson(reader)
                    // An empty array is accepted and yields an empty list; only JSON null fails
                    // here.
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", reader)
                    }
                }
                1 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    `message$isSet` = true
                }
                2 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    `title$isSet` = true
                }
                3 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    `error$isSet` = true
                }
                else -> continue
            }
        }
        reader.endObject()
        // The check runs after the whole object is read, since the messages key may appear after
        // the optional ones.
        if (messages == null) {
            throw Util.missingProperty("messages", "messages", reader)
        }
        var result: SolroNixMessageApiEntity = SolroNixMessageApiEntity(messages)
        if (`message$isSet`) {
            result.message = message
        }
        if (`title$isSet`) {
            result.title = title
        }
        if (`error$isSet`) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SolroNixMessageApiEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        this.listOfSolroNixMessageAdapter.toJson(writer, value.messages)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
