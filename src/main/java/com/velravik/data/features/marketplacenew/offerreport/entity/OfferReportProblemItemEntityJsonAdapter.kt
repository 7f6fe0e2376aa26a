/*
 * Reads and writes OfferReportProblemItemEntity as an object with name and slug. Both fields are
 * nullable constructor arguments without defaults, so fromJson passes whatever it read straight to
 * the constructor, with null for absent keys.
 */
package com.velravik.data.features.marketplacenew.offerreport.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferReportProblemItemEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OfferReportProblemItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "slug")

    /**
     * One String adapter serves both name and slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(OfferReportProblemItemEntity)"

    override fun fromJson(reader: JsonReader): OfferReportProblemItemEntity {
        reader.beginObject()
        var name: String? = null
        var slug: String? = null
        // A repeated key keeps its last value; unknown keys are skipped along with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> slug = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferReportProblemItemEntity(name, slug)
    }

    /**
     * A null value throws NullPointerException; otherwise both keys are written, name first.
     */
    override fun toJson(writer: JsonWriter, value: OfferReportProblemItemEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.endObject()
    }
}
