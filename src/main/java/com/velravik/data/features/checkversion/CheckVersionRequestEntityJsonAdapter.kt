/*
 * Reads and writes CheckVersionRequestEntity as JSON with Moshi, using one String adapter for all
 * three keys. fromJson keeps each value in a nullable local and throws when a present key holds
 * null. After the object ends it throws again if any key never appeared, so a returned entity has
 * all three strings. toJson writes the keys in a fixed order.
 */
package com.velravik.data.features.checkversion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.collections.emptySet

class CheckVersionRequestEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CheckVersionRequestEntity>() {
  /**
   * Index 0 is platform, 1 is app_id and 2 is build_number; unknown keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("platform", "app_id",
      "build_number")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "platform")

  override fun toString(): String = "GeneratedJsonAdapter(CheckVersionRequestEntity)"

  override fun fromJson(reader: JsonReader): CheckVersionRequestEntity {
    var platform: String? = null
    var appId: String? = null
    var buildNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          platform = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("platform", "platform", reader)
        }
        1 -> {
          appId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("appId", "app_id", reader)
        }
        2 -> {
          buildNumber = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("buildNumber", "build_number", reader)
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when platform and app_id are both missing, the error
    // names platform. A missing key and a null value produce different error messages.
    return CheckVersionRequestEntity(platform ?: throw Util.missingProperty("platform", "platform",
        reader), appId ?: throw Util.missingProperty("appId", "app_id", reader), buildNumber ?:
        throw Util.missingProperty("buildNumber", "build_number", reader))
  }

  override fun toJson(writer: JsonWriter, value_: CheckVersionRequestEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("build_number")
    stringAdapter.toJson(writer, value_.buildNumber)
    writer.endObject()
  }
}
