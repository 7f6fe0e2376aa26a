/*
 * Reads and writes the name validation request with Moshi. Both keys are required. fromJson
 * rejects a JSON null as soon as it reads one, and after the object closes it rejects any key that
 * never appeared. Since there are no defaults to apply, it calls the constructor directly. Unknown
 * keys are skipped.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SendoutNameValidationRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutNameValidationRequestEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "cryptoCurrencyCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SendoutNameValidationRequestEntity").append(')') }

  override fun fromJson(reader: JsonReader): SendoutNameValidationRequestEntity {
    // Null here means "not yet seen"; a duplicate key overwrites the earlier value.
    var username: String? = null
    var cryptoCurrencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username",
                reader)
        1 -> cryptoCurrencyCode = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
      }
    }
    reader.endObject()
    // Missing keys are checked only after endObject, in parameter order, so username is reported
    // first when both are absent.
    return SendoutNameValidationRequestEntity(
        username = username ?: throw Util.missingProperty("username", "username", reader),
        cryptoCurrencyCode = cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode",
            "cryptoCurrencyCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendoutNameValidationRequestEntity?) {
    // Refuses a null value; callers must wrap this adapter in nullSafe to write one.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("cryptoCurrencyCode")
    stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
    writer.endObject()
  }
}
