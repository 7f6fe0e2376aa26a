/*
 * Reads and writes SessionParamsEntity JSON, where accessToken and refreshToken are both required
 * non-null strings. fromJson fails at once on an explicit null while reading. After the object
 * closes, it fails on any key that never appeared. No defaults exist, so the plain constructor is
 * the only path, and a repeated key keeps its last value.
 */
package com.velravik.data.features.auth.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionParamsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionParamsEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "refreshToken")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    override fun toString(): String = buildString(
        41
    ) { append("GeneratedJsonAdapter(SessionParamsEntity)") }

    override fun toJson(writer: JsonWriter, value_: SessionParamsEntity?) {
        // Null input throws instead of writing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("accessToken")
            stringAdapter.toJson(writer, value_.accessToken)
            writer.name("refreshToken")
            stringAdapter.toJson(writer, value_.refreshToken)
            writer.endObject()
        }
    }

    override fun fromJson(reader: JsonReader): SessionParamsEntity? {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessToken = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected immediately with an error naming both the
                    // property and the JSON key.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "accessToken", reader)
                    }
                }
                1 -> {
                    refreshToken = this.stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull(
                            "refreshToken", "refreshToken", reader
                        )
                    }
                }
            }
        }

        reader.endObject()
        // This check runs after endObject, so a missing key is reported as missing rather than as
        // null. When both keys are absent, only accessToken is named.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "accessToken", reader)
        } else if (refreshToken == null) {
            throw Util.missingProperty(
                "refreshToken", "refreshToken", reader
            )
        } else {
            return SessionParamsEntity(
                accessToken, refreshToken
            )
        }
    }
}
