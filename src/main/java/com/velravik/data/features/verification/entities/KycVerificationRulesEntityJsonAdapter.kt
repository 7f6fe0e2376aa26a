/*
 * Converts KycVerificationRulesEntity to and from a JSON object whose keys passed, allowed and
 * next each hold a list of KycVerificationTypeEntity. One list adapter serves all three keys. Each
 * element is handled by the adapter Moshi supplies for KycVerificationTypeEntity. Unknown keys are
 * skipped, and toJson writes all three keys.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KycVerificationRulesEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KycVerificationRulesEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("passed", "allowed", "next")

    /**
     * Built once for the parameterized type List<KycVerificationTypeEntity> and reused for passed,
     * allowed and next.
     */
    private val listAdapter: JsonAdapter<List<KycVerificationTypeEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, KycVerificationTypeEntity::class.java),
            emptySet(),
            "passed"
        )

    override fun toString(): String = "GeneratedJsonAdapter(KycVerificationRulesEntity)"

    override fun fromJson(reader: JsonReader): KycVerificationRulesEntity {
        var passed: List<KycVerificationTypeEntity>? = null
        var allowed: List<KycVerificationTypeEntity>? = null
        var next: List<KycVerificationTypeEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent key gives a null list rather than an empty one.
                0 -> passed = listAdapter.fromJson(reader)
                1 -> allowed = listAdapter.fromJson(reader)
                2 -> next = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three arguments are passed, so the constructor defaults never apply.
        return KycVerificationRulesEntity(passed = passed, allowed = allowed, next = next)
    }

    /**
     * Throws for a null value instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KycVerificationRulesEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("passed")
        listAdapter.toJson(writer, value_.passed)
        writer.name("allowed")
        listAdapter.toJson(writer, value_.allowed)
        writer.name("next")
        listAdapter.toJson(writer, value_.next)
        writer.endObject()
    }
}
