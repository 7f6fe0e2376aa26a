/*
 * Moshi adapter for RequestSetup2FATypeCodEntity. fromJson reads the object key by key and rejects
 * a JSON null for method, code or type as soon as it is read. After the object ends, it rejects
 * any of the three that never appeared. gaSecret may be absent or null and then stays null.
 * Unknown keys are skipped, a repeated key keeps its last value, and toJson always writes all four
 * keys in declaration order.
 */
package com.velravik.data.features.twofactor.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RequestSetup2FATypeCodEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestSetup2FATypeCodEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "method",
            "code",
            "type",
            "gaSecret")

    /**
     * The last argument is the property name Moshi uses for this lookup; the adapter itself serves
     * method, code and type alike.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "method")

    private val gaSecretAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "gaSecret")

    override fun toString(): String = "GeneratedJsonAdapter(RequestSetup2FATypeCodEntity)"

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): RequestSetup2FATypeCodEntity {
        var method: String? = null
        var code: String? = null
        var type: String? = null
        var gaSecret: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    method = stringAdapter.fromJson(reader)
                    // This only catches a null value that is present in the JSON; a key that never
                    // appears is caught after the loop.
                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    gaSecret = gaSecretAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject. A payload such as {"method":"sms","code":"123"}
        // therefore parses fully and then fails here on type with a missing-property error rather
        // than an unexpected-null one.
        if (method == null) {
            throw Util.missingProperty("method", "method", reader)
        }
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // By this point the three required values are non-null, so they fit the non-null
        // constructor parameters.
        return RequestSetup2FATypeCodEntity(method, code, type,
                gaSecret
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestSetup2FATypeCodEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("gaSecret")
        gaSecretAdapter.toJson(writer, value_.gaSecret)
        writer.endObject()
    }
}
