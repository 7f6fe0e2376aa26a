/*
 * Moshi adapter for SendoutConfirmNextLevelEntity that reads and writes its single level key.
 * fromJson records in mask whether level appeared. It then builds the entity directly or, when
 * level is missing, through the Kotlin defaults constructor, which is found by reflection and kept
 * in constructorRef.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConfirmNextLevelEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmNextLevelEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("level")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType, emptySet(), "level"
    )

    @Volatile
    private var constructorRef: Constructor<SendoutConfirmNextLevelEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConfirmNextLevelEntity {
        // Starts at 0 only as a placeholder argument. When level is absent, the set mask bit makes
        // the defaults constructor ignore this value and use the declared default.
        var level: Int? = 0

        reader.beginObject()

        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for level throws instead of defaulting to 0.
                    level = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "level", "level", reader
                    )
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // -2 means bit 0 was cleared, so level was read. An object such as {} leaves mask at -1
        // and takes the reflective path.
        if (mask == -2) {
            return SendoutConfirmNextLevelEntity(
                level = level as Int
            )
        } else {
            val localConstructor = constructorRef ?: SendoutConfirmNextLevelEntity::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            return localConstructor.newInstance(level, mask, null)
        }
    }

    /**
     * Throws on a null entity; otherwise the level is always written.
     */
    override fun toJson(writer: JsonWriter, value_: SendoutConfirmNextLevelEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("level")
        intAdapter.toJson(writer, value_.level)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmNextLevelEntity")

            append(')')
        }
    }
}
