/*
 * Reads and writes SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity as a JSON
 * object with Moshi. One pass over the object's keys fills nullable locals, one per property. The
 * entity is built only once endObject has run, and at that point every required property must be
 * present. Writing mirrors this: it names each key and hands its value to the matching adapter
 * field.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SolroNixMessageDataEntity_SolroNixOnlineWalletQrCodeMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "content",
      "type", "me", "tradeHash", "author")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "timestamp")

  /**
   * The QR-code content object is decoded entirely by the adapter this Moshi supplies for
   * SolroNixOnlineWalletQrCodeMessageContentEntity; this class adds only the null and presence
   * checks.
   */
  private val contentAdapter: JsonAdapter<SolroNixOnlineWalletQrCodeMessageContentEntity> =
      moshi.adapter(SolroNixOnlineWalletQrCodeMessageContentEntity::class.java, emptySet(), "content")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "me")

  private val authorAdapter: JsonAdapter<SolroNixMessageAuthorEntity?> =
      moshi.adapter(SolroNixMessageAuthorEntity::class.java, emptySet(), "author")

  override fun toString(): String =
      buildString(89) { append("GeneratedJsonAdapter(SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity)") }

  override fun fromJson(reader: JsonReader): SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity {
    reader.beginObject()
    // Locals start null and are filled as keys arrive; a duplicate key replaces the value read
    // earlier.
    var id: String? = null
    var timestamp: Double? = null
    var content: SolroNixOnlineWalletQrCodeMessageContentEntity? = null
    var type: String? = null
    var me: Boolean? = null
    var tradeHash: String? = null
    var author: SolroNixMessageAuthorEntity? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        // content is required here: a JSON null throws at this key, and an absent key throws in
        // the final checks.
        2 -> content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
            reader)
        // type is stored as any non-null string and is not compared with the QR-code kind, so the
        // entity can carry any type text.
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
    // Arguments are checked in declaration order, so the first missing one is the one reported: an
    // object lacking both me and tradeHash fails naming me.
    return SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        me = me ?: throw Util.missingProperty("me", "me", reader),
        tradeHash = tradeHash ?: throw Util.missingProperty("tradeHash", "tradeHash", reader),
        author = author
    )
  }

  override fun toJson(writer: JsonWriter, value_: SolroNixMessageDataEntity.SolroNixOnlineWalletQrCodeMessageEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, id first and author last, whatever order fromJson met
    // them in.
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
