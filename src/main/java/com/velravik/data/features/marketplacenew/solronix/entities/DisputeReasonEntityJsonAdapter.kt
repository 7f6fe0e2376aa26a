/*
 * Reads and writes DisputeReasonEntity JSON and hands the nested name object to the adapter Moshi
 * supplies for DisputeReasonNameEntity. id and name are mandatory and are checked after the object
 * is consumed. message, title and error are optional inherited fields applied after construction.
 * Each optional key has a Set flag, so a key sent as JSON null still overwrites its field while an
 * absent key leaves it untouched. toJson emits all five keys in order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DisputeReasonEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DisputeReasonEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "message",
        "title", "error")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val nameEntityAdapter: JsonAdapter<DisputeReasonNameEntity> =
        moshi.adapter(DisputeReasonNameEntity::class.java, emptySet(), "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    override fun fromJson(reader: JsonReader): DisputeReasonEntity {
        var id: Long? = null
        var name: DisputeReasonNameEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // These flags record whether each optional key appeared at all, separately from whether
        // its value was null.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nameEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    // Unlike id and name, a null read here is kept rather than rejected.
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes only the two required fields. Optional ones are assigned in apply,
        // so a payload without an error key keeps the object's own error value instead of having
        // it overwritten with null.
        return DisputeReasonEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        ).apply {
            if (messageSet) {
                this.message = message
            }
            if (titleSet) {
                this.title = title
            }
            if (errorSet) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: DisputeReasonEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nameEntityAdapter.toJson(writer, value.name)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * Capacity 41 equals the label length: 21 prefix characters, 19 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("DisputeReasonEntity").append(')')
    }
}
