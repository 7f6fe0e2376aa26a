/*
 * Maps a JSON object to SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity and back
 * through Moshi. The property adapters are fetched once from the constructor's Moshi and shared by
 * every fromJson and toJson call. Reading collects values into locals in any key order and builds
 * the entity after the object closes. Writing emits the same seven keys in a fixed order, so a
 * round trip keeps the values but not the incoming key order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolroNixMessageDataEntity_SolroNixBankDetailsMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "content",
      "type", "me", "tradeHash", "author")

  /**
   * One String adapter serves id, type and tradeHash, and all three must be non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "timestamp")

  private val contentAdapter: JsonAdapter<SolroNixBankDetailsMessageContentEntity> =
      moshi.adapter(SolroNixBankDetailsMessageContentEntity::class.java, emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "me")

  private val authorAdapter: JsonAdapter<SolroNixMessageAuthorEntity?> =
      moshi.adapter(SolroNixMessageAuthorEntity::class.java, emptySet(), "author")

  override fun toString(): String =
      buildString(82) { append("GeneratedJsonAdapter(SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity)") }

  override fun fromJson(reader: JsonReader): SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity {
    reader.beginObject()
    var id: String? = null
    var timestamp: Double? = null
    var content: SolroNixBankDetailsMessageContentEntity? = null
    var type: String? = null
    var me: Boolean? = null
    var tradeHash: String? = null
    var author: SolroNixMessageAuthorEntity? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // nextDouble also accepts a quoted number, so "1712.5" yields 1712.5, but a non-numeric
        // string fails.
        1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // me must be a literal true or false; a quoted "true" is a string, which the boolean
        // adapter rejects.
        4 -> me = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
        5 -> tradeHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeHash", "tradeHash",
            reader)
        // author is the only property read without a null check, so a JSON null and a missing key
        // both leave it null.
        6 -> author = authorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included; a reader set to
          // fail on unknown names makes these two calls throw JsonDataException instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        me = me ?: throw Util.missingProperty("me", "me", reader),
        tradeHash = tradeHash ?: throw Util.missingProperty("tradeHash", "tradeHash", reader),
        author = author
    )
  }

  override fun toJson(writer: JsonWriter, value_: SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity?) {
    // The check runs before beginObject, so a null value fails without leaving a half-written
    // object in the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    doubleAdapter.toJson(writer, value_.timestamp)
    writer.name("content")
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
