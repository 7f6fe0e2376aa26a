/*
 * Converts IdDocTypeEntity to and from JSON with the keys "code", "title" and "formats". The two
 * string fields share one adapter, and the list uses a parameterized List<String> adapter.
 * fromJson clears one mask bit per key it reads, and builds the entity through the plain
 * constructor only when all three keys were present. Otherwise it passes the mask to the cached
 * synthetic constructor, which fills the defaults for the missing keys. toJson writes the three
 * keys in declaration order.
 */
package com.velravik.data.features.verification.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdDocTypeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdDocTypeEntity>() {
    /**
     * The indices 0, 1 and 2 returned by selectName for these names select the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "formats")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(), "formats")

    @Volatile
    private var constructorRef: Constructor<IdDocTypeEntity>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("IdDocTypeEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): IdDocTypeEntity {
        var code: String? = null
        var title: String? = null
        var formats: List<String>? = null
        // Bits 0, 1 and 2 stand for code, title and formats. Clearing all three gives -1 & ~7 =
        // 0xfffffff8 (-8).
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
                2 -> {
                    formats = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if "formats" is missing, bit 2 stays set and mask0 is 0xfffffffb (-5), so the
        // else branch runs and formats receives its default.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            IdDocTypeEntity(
                code = code,
                title = title,
                formats = formats
            )
        } else {
            // Looked up once through reflection with the (String, String, List, int, marker)
            // signature, then reused from constructorRef.
            val localConstructor = this.constructorRef ?:
            IdDocTypeEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
            localConstructor.newInstance(
                code,
                title,
                formats,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: IdDocTypeEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("formats")
        nullableListOfStringAdapter.toJson(writer, value.formats)
        writer.endObject()
    }
}
