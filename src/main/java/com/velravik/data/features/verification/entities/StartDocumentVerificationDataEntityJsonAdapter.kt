/*
 * Converts StartDocumentVerificationDataEntity to and from JSON, where verificationReference is
 * required and non-null while message, title and error are optional strings. fromJson collects
 * values in locals and builds the entity from verificationReference. It then assigns the inherited
 * string properties only for keys that appeared, so an absent key leaves the DataEntity value in
 * place while an explicit null overwrites it. toJson writes all four properties in a fixed order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StartDocumentVerificationDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartDocumentVerificationDataEntity>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "verificationReference",
            "message",
            "title",
            "error"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "verificationReference"
        )

    /**
     * One adapter serves message, title and error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message"
        )

    override fun fromJson(reader: JsonReader): StartDocumentVerificationDataEntity? {
        reader.beginObject()
        var verificationReference: Int? = null
        var message: String? = null
        // The has flags tell an absent key apart from one that is present with a null value.
        var hasMessage = false
        var title: String? = null
        var hasTitle = false
        var error: String? = null
        var hasError = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result throws unexpectedNull immediately, naming the property and the
                    // JSON key, instead of waiting for the end of the object.
                    verificationReference = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "verificationReference",
                            "verificationReference",
                            reader
                        )
                }

                1 -> {
                    message = stringAdapter.fromJson(reader)
                    hasMessage = true
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    hasTitle = true
                }

                3 -> {
                    error = stringAdapter.fromJson(reader)
                    hasError = true
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty is thrown after the whole object has been
        // consumed.
        return if (verificationReference != null) {
            val result = StartDocumentVerificationDataEntity(
                verificationReference = verificationReference
            )
            // For {"verificationReference": 5, "title": null}, title is set to null while message
            // and error keep what DataEntity gives them.
            if (hasMessage) {
                result.message = message
            }
            if (hasTitle) {
                result.title = title
            }
            if (hasError) {
                result.error = error
            }
            result
        } else {
            throw Util.missingProperty(
                "verificationReference",
                "verificationReference",
                reader
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: StartDocumentVerificationDataEntity?
    ) {
        // Null values are rejected here; wrapping the adapter with nullSafe handles them before
        // this point.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("verificationReference")
        intAdapter.toJson(writer, value.verificationReference)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * 57 is the exact length of the result: 21 for the prefix, 35 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("StartDocumentVerificationDataEntity")
        append(')')
    }
}
