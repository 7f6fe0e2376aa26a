/*
 * Converts SendoutConvertDataResponseEntity to and from JSON with Moshi. fromJson reads keys in
 * any order, handing the nested from and to objects to a SendoutConvertFromToResponseEntity
 * adapter and every string to one String adapter. A bitmask records which of the three constructor
 * properties (from, rate, to) appeared. When all three appeared the primary constructor is used;
 * otherwise a synthetic constructor, found by reflection and cached, receives the mask so Kotlin
 * applies defaults for the absent ones. message, title and error are not constructor arguments, so
 * they are assigned afterward, and only if their keys appeared.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConvertDataResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendoutConvertDataResponseEntity>() {

    /**
     * Key order here fixes the indices selectName returns, which the when branches below match, so
     * reordering one without the other would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("from", "rate", "to", "message", "title", "error")

    private val fromToAdapter: JsonAdapter<SendoutConvertFromToResponseEntity> =
        moshi.adapter(SendoutConvertFromToResponseEntity::class.java, emptySet(), "from")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "rate")

    @Volatile
    private var cachedConstructor:
                Constructor<SendoutConvertDataResponseEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConvertDataResponseEntity {
        var from: SendoutConvertFromToResponseEntity? = null
        var rate: String? = null
        var to: SendoutConvertFromToResponseEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null

        // Starts with every bit set, and bits 0, 1 and 2 are cleared when from, rate and to are
        // read; any bit still set tells the synthetic constructor to use that parameter's default.
        var mask = -1
        // Flags for properties outside the constructor, so an absent key leaves the object's own
        // initial value in place instead of overwriting it with null.
        var messageSet = 0
        var titleSet = 0
        var errorSet = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    from = fromToAdapter.fromJson(reader)
                    // The bit is cleared as soon as the key is seen, whatever the adapter returns,
                    // so an explicit null is passed on instead of the default; a repeated key just
                    // overwrites the earlier value.
                    mask = mask and -2
                }
                1 -> {
                    rate = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    to = fromToAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = 1
                }
                4 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = 1
                }
                5 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = 1
                }
                -1 -> {
                    // Unrecognised keys are consumed together with their whole value and otherwise
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val entity: SendoutConvertDataResponseEntity
        // -8 is -1 with bits 0 to 2 cleared, meaning all three keys appeared. Example: only from
        // and to present gives -1 and -2 and -5 = -6, so bit 1 is still set and rate takes its
        // default through the branch below.
        if (mask == -8) {
            entity = SendoutConvertDataResponseEntity(from, rate, to)
        } else {
            // Some constructor properties were absent: the synthetic constructor applies their defaults.
            val ctor = cachedConstructor ?: run {
                SendoutConvertDataResponseEntity::class.java.getDeclaredConstructor(
                    SendoutConvertFromToResponseEntity::class.java,
                    String::class.java,
                    SendoutConvertFromToResponseEntity::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            }.also { cachedConstructor = it }

            // Arguments follow the synthetic constructor's order: the three properties, the mask,
            // and null for the marker parameter, whose type only serves to select this
            // constructor.
            entity = ctor.newInstance(from, rate, to, mask, null)
        }

        if (messageSet != 0) {
            entity.message = message
        }
        if (titleSet != 0) {
            entity.title = title
        }
        if (errorSet != 0) {
            entity.error = error
        }
        return entity
    }

    /**
     * Passes every property, nulls included, to the writer in a fixed key order; null input
     * throws, so callers that need nullable output must wrap the adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: SendoutConvertDataResponseEntity?
    ) {
        if (value_ == null)
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )

        writer.beginObject()
        writer.name("from")
        fromToAdapter.toJson(writer, value_.from)

        writer.name("rate")
        stringAdapter.toJson(writer, value_.rate)

        writer.name("to")
        fromToAdapter.toJson(writer, value_.to)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SendoutConvertDataResponseEntity)"
}
