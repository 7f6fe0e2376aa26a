/*
 * Reads and writes LightningTransactionItemResponseEntity as a JSON object through Moshi. The
 * constructor looks up one delegate adapter per value type, and every field of that type shares
 * it. fromJson decodes each known key into a nullable local and builds the entity only after the
 * object closes, so key order in the input does not matter. Every field is required when reading.
 * toJson writes all fourteen keys in declaration order.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

class LightningTransactionItemResponseEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LightningTransactionItemResponseEntity>() {
  /**
   * selectName returns a matched key's position in this list, and the when branches in fromJson
   * use those positions. Reordering the list without renumbering the branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "lightningInvoiceId", "lightningFailReason", "lightningMemo", "mainAmount",
      "secondaryAmount", "fee", "source", "status", "type", "providerId", "createdAt", "updatedAt",
      "userUUID")

  /**
   * id, lightningInvoiceId, lightningFailReason, lightningMemo, source and userUuid all share this
   * adapter; the field name passed here only labels lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * mainAmount, secondaryAmount and fee all share this adapter.
   */
  private val lightningAmountResponseEntityAdapter: JsonAdapter<LightningAmountResponseEntity> =
      moshi.adapter<LightningAmountResponseEntity>(LightningAmountResponseEntity::class.java,
      emptySet(), "mainAmount")

  private val transactionStatusAdapter: JsonAdapter<TransactionStatus> =
      moshi.adapter<TransactionStatus>(TransactionStatus::class.java, emptySet(), "status")

  private val lightningTransactionTypeAdapter: JsonAdapter<LightningTransactionType> =
      moshi.adapter<LightningTransactionType>(LightningTransactionType::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "providerId")

  /**
   * createdAt and updatedAt share this adapter. The Moshi instance must be able to supply a
   * ZonedDateTime adapter, and because the lookup happens in this constructor, a missing one fails
   * when this adapter is built rather than at the first parse.
   */
  private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
      moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")

  /**
   * A repeated key overwrites its earlier value. A JSON null for any field throws at once through
   * Util.unexpectedNull. An absent field is only detected after endObject, through
   * Util.missingProperty. For example, {"id":"a"} fails on lightningInvoiceId, the first property
   * checked after id.
   */
  override fun fromJson(reader: JsonReader): LightningTransactionItemResponseEntity {
    var id: String? = null
    var lightningInvoiceId: String? = null
    var lightningFailReason: String? = null
    var lightningMemo: String? = null
    var mainAmount: LightningAmountResponseEntity? = null
    var secondaryAmount: LightningAmountResponseEntity? = null
    var fee: LightningAmountResponseEntity? = null
    var source: String? = null
    var status: TransactionStatus? = null
    var type: LightningTransactionType? = null
    var providerId: Int? = null
    var createdAt: ZonedDateTime? = null
    var updatedAt: ZonedDateTime? = null
    var userUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> lightningInvoiceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightningInvoiceId",
            "lightningInvoiceId", reader)
        2 -> lightningFailReason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightningFailReason",
            "lightningFailReason", reader)
        3 -> lightningMemo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lightningMemo",
            "lightningMemo", reader)
        4 -> mainAmount = lightningAmountResponseEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mainAmount",
            "mainAmount", reader)
        5 -> secondaryAmount = lightningAmountResponseEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondaryAmount",
            "secondaryAmount", reader)
        6 -> fee = lightningAmountResponseEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee",
            reader)
        7 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        8 -> status = transactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        9 -> type = lightningTransactionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        10 -> providerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId", "providerId",
            reader)
        11 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt",
            reader)
        12 -> updatedAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updatedAt",
            reader)
        // The error names both the Kotlin property userUuid and the JSON key userUUID.
        13 -> userUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userUuid", "userUUID",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unmatched key, and this discards its value of any
          // shape, nested objects and arrays included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null local here means its key never appeared. The checks run in declaration order, so only
    // the first missing field is reported.
    return LightningTransactionItemResponseEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        lightningInvoiceId = lightningInvoiceId ?: throw Util.missingProperty("lightningInvoiceId",
            "lightningInvoiceId", reader),
        lightningFailReason = lightningFailReason ?: throw Util.missingProperty("lightningFailReason",
            "lightningFailReason", reader),
        lightningMemo = lightningMemo ?: throw Util.missingProperty("lightningMemo", "lightningMemo",
            reader),
        mainAmount = mainAmount ?: throw Util.missingProperty("mainAmount", "mainAmount", reader),
        secondaryAmount = secondaryAmount ?: throw Util.missingProperty("secondaryAmount",
            "secondaryAmount", reader),
        fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
        userUuid = userUuid ?: throw Util.missingProperty("userUuid", "userUUID", reader)
    )
  }

  /**
   * A null value throws NullPointerException; to write null, callers must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LightningTransactionItemResponseEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Uses the same shared adapters and key names as fromJson, so the output carries every key
    // that fromJson requires.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("lightningInvoiceId")
    stringAdapter.toJson(writer, value_.lightningInvoiceId)
    writer.name("lightningFailReason")
    stringAdapter.toJson(writer, value_.lightningFailReason)
    writer.name("lightningMemo")
    stringAdapter.toJson(writer, value_.lightningMemo)
    writer.name("mainAmount")
    lightningAmountResponseEntityAdapter.toJson(writer, value_.mainAmount)
    writer.name("secondaryAmount")
    lightningAmountResponseEntityAdapter.toJson(writer, value_.secondaryAmount)
    writer.name("fee")
    lightningAmountResponseEntityAdapter.toJson(writer, value_.fee)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.name("status")
    transactionStatusAdapter.toJson(writer, value_.status)
    writer.name("type")
    lightningTransactionTypeAdapter.toJson(writer, value_.type)
    writer.name("providerId")
    intAdapter.toJson(writer, value_.providerId)
    writer.name("createdAt")
    zonedDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("updatedAt")
    zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
    writer.name("userUUID")
    stringAdapter.toJson(writer, value_.userUuid)
    writer.endObject()
  }

  /**
   * The capacity of 60 is the exact label length: 21 characters for GeneratedJsonAdapter(, 38 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("LightningTransactionItemResponseEntity").append(')')
    }
}
