/*
 * Reads and writes the request body that carries only an email, using Moshi's streaming reader and
 * writer. fromJson matches each key against options, rejects a null or missing email, and skips
 * every other key, while toJson always writes the single email field. Both methods hand the string
 * itself to stringAdapter, taken from the Moshi instance passed to the constructor.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResetPasswordNoCaptchaRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyResetPasswordNoCaptchaRequestEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): VerifyResetPasswordNoCaptchaRequestEntity {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, here 0 for email, or -1 for any other
            // key; if email is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VerifyResetPasswordNoCaptchaRequestEntity(email = email ?: throw Util.missingProperty("email", "email", reader))
    }

    override fun toJson(writer: JsonWriter, value_: VerifyResetPasswordNoCaptchaRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(VerifyResetPasswordNoCaptchaRequestEntity)")
    }

}
