/*
 * Moshi adapter for RequestSetup2FATypeCodeResponseDataEntity, which has no constructor fields of
 * its own. fromJson reads message, title and error into locals with presence flags. It builds the
 * object with its no-argument constructor and then assigns only the properties whose keys
 * appeared. toJson writes all three keys every time.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestSetup2FATypeCodeResponseDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSetup2FATypeCodeResponseDataEntity>() {

    /**
     * Indices 0, 1 and 2 returned by selectName follow this order and select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "message",
            "title",
            "error")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(RequestSetup2FATypeCodeResponseDataEntity)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RequestSetup2FATypeCodeResponseDataEntity {
        var message: String? = null
        // A flag becomes 1 once its key is read, whatever value the adapter returns. An explicit
        // value therefore still overwrites the property, while an absent key leaves the value set
        // at construction.
        var messageSet = 0
        var title: String? = null
        var titleSet = 0
        var error: String? = null
        var errorSet = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = messageSet or 0x1
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = titleSet or 0x1
                }
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = errorSet or 0x1
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the whole object is read because these properties are assigned
        // on the instance rather than passed to the constructor.
        val result = RequestSetup2FATypeCodeResponseDataEntity()
        @Suppress("SENSELESS_COMPARISON")
        if (messageSet != 0) {
            result.message = message
        }
        @Suppress("SENSELESS_COMPARISON")
        if (titleSet != 0) {
            result.title = title
        }
        @Suppress("SENSELESS_COMPARISON")
        if (errorSet != 0) {
            result.error = error
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: RequestSetup2FATypeCodeResponseDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
