/*
 * Converts SessionDataEntity to and from JSON. fromJson hands the country object to the adapter
 * Moshi supplies for SessionCountryEntity. It gathers message, title and error into locals, with
 * flags that record whether each key appeared. After the object closes, it builds the entity,
 * which fails without a country, and then assigns only the flagged values. toJson writes country
 * first and then the other three.
 */
package com.velravik.data.features.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "message", "title",
      "error")

  private val countryAdapter: JsonAdapter<SessionCountryEntity> =
      moshi.adapter(SessionCountryEntity::class.java, emptySet(), "country")

  /**
   * Nullable, and used for message, title and error alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): SessionDataEntity {
    var country: SessionCountryEntity? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var mask1 = 0
    var mask2 = 0
    var mask3 = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for country fails here with a JsonDataException, before the rest of the
          // object is read.
          country = countryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
              "country", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          mask1 = 1
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask2 = 1
        }
        3 -> {
          error = stringAdapter.fromJson(reader)
          mask3 = 1
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing country throws only after endObject, so the whole object has already been
    // consumed.
    return SessionDataEntity(
        country = country ?: throw Util.missingProperty("country", "country", reader)
    ).also {
        // Example: {"country":{...},"error":"x"} assigns only error, while message and title keep
        // their starting values.
        if (mask1 != 0b0) {
            it.message = message
        }
        if (mask2 != 0b0) {
            it.title = title
        }
        if (mask3 != 0b0) {
            it.error = error
        }
    }
  }

  override fun toJson(writer: JsonWriter, value_: SessionDataEntity?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    countryAdapter.toJson(writer, value_.country)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the text: 20 + 1 + 17 + 1.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter").append('(').append("SessionDataEntity").append(')')
  }
}
