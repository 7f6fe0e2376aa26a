/*
 * Reads and writes OfferSearchTagEntity as a JSON object with name, description and slug. A single
 * nullable String adapter serves all three keys. A missing key and an explicit null both yield
 * null, so fromJson raises no error for absent fields. Unknown keys are skipped, and toJson writes
 * the three keys in a fixed order.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferSearchTagEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferSearchTagEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "slug")

    /**
     * One adapter is enough because all three fields share the type String?. The trailing name
     * only labels Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): OfferSearchTagEntity {
        var name: String? = null
        var description: String? = null
        var slug: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> slug = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"fast","extra":1} yields name "fast", with description and slug null
        // and extra ignored.
        return OfferSearchTagEntity(
            name = name,
            description = description,
            slug = slug
        )
    }

    override fun toJson(writer: JsonWriter, value: OfferSearchTagEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OfferSearchTagEntity").append(')')
    }
}
