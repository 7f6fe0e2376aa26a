/*
 * Converts UpdateUsernameEmptyDataEntity to and from a JSON object whose recognised keys are
 * message, title and error, all nullable strings. The entity has a no-argument constructor, so
 * fromJson builds it after reading the object. It then assigns only the properties whose keys
 * appeared, leaving absent ones at the values DataEntity gives them. Unknown keys are skipped.
 */
package com.velravik.data.features.username.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateUsernameEmptyDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUsernameEmptyDataEntity>() {

    /**
     * Option indices 0 to 2 correspond to the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "title", "error"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): UpdateUsernameEmptyDataEntity {
        var jmessage: String? = null
        var jtitle: String? = null
        var jerror: String? = null
        // These flags distinguish a missing key from one explicitly set to null; e.g.
        // {"title":null} assigns title = null but leaves message and error alone.
        var jmessageset: Boolean = false
        var jtitleset: Boolean = false
        var jerrorset: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jmessage = nullableStringAdapter.fromJson(reader)
                    jmessageset = true
                }
                1 -> {
                    jtitle = nullableStringAdapter.fromJson(reader)
                    jtitleset = true
                }
                2 -> {
                    jerror = nullableStringAdapter.fromJson(reader)
                    jerrorset = true
                }
                -1 -> {
                    // An unmatched name is still unread after selectName, so it and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val jresultOfValue = UpdateUsernameEmptyDataEntity()
        if (jmessageset) {
            jresultOfValue.message = jmessage
        }
        if (jtitleset) {
            jresultOfValue.title = jtitle
        }
        if (jerrorset) {
            jresultOfValue.error = jerror
        }
        return jresultOfValue
    }

    /**
     * A null entity throws; all three names are always written, with null values passed to the
     * nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UpdateUsernameEmptyDataEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("UpdateUsernameEmptyDataEntity").append(')')
    }
}
