/*
 * Converts SolroNixEventDataPubNubEntity to and from JSON, passing the type value to the adapter
 * Moshi provides for SolroNixEventType. Unknown keys are skipped, but type must be present and
 * non-null, or decoding throws.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.solronix.domain.SolroNixEventType

class SolroNixEventDataPubNubEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixEventDataPubNubEntity?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val typeAdapter: JsonAdapter<SolroNixEventType?> =
        moshi.adapter<SolroNixEventType?>(SolroNixEventType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): SolroNixEventDataPubNubEntity? {
        reader.beginObject()

        var type: SolroNixEventType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit "type": null fails here at once with unexpectedNull, before the rest
                // of the object is read.
                0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                  "type",
                  reader)
            }
        }

        reader.endObject()
        // Reaching the end with type still null means the key never appeared, so missingProperty
        // is thrown; {} fails this way.
        return SolroNixEventDataPubNubEntity(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SolroNixEventDataPubNubEntity?) {
        // Rejects a null value instead of writing JSON null; nullSafe() is needed for that.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SolroNixEventDataPubNubEntity)"
}
