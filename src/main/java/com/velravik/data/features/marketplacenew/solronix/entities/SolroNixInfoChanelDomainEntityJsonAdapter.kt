/*
 * Converts SolroNixInfoChanelDomainEntity to and from JSON with one string adapter shared by both
 * keys. fromJson accepts the keys in any order and skips unknown ones, but both chat and actions
 * must appear with non-null values. toJson writes chat, then actions.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolroNixInfoChanelDomainEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixInfoChanelDomainEntity?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chat", "actions")
    /**
     * One adapter serves both keys, since both values are strings.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "chat")

    override fun fromJson(reader: JsonReader): SolroNixInfoChanelDomainEntity? {
        reader.beginObject()

        var chat: String? = null
        var actions: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a null value fails at once with unexpectedNull.
                0 -> chat = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chat", "chat", reader)
                1 -> actions = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                  "actions",
                  reader)
            }
        }

        reader.endObject()
        // For example, {"chat":"a"} fails here with missingProperty for actions, while
        // {"chat":"a","actions":"b","x":1} succeeds and skips x.
        return SolroNixInfoChanelDomainEntity(
            chat = chat ?: throw Util.missingProperty("chat", "chat", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SolroNixInfoChanelDomainEntity?) {
        // Rejects a null value instead of writing JSON null; use nullSafe() for that case.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("chat")
        this.stringAdapter.toJson(writer, value.chat)
        writer.name("actions")
        this.stringAdapter.toJson(writer, value.actions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolroNixInfoChanelDomainEntity)"
}
