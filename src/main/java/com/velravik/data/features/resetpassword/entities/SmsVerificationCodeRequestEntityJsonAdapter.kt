/*
 * Converts a one-field request object to and from a JSON object with a single "email" key, using a
 * Moshi String adapter for the value. Reading needs the key to be present and not null, and
 * unknown keys are skipped.
 */
package com.velravik.data.features.resetpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsVerificationCodeRequestEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmsVerificationCodeRequestEntity>() {

  /**
   * selectName returns a key's index in this list (0 for "email") or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      kotlin.collections.emptySet(), "email")

  @Suppress("UNUSED_VALUE")
  override fun fromJson(reader: JsonReader): SmsVerificationCodeRequestEntity {
    var email: kotlin.String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
                  email = stringAdapter.fromJson(reader)
                  // A JSON null fails right here, with the key path, so it is never reported later
                  // as a missing key.
                  if (email == null) {
                    throw
                        Util.unexpectedNull("email", "email", reader)
                  }
                }
        -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    // If "email" never appeared, building the object fails and no default is used; for example,
    // {"other":1} reaches this line with email still null.
    return SmsVerificationCodeRequestEntity(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(
    writer: JsonWriter,
    SmsVerificationCodeRequestEntity: SmsVerificationCodeRequestEntity?,
  ) {
     if(SmsVerificationCodeRequestEntity == null) {
       throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
     }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, SmsVerificationCodeRequestEntity.email)
    writer.endObject()
  }

  /**
   * Capacity 54 is the exact output length: a 21-character prefix, a 32-character type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SmsVerificationCodeRequestEntity").append(')')
    }
}
