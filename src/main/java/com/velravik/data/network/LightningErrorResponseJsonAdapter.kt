/*
 * Reads and writes a LightningErrorResponse as a JSON object with the keys "message", "code",
 * "attributes" and "errorCode", and the last key maps to the generalErrorCode property. fromJson
 * records in a bit mask which keys appeared. When all four appeared it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor by reflection, so that absent
 * properties take their declared defaults. The delegate adapters, built from the shared Moshi
 * instance, handle each value, and the reflective constructor is looked up once and then cached.
 */
package com.velravik.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
class LightningErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LightningErrorResponse>() {
    /**
     * The index order here is the index selectName returns, 0 to 3, and it matches the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "code", "attributes", "errorCode")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "message")
    private val nullableLightningErrorAttributesResponseAdapter = moshi.adapter<LightningErrorAttributesResponse?>(LightningErrorAttributesResponse::class.java, emptySet(), "attributes")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "generalErrorCode")

    override fun fromJson(reader: JsonReader): LightningErrorResponse {
        var message: String? = null
        var code: String? = null
        var attributes: LightningErrorAttributesResponse? = null
        var generalErrorCode: Int? = null
        // All bits start set and each key read clears its own bit, so a bit still set at the end
        // means the key was absent and its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has both its name and its value consumed, so the reader stays
                    // aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with an explicit null still clears its bit, so the
                // property gets null rather than its default.
                0 -> {
                    // message
                    mask0 = mask0 and 0x00000001.inv()
                    message = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // code
                    mask0 = mask0 and 0x00000002.inv()
                    code = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // attributes
                    mask0 = mask0 and 0x00000004.inv()
                    attributes = nullableLightningErrorAttributesResponseAdapter.fromJson(reader)
                }
                3 -> {
                    // generalErrorCode
                    mask0 = mask0 and 0x00000008.inv()
                    generalErrorCode = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is the mask with only the four low bits cleared, meaning every key was seen.
        // For example, JSON with only "message" and "code" leaves 0xfffffffc, so the reflective
        // path runs and bits 2 and 3 select defaults for attributes and generalErrorCode.
        return if (mask0 == 0xfffffff0.toInt()) {
            LightningErrorResponse(
                message = message,
                code = code,
                attributes = attributes,
                generalErrorCode = generalErrorCode
            )
        } else {
            (constructorRef ?: (LightningErrorResponse::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    LightningErrorAttributesResponse::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
                ))
                .newInstance(
                    message,
                    code,
                    attributes,
                    generalErrorCode,
                    mask0,
                    null
                )
        }
    }

    @Volatile
    private var constructorRef: Constructor<LightningErrorResponse>? = null

    override fun toJson(writer: JsonWriter, value_: LightningErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)

        writer.name("attributes")
        nullableLightningErrorAttributesResponseAdapter.toJson(writer, value_.attributes)

        // The generalErrorCode property is written under "errorCode", the same key fromJson reads
        // it from.
        writer.name("errorCode")
        nullableIntAdapter.toJson(writer, value_.generalErrorCode)

        writer.endObject()
    }

    /**
     * The 44 is only the builder's initial capacity, and the resulting text is fixed.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("LightningErrorResponse")
        append(')')
    }
}
