/*
 * Converts SolroNixMessageDataEntity.SolroNixTextMessageEntity to and from a JSON object with
 * Moshi. It follows the same pattern as the other message adapters: read into locals, build after
 * endObject, write in a fixed order. The difference is that content has no fixed type and is
 * optional. Only id, timestamp, type, me and tradeHash are required; content and author may be
 * null or absent.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolroNixMessageDataEntity_SolroNixTextMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixMessageDataEntity.SolroNixTextMessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "content",
      "type", "me", "tradeHash", "author")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "timestamp")

  /**
   * Asking Moshi for Any gives its generic value adapter: objects become maps, arrays become
   * lists, numbers become Double and strings stay String, so content {"n":1} reads as a map
   * holding 1.0.
   */
  private val contentAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "me")

  private val authorAdapter: JsonAdapter<SolroNixMessageAuthorEntity?> =
      moshi.adapter(SolroNixMessageAuthorEntity::class.java, emptySet(), "author")

  override fun toString(): String =
      buildString(75) { append("GeneratedJsonAdapter(SolroNixMessageDataEntity.SolroNixTextMessageEntity)") }

  override fun fromJson(reader: JsonReader): SolroNixMessageDataEntity.SolroNixTextMessageEntity {
    reader.beginObject()
    var id: String? = null
    var timestamp: Double? = null
    var content: Any? = null
    var type: String? = null
    var me: Boolean? = null
    var tradeHash: String? = null
    var author: SolroNixMessageAuthorEntity? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        // There is no null check on content: a JSON null and a missing key both leave it null, and
        // the entity is built with that null.
        2 -> content = contentAdapter.fromJson(reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> me = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
        5 -> tradeHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeHash", "tradeHash",
            reader)
        6 -> author = authorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing-property errors are raised here, after endObject, for the five required properties
    // only; content and author pass through as read.
    return SolroNixMessageDataEntity.SolroNixTextMessageEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        content = content,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        me = me ?: throw Util.missingProperty("me", "me", reader),
        tradeHash = tradeHash ?: throw Util.missingProperty("tradeHash", "tradeHash", reader),
        author = author
    )
  }

  /**
   * value_ must be non-null, and the throw happens before anything is written.
   */
  override fun toJson(writer: JsonWriter, value_: SolroNixMessageDataEntity.SolroNixTextMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    doubleAdapter.toJson(writer, value_.timestamp)
    writer.name("content")
    // The Any adapter chooses how to write from the value's runtime class, so a map read in goes
    // back out as a JSON object and a Double as a number.
    contentAdapter.toJson(writer, value_.content)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("me")
    booleanAdapter.toJson(writer, value_.me)
    writer.name("tradeHash")
    stringAdapter.toJson(writer, value_.tradeHash)
    writer.name("author")
    authorAdapter.toJson(writer, value_.author)
    writer.endObject()
  }
}
