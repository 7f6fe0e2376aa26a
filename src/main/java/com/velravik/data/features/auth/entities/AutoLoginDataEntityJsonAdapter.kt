/*
 * Reads and writes AutoLoginDataEntity JSON, mapping "token" and "expireAt" to the constructor
 * parameters accessToken and expiresIn. fromJson tracks which of those two keys arrived in a bit
 * mask, and uses it to choose between the direct constructor and the reflective default-arguments
 * one. It then assigns message, title and error only when their keys were present. One String
 * delegate adapter serves every string field.
 */
package com.velravik.data.features.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AutoLoginDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AutoLoginDataEntity?>() {
    /**
     * selectName returns indices in this order: token 0, expireAt 1, message 2, title 3, error 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "expireAt", "message", "title", "error")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "accessToken"
    )
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "expiresIn"
    )

    @Volatile
    private var cachedConstructor: Constructor<AutoLoginDataEntity>? = null

    override fun toString(): String = buildString(
        41
    ) { append("GeneratedJsonAdapter(AutoLoginDataEntity)") }

    override fun toJson(writer: JsonWriter, value_: AutoLoginDataEntity?) {
        // A null value is rejected here; wrapping with nullSafe() is what allows JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("token")
            stringAdapter.toJson(writer, value_.accessToken)
            writer.name("expireAt")
            longAdapter.toJson(writer, value_.expiresIn)
            writer.name("message")
            stringAdapter.toJson(writer, value_.message)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("error")
            stringAdapter.toJson(writer, value_.error)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): AutoLoginDataEntity {
        reader.beginObject()
        // Bit 0 stands for accessToken and bit 1 for expiresIn, and each is cleared when its key
        // is read. A still-set bit makes the synthetic constructor use that parameter's default.
        var mask: Int = -1
        var accessToken: String? = null
        var expiresIn: Long? = null
        var error: String? = null
        var message: String? = null
        var title: String? = null
        // These are presence flags: an explicit null for message, title or error still overwrites
        // the property, while a missing key leaves whatever the constructor set.
        var localError: Int = 0
        var localMessage: Int = 0
        var localTitle: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = this.stringAdapter.fromJson(reader)
                    mask = mask and -2
                }
                1 -> {
                    expiresIn = this.longAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    message = this.stringAdapter.fromJson(reader)
                    localMessage = 1
                }
                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    localTitle = 1
                }
                4 -> {
                    error = this.stringAdapter.fromJson(reader)
                    localError = 1
                }
            }
        }

        reader.endObject()
        // Reading both keys gives -1 and -2 and -3 = -4, which uses the direct constructor. With
        // only token the mask is -2, so the reflective call defaults expiresIn.
        val result = if (mask == -4) {
            AutoLoginDataEntity(accessToken, expiresIn)
        } else {
            val localConstructor = this.cachedConstructor
                ?: AutoLoginDataEntity::class.java.getDeclaredConstructor(
                    String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.cachedConstructor = it!!
                }
            // The trailing null fills the marker parameter of the synthetic constructor.
            localConstructor.newInstance(
                accessToken, expiresIn, mask, null
            )
        }
        if (localMessage != 0) {
            result.message = message;
        }
        if (localTitle != 0) {
            result.title = title
        }
        if (localError != 0) {
            result.error = error
        }
        return result
    }
}
