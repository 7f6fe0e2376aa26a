/*
 * Converts SessionCountryEntity to and from JSON, including the message, title and error values
 * that are set outside its constructor. fromJson collects each known key into a local and rejects
 * JSON null for the four required keys as soon as it is read. It rejects a missing required key
 * after the object ends. It then builds the entity and assigns message, title and error only when
 * their key appeared. toJson writes all eight keys in a fixed order.
 */
package com.velravik.data.features.session

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SessionCountryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SessionCountryEntity>() {
  /**
   * Indices 0 to 7 of this list are the branch numbers selectName returns in fromJson, and unknown
   * keys give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "iso", "iso3",
      "currencyCode", "message", "title", "error")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * Shared by name, iso and iso3; the nullable adapter serves currencyCode, message, title and
   * error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  override fun fromJson(reader: JsonReader): SessionCountryEntity {
    var id: Long? = null
    var name: String? = null
    var iso: String? = null
    var iso3: String? = null
    var currencyCode: String? = null
    var message: String? = null
    var title: String? = null
    var error: String? = null
    var mask1 = 0
    var mask2 = 0
    var mask3 = 0
    reader.beginObject()
    // A repeated key is read again, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        2 -> {
          iso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso", "iso", reader)
        }
        3 -> {
          iso3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iso3", "iso3", reader)
        }
        4 -> {
          // An absent currencyCode and a JSON null both leave the property null.
          currencyCode = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask1 = 1
        }
        6 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask2 = 1
        }
        7 -> {
          error = nullableStringAdapter.fromJson(reader)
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
    // A required value missing from the object throws a JsonDataException naming the property,
    // checked in the order id, name, iso, iso3.
    return SessionCountryEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        iso = iso ?: throw Util.missingProperty("iso", "iso", reader),
        iso3 = iso3 ?: throw Util.missingProperty("iso3", "iso3", reader),
        currencyCode = currencyCode
    ).also {
        // Example: {"id":1,...,"title":null} sets mask2 and assigns null to title, while message
        // and error keep their starting values.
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

  override fun toJson(writer: JsonWriter, value_: SessionCountryEntity?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("iso")
    stringAdapter.toJson(writer, value_.iso)
    writer.name("iso3")
    stringAdapter.toJson(writer, value_.iso3)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the text: 20 + 1 + 20 + 1.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter").append('(').append("SessionCountryEntity").append(')')
  }
}
