/*
 * Converts EmailCodeVerificationRequestEntity to and from a JSON object with the single key code.
 * Because code is a non-null String, fromJson throws instead of building an entity if the key is
 * absent or its value is JSON null.
 */
package com.velravik.data.features.verifyemail.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailCodeVerificationRequestEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailCodeVerificationRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): EmailCodeVerificationRequestEntity {
    // Nullable only while reading, so a missing key can be detected after the loop.
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for code fails immediately, naming both the property and the JSON key.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // code is still null here only if the key never appeared, which raises the missing-property
    // error.
    return EmailCodeVerificationRequestEntity(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailCodeVerificationRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * 56 = 21 for the prefix + 34 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("EmailCodeVerificationRequestEntity").append(')') }
}
