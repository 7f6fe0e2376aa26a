/*
 * Converts the code-verification request to and from a JSON object with "email", "code" and
 * "code_2fa" keys. fromJson rejects a null email or code as soon as it is read, and rejects a
 * missing one once the object ends. code_2fa may be absent or null. One non-null String adapter
 * handles both email and code, for reading and for writing.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyResetPasswordCodeRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyResetPasswordCodeRequestEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "code_2fa")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "email")

  /**
   * This adapter is nullable, so a JSON null for code_2fa is stored as null and does not fail.
   */
  private val code2faAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      kotlin.collections.emptySet(), "code_2fa")

  @Suppress("UNUSED_VALUE")
  override fun fromJson(reader: JsonReader): VerifyResetPasswordCodeRequestEntity {
    var email: kotlin.String? = null
    var code: kotlin.String? = null
    var code2fa: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  email = emailAdapter.fromJson(reader)
                  if (email == null) {
                    throw
                        Util.unexpectedNull("email", "email", reader)
                  }
                }
        1 -> {
                  // Uses the same String adapter as email; only the key name in the error differs.
                  code = emailAdapter.fromJson(reader)
                  if (code == null) {
                    throw
                        Util.unexpectedNull("code", "code", reader)
                  }
                }
        2 -> code2fa = code2faAdapter.fromJson(reader)
        -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    // The missing-key checks run in parameter order, so a body lacking both email and code reports
    // email first.
    return VerifyResetPasswordCodeRequestEntity(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        code_2fa = code2fa,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    VerifyResetPasswordCodeRequestEntity: VerifyResetPasswordCodeRequestEntity?,
  ) {
     // Null input throws; wrap with nullSafe to write null values.
     if(VerifyResetPasswordCodeRequestEntity == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, VerifyResetPasswordCodeRequestEntity.email)
    writer.name("code")
    emailAdapter.toJson(writer, VerifyResetPasswordCodeRequestEntity.code)
    writer.name("code_2fa")
    code2faAdapter.toJson(writer, VerifyResetPasswordCodeRequestEntity.code_2fa)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("VerifyResetPasswordCodeRequestEntity").append(')')
    }
}
