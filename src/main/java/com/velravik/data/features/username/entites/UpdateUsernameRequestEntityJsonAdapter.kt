/*
 * Converts UpdateUsernameRequestEntity to and from JSON, honouring the constructor default for
 * username when the key is absent. fromJson tracks which parameters were supplied in a bit mask.
 * It calls the plain constructor when all were supplied, and otherwise the default-arguments
 * constructor, which it looks up by reflection and caches.
 */
package com.velravik.data.features.username.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateUsernameRequestEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUsernameRequestEntity>() {

    /**
     * Cached after the first reflective lookup; volatile so other threads see it, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUsernameRequestEntity>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "username"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    override fun fromJson(reader: JsonReader): UpdateUsernameRequestEntity {
        var jusername: String? = null
        // Starts with every bit set; a set bit means use the default, so clearing bit 0 records
        // that username was present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    jusername = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, i.e. username was supplied (possibly as null), so
        // the ordinary constructor suffices.
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateUsernameRequestEntity(
                username = jusername
            )
        }
        // Absent properties fall back to their defaults through the synthetic default constructor
        val localConstructor: Constructor<UpdateUsernameRequestEntity> = this.constructorRef
            ?: UpdateUsernameRequestEntity::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For {} the mask stays -1, bit 0 is set, and username takes its default null; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(jusername, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateUsernameRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateUsernameRequestEntity").append(')')
    }
}
