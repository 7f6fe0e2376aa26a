/*
 * Moshi adapter for CheckApplicabilityResponseEntity that reads isApplied along with the message,
 * title and error fields the entity also carries. Unknown keys are skipped, and isApplied stays
 * null when absent or null. The three string fields are set after construction, and only when
 * their keys appeared. toJson writes all four keys in options order.
 */
package com.velravik.data.features.sendout.beneficiary.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckApplicabilityResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckApplicabilityResponseEntity>() {

    private lateinit var options: JsonReader.Options

    /**
     * Boxed Boolean adapter, so a JSON null gives a null isApplied without error.
     */
    private lateinit var booleanAdapter: JsonAdapter<Boolean?>

    /**
     * One adapter serves message, title and error.
     */
    private lateinit var stringAdapter: JsonAdapter<String?>

    init {
        // The index order here drives the when branches 0 to 3.
        JsonReader.Options.of("isApplied", "message", "title", "error").also { options = it }
        val annotations: Set<Annotation> = emptySet()
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, annotations, "isApplied")
            .also { booleanAdapter = it }
        moshi.adapter<String?>(String::class.java, annotations, "message")
            .also { stringAdapter = it }
    }

    override fun fromJson(reader: JsonReader): CheckApplicabilityResponseEntity {
        var messageSpecified = false
        var titleSpecified = false
        var errorSpecified = false
        var isApplied: Boolean? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    isApplied = booleanAdapter.fromJson(reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSpecified = true
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSpecified = true
                }

                3 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSpecified = true
                }

            }
        }
        reader.endObject()
        // isApplied needs no presence check, since a missing key and a JSON null both give null.
        return CheckApplicabilityResponseEntity(
            isApplied = isApplied
        ).apply {
            // The presence flags keep fields whose keys were absent at the entity's existing
            // values.
            if (messageSpecified) {
                this.message = message
            }
            if (titleSpecified) {
                this.title = title
            }
            if (errorSpecified) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: CheckApplicabilityResponseEntity?) {
        // Null entities are refused; wrap with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isApplied")
        booleanAdapter.toJson(writer, value.isApplied)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CheckApplicabilityResponseEntity)"
}
