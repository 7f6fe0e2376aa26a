/*
 * Converts VerifyResetPasswordRequestEntity to and from JSON field by field, calling the data
 * class constructor directly. The options table and both string adapters are built once per
 * instance and reused on every call. Reading requires email, while each geetest value may be null
 * or absent and then stays null. Writing always emits all four names in a fixed order.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResetPasswordRequestEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VerifyResetPasswordRequestEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email", "geetest_challenge", "geetest_seccode", "geetest_validate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Resolves the same String type as stringAdapter, but its results are never null-checked, so
     * the geetest keys accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "geetestChallenge")

    override fun fromJson(reader: JsonReader): VerifyResetPasswordRequestEntity {
        var email: String? = null
        var geetestChallenge: String? = null
        var geetestSeccode: String? = null
        var geetestValidate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order in options: 0 is email, 1 to 3 are the geetest fields, and
            // -1 is an unknown key whose name and value are both skipped.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    geetestChallenge = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    geetestSeccode = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    geetestValidate = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A present but null email has already thrown above, so this throws only when the email
        // key never appeared. For example, {"geetest_seccode":"x"} fails here, while {"email":"a"}
        // yields an entity with all three geetest fields null.
        return VerifyResetPasswordRequestEntity(email = email ?: throw Util.missingProperty("email", "email",
                reader), geetestChallenge = geetestChallenge, geetestSeccode = geetestSeccode, geetestValidate
        = geetestValidate)
    }

    override fun toJson(writer: JsonWriter, value_: VerifyResetPasswordRequestEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("geetest_challenge")
        nullableStringAdapter.toJson(writer, value_.geetestChallenge)
        writer.name("geetest_seccode")
        nullableStringAdapter.toJson(writer, value_.geetestSeccode)
        writer.name("geetest_validate")
        nullableStringAdapter.toJson(writer, value_.geetestValidate)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(VerifyResetPasswordRequestEntity)")
    }

}
