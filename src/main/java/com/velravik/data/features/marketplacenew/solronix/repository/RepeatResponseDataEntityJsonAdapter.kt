/*
 * Converts RepeatResponseDataEntity to and from JSON. The entity's own isOfferActive is a
 * constructor parameter, while message, title and error are inherited fields that are set
 * afterwards. fromJson reads all keys in one pass and tracks isOfferActive in a bit mask so that a
 * missing key still gets the declared default of false. It tracks the string fields with flags so
 * that only keys actually present overwrite the inherited values. toJson writes all four keys in a
 * fixed order, using one boolean adapter and one shared string adapter.
 */
package com.velravik.data.features.marketplacenew.solronix.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.HashCombiner

class RepeatResponseDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RepeatResponseDataEntity>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is isOfferActive, and 1 to 3
     * are the string fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "isOfferActive",
        "message",
        "title",
        "error"
    )

    val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOfferActive")
    /**
     * A single String? adapter serves message, title and error; the "message" argument is only a
     * label.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Holds the synthetic defaults constructor after the first lookup. Volatile publishes it to
     * other threads, and a race just repeats an equivalent lookup.
     */
    @Volatile
    var constructorRef: Constructor<RepeatResponseDataEntity>? = null

    override fun fromJson(reader: JsonReader): RepeatResponseDataEntity {
        var isOfferActive: Boolean? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        var messageSet = false
        var titleSet = false
        var errorSet = false
        // All mask bits start set, meaning "use the default". Only bit 0 matters, since there is
        // one constructor parameter.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isOfferActive = booleanAdapter.fromJson(reader)
                    // Clearing bit 0 makes the mask -2 even when the value read is null, so an
                    // explicit null is kept rather than replaced by the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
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

        // Worked cases: {"isOfferActive":true} gives mask -2 and the plain constructor receives
        // true. {"isOfferActive":null} also gives -2, so isOfferActive ends up null. {} keeps mask
        // -1, so the synthetic constructor runs and isOfferActive becomes false.
        val result = if (mask == 0xFFFFFFFE.toInt()) {
            RepeatResponseDataEntity(isOfferActive)
        } else {
            val localConstructor = constructorRef ?: RepeatResponseDataEntity::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells the synthetic constructor which parameters to default, and the final
            // null fills its DefaultConstructorMarker argument.
            localConstructor.newInstance(isOfferActive, mask, null)
        }

        // Inherited string fields are assigned only when their key was present; a missing key
        // leaves the value that DataEntity starts with.
        return result.apply {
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

    override fun toJson(writer: JsonWriter, value: RepeatResponseDataEntity?) {
        // Writing a null entity throws; a nullSafe() wrapper is needed to emit JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("isOfferActive")
        booleanAdapter.toJson(writer, value.isOfferActive)

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return HashCombiner.build(46, "GeneratedJsonAdapter(RepeatResponseDataEntity)")
    }

}
