/*
 * Reads and writes ChargebackDataEntity as a JSON object with the string keys message, title and
 * error, which the entity inherits from DataEntity. fromJson walks the object once, matches each
 * name against options, stores each known value along with a flag, and skips anything else. It
 * then builds an empty entity and copies over only the flagged values. toJson always writes all
 * three keys in a fixed order through one shared string adapter.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.HashCombiner

class ChargebackDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ChargebackDataEntity>() {

    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "title",
        "error",
    )

    /**
     * The three keys share this one adapter because all three hold String?. The "message" argument
     * only labels the adapter.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ChargebackDataEntity {
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // The flags tell a key sent as null apart from a missing key. {"title":null} sets title to
        // null, while an absent title keeps the entity's own initial value. If a key appears
        // twice, the last value wins.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields in the response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }

                2 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        // The entity has no constructor parameters, so every field is assigned after construction,
        // and only if its flag is set.
        return ChargebackDataEntity().also {
            if (messageSet) it.message = message
            if (titleSet) it.title = title
            if (errorSet) it.error = error
        }
    }

    override fun toJson(writer: JsonWriter, value: ChargebackDataEntity?) {
        // A null entity is rejected; callers that need to write null must use the nullSafe()
        // wrapper named in the message.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(42, "GeneratedJsonAdapter(ChargebackDataEntity)")
    }

}
