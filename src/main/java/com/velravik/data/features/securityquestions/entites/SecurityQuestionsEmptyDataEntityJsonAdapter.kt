/*
 * Reads and writes SecurityQuestionsEmptyDataEntity as a JSON object with the string keys message,
 * title and error. The entity has a no-argument constructor, so fromJson first collects the values
 * and then assigns only the keys that appeared onto a new instance. toJson writes all three keys
 * in that order.
 */
package com.velravik.data.features.securityquestions.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.HashCombiner

/**
 * Generated Moshi adapter for [SecurityQuestionsEmptyDataEntity].
 */
class SecurityQuestionsEmptyDataEntityJsonAdapter : JsonAdapter<SecurityQuestionsEmptyDataEntity> {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "title", "error")

    /**
     * A single String adapter serves message, title and error, because the three share one type
     * and carry no annotations.
     */
    private val stringAdapter: JsonAdapter<String?>

    constructor(moshi: Moshi) {
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "message")
    }

    override fun fromJson(reader: JsonReader): SecurityQuestionsEmptyDataEntity? {
        var _message: String? = null
        // Each Set flag separates a missing key from an explicit JSON null. A missing key leaves
        // the property as construction set it, while an explicit null is assigned.
        var _messageSet = false
        var _title: String? = null
        var _titleSet = false
        var _error: String? = null
        var _errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { _message = stringAdapter.fromJson(reader); _messageSet = true }
                1 -> { _title = stringAdapter.fromJson(reader); _titleSet = true }
                2 -> { _error = stringAdapter.fromJson(reader); _errorSet = true }
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SecurityQuestionsEmptyDataEntity()
        if (_messageSet) {
            result.message = _message
        }
        if (_titleSet) {
            result.title = _title
        }
        if (_errorSet) {
            result.error = _error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SecurityQuestionsEmptyDataEntity?) {
        // A null entity throws here, and callers that need null support wrap the adapter with
        // nullSafe().
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message,
        )
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title,
        )
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value_.error,
        )
        writer.endObject()
    }

    public override fun toString(): String = HashCombiner.build(54, "GeneratedJsonAdapter(SecurityQuestionsEmptyDataEntity)")
}
