/*
 * Reads and writes FeedbackEntity as a JSON object with the keys positive and negative. fromJson
 * stores each value it finds and clears that key's bit in a mask. The mask then decides between
 * the plain constructor and the default-argument one. toJson writes both counts through the same
 * Long adapter.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.HashCombiner
import java.lang.reflect.Constructor

class FeedbackEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("positive", "negative")
    /**
     * A single Long adapter serves both positive and negative because they share a type.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "positive")

    @Volatile
    private var constructorRef: Constructor<FeedbackEntity>? = null

    override fun fromJson(reader: JsonReader): FeedbackEntity {
        var positive: Long? = null
        var negative: Long? = null
        // -1 sets every bit. Reading positive clears bit 0 and reading negative clears bit 1,
        // whether or not the value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // positive
                    positive = longAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    // negative
                    negative = longAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {"positive":1,"negative":null} clears both bits and reaches this branch, leaving
        // negative explicitly null.
        return if (mask == 0xfffffffc.toInt()) {
            FeedbackEntity(
                    positive = positive,
                    negative = negative
            )
        } else {
            // Reached when a key is missing, for example {} with the mask still at -1. The cached
            // reflective constructor then fills each missing count with its default.
            val localConstructor = constructorRef ?: FeedbackEntity::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            localConstructor.newInstance(
                    positive,
                    negative,
                    mask,
                    null
            )
        }
    }

    /**
     * Both keys are written even when a count is null.
     */
    override fun toJson(writer: JsonWriter, value_: FeedbackEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positive")
        longAdapter.toJson(writer, value_.positive)
        writer.name("negative")
        longAdapter.toJson(writer, value_.negative)
        writer.endObject()
    }

    override fun toString(): String = HashCombiner.build(36, "GeneratedJsonAdapter(FeedbackEntity)")
}
