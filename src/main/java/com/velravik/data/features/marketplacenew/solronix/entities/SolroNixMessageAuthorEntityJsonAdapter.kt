/*
 * Reads and writes SolroNixMessageAuthorEntity as a JSON object whose three string keys are all
 * required. fromJson collects each key into a nullable local and rejects an explicit null right
 * away. After endObject it rejects any key that never appeared, and only then calls the
 * constructor. toJson writes the three keys back in the same order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SolroNixMessageAuthorEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SolroNixMessageAuthorEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("externalId", "userName",
      "avatarUrl")

  /**
   * One String adapter, made once, serves all three keys.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "externalId")

  override fun fromJson(reader: JsonReader): SolroNixMessageAuthorEntity {
    var externalId: String? = null
    var userName: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, so extra keys in the object don't fail parsing, and a repeated
      // key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          externalId = stringAdapter.fromJson(reader)
          if (externalId == null) {
            throw Util.unexpectedNull("externalId", "externalId", reader)
          }
        }
        1 -> {
          userName = stringAdapter.fromJson(reader)
          if (userName == null) {
            throw Util.unexpectedNull("userName", "userName", reader)
          }
        }
        2 -> {
          avatarUrl = stringAdapter.fromJson(reader)
          if (avatarUrl == null) {
            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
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
    // The checks run in this order, so {"userName":"b"} fails on externalId first.
    // {"avatarUrl":null}, by contrast, has already failed inside the loop with unexpectedNull.
    if (externalId == null) {
      throw Util.missingProperty("externalId", "externalId", reader)
    }
    if (userName == null) {
      throw Util.missingProperty("userName", "userName", reader)
    }
    if (avatarUrl == null) {
      throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
    }
    return SolroNixMessageAuthorEntity(
        externalId = externalId,
        userName = userName,
        avatarUrl = avatarUrl
    )
  }

  /**
   * Every field is non-null in the entity, so the writer always gets three string values; only a
   * null entity itself is refused.
   */
  override fun toJson(writer: JsonWriter, value: SolroNixMessageAuthorEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("userName")
    stringAdapter.toJson(writer, value.userName)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SolroNixMessageAuthorEntity").append(')')
    }
}
