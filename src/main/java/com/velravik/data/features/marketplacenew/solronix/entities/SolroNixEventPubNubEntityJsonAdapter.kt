/*
 * Converts SolroNixEventPubNubEntity to and from JSON. It decodes event as a string and passes
 * data to the Moshi adapter for SolroNixEventDataPubNubEntity. fromJson accepts the keys in any
 * order and skips unknown ones. Both event and data must appear with non-null values, or decoding
 * throws.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SolroNixEventPubNubEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixEventPubNubEntity?>() {
    /**
     * Index 0 is event and 1 is data; these match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event", "data")
    private val eventAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "event")
    private val dataAdapter: JsonAdapter<SolroNixEventDataPubNubEntity?> =
        moshi.adapter<SolroNixEventDataPubNubEntity?>(SolroNixEventDataPubNubEntity::class.java,
          emptySet(), "data")

    override fun fromJson(reader: JsonReader): SolroNixEventPubNubEntity? {
        reader.beginObject()

        var event: String? = null
        var data: SolroNixEventDataPubNubEntity? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A present key with a null value throws unexpectedNull immediately; an absent key
                // is caught only after the loop.
                0 -> event = this.eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                  "event",
                  reader)
                // The whole nested data object is parsed by its own adapter, and any failure
                // there, such as a missing type, propagates out of this call.
                1 -> data = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                  "data",
                  reader)
            }
        }

        reader.endObject()
        // For example, {"event":"x"} fails here with missingProperty for data, while
        // {"event":"x","data":null} has already failed inside the loop.
        return SolroNixEventPubNubEntity(
            event = event ?: throw Util.missingProperty("event", "event", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SolroNixEventPubNubEntity?) {
        // Rejects a null value instead of writing JSON null; wrap with nullSafe() for that.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event")
        this.eventAdapter.toJson(writer, value.event)
        writer.name("data")
        this.dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolroNixEventPubNubEntity)"
}
