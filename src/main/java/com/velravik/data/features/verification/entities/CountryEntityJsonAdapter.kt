/*
 * Converts CountryEntity to and from a JSON object with "code" and "title" keys, reading both
 * through one shared nullable String adapter. fromJson tracks which keys appeared in a bit mask.
 * It uses the plain constructor only when both keys were seen; otherwise it uses the cached
 * reflective defaults constructor so that missing ones get their declared defaults.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<CountryEntity>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CountryEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryEntity {
        var code: String? = null
        var title: String? = null
        // Bit 0 tracks "code" and bit 1 tracks "title". Reading both clears both bits: -1 & ~1 &
        // ~2 = 0xfffffffc (-4).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object holding only "code" leaves mask0 at -3 (0xfffffffd), so it skips this branch.
        val result = if (mask0 == 0xfffffffc.toInt()) {
            CountryEntity(
                code = code,
                title = title
            )
        } else {
            // The synthetic constructor applies defaults to the parameters whose mask bits are
            // still set. The lookup runs once and is then reused from constructorRef.
            val localConstructor = this.constructorRef ?:
            CountryEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                title,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Both keys are always passed to the writer, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value: CountryEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
