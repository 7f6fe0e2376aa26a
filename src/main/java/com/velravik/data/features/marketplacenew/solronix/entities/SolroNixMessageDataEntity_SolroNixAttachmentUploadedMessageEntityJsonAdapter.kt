/*
 * Turns a JSON object into SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity and
 * back with Moshi. fromJson reads keys in whatever order they arrive and uses each key's index in
 * options to pick its adapter; the adapters are fetched once from the constructor's Moshi. The
 * entity is built only after the object is closed. toJson writes all seven properties in one fixed
 * order through the same adapters. The type key is kept as whatever string arrives; nothing here
 * compares it with the class being built.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolroNixMessageDataEntity_SolroNixAttachmentUploadedMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity>() {
  /**
   * selectName returns a key's position in this list, or -1 when the key is not listed, so this
   * order must match the branch numbers in fromJson: "tradeHash" sits at index 5 and lands in
   * branch 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "content",
      "type", "me", "tradeHash", "author")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "timestamp")

  private val contentAdapter: JsonAdapter<SolroNixAttachmentUploadedMessageContentEntity> =
      moshi.adapter(SolroNixAttachmentUploadedMessageContentEntity::class.java, emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "me")

  private val authorAdapter: JsonAdapter<SolroNixMessageAuthorEntity?> =
      moshi.adapter(SolroNixMessageAuthorEntity::class.java, emptySet(), "author")

  override fun toString(): String =
      buildString(89) { append("GeneratedJsonAdapter(SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity)") }

  override fun fromJson(reader: JsonReader): SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity {
    reader.beginObject()
    // Each local stays null until its key is read, so null means not seen yet; if a key appears
    // twice, the later value overwrites the earlier one.
    var id: String? = null
    var timestamp: Double? = null
    var content: SolroNixAttachmentUploadedMessageContentEntity? = null
    var type: String? = null
    var me: Boolean? = null
    var tradeHash: String? = null
    var author: SolroNixMessageAuthorEntity? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property throws JsonDataException at once, while the reader's
        // path still names that key, instead of waiting for the final checks.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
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
    // Required properties are checked only after endObject, so a missing key fails once the whole
    // object is consumed; author is not checked and stays null when it is absent or null.
    return SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        me = me ?: throw Util.missingProperty("me", "me", reader),
        tradeHash = tradeHash ?: throw Util.missingProperty("tradeHash", "tradeHash", reader),
        author = author
    )
  }

  override fun toJson(writer: JsonWriter, value_: SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("timestamp")
    // The Double adapter writes through JsonWriter's double path, so 1700000000.0 comes out as
    // 1.7E9 in text output, and NaN or infinity is rejected unless the writer is lenient.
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
