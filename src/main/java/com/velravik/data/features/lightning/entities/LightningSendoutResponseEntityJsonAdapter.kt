/*
 * Converts LightningSendoutResponseEntity to and from a JSON object whose keys equal the Kotlin
 * property names. fromJson routes each recognised key to a String, ZonedDateTime, Long or Int
 * adapter taken from the Moshi instance. It rejects explicit nulls on the spot, skips unknown keys
 * and, after the closing brace, requires all twelve properties. toJson writes the twelve keys in
 * declaration order, so its output reads back through fromJson.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

internal class LightningSendoutResponseEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<LightningSendoutResponseEntity>() {

  /**
   * selectName returns the position in this list, from 0 for amount through 11 for
   * ledgerSendoutAt, and the when branches below depend on those numbers. Adding or reordering
   * keys means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "createdAt", "feeAmount",
      "id", "invoiceId", "lastUpdatedAt", "memo", "providerId", "receiverAccountId",
      "senderAccountId", "statusId", "ledgerSendoutAt")

  /**
   * Shared by the five string properties; ledgerSendoutAt is read as a string, not through the
   * date-time adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  /**
   * The Moshi instance must supply a ZonedDateTime adapter, since Moshi has none for java.time
   * types; createdAt and lastUpdatedAt both use it.
   */
  private val dateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "createdAt")

  /**
   * Primitive long adapter for id, receiverAccountId and senderAccountId. A JSON number with a
   * fractional part or outside the long range is rejected by the reader rather than rounded.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Primitive int adapter for providerId and statusId; values beyond the Int range are rejected
   * rather than wrapped.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "providerId")

  override fun fromJson(reader: JsonReader): LightningSendoutResponseEntity {
    // A local that is still null after the loop means its key never appeared, since an explicit
    // JSON null throws inside the loop.
    var amount: String? = null
    var createdAt: ZonedDateTime? = null
    var feeAmount: String? = null
    var id: Long? = null
    var invoiceId: String? = null
    var lastUpdatedAt: ZonedDateTime? = null
    var memo: String? = null
    var providerId: Int? = null
    var receiverAccountId: Long? = null
    var senderAccountId: Long? = null
    var statusId: Int? = null
    var ledgerSendoutAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for example, two id entries leave the second
      // one.
      when (reader.selectName(options)) {
        0 -> {
          amount = stringAdapter.fromJson(reader)
          if (amount == null) {
            throw unexpectedNull("amount", "amount", reader)
          }
        }
        1 -> {
          createdAt = dateTimeAdapter.fromJson(reader)
          if (createdAt == null) {
            throw unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        2 -> {
          feeAmount = stringAdapter.fromJson(reader)
          if (feeAmount == null) {
            throw unexpectedNull("feeAmount", "feeAmount", reader)
          }
        }
        3 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        4 -> {
          invoiceId = stringAdapter.fromJson(reader)
          if (invoiceId == null) {
            throw unexpectedNull("invoiceId", "invoiceId", reader)
          }
        }
        5 -> {
          lastUpdatedAt = dateTimeAdapter.fromJson(reader)
          if (lastUpdatedAt == null) {
            throw unexpectedNull("lastUpdatedAt", "lastUpdatedAt", reader)
          }
        }
        6 -> {
          memo = stringAdapter.fromJson(reader)
          if (memo == null) {
            throw unexpectedNull("memo", "memo", reader)
          }
        }
        7 -> {
          providerId = intAdapter.fromJson(reader)
          if (providerId == null) {
            throw unexpectedNull("providerId", "providerId", reader)
          }
        }
        8 -> {
          receiverAccountId = longAdapter.fromJson(reader)
          if (receiverAccountId == null) {
            throw unexpectedNull("receiverAccountId", "receiverAccountId", reader)
          }
        }
        9 -> {
          senderAccountId = longAdapter.fromJson(reader)
          if (senderAccountId == null) {
            throw unexpectedNull("senderAccountId", "senderAccountId", reader)
          }
        }
        10 -> {
          statusId = intAdapter.fromJson(reader)
          if (statusId == null) {
            throw unexpectedNull("statusId", "statusId", reader)
          }
        }
        11 -> {
          ledgerSendoutAt = stringAdapter.fromJson(reader)
          if (ledgerSendoutAt == null) {
            throw unexpectedNull("ledgerSendoutAt", "ledgerSendoutAt", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned, even when the unknown
          // value is an object or array.
          reader.skipValue()
        }
      }
    }
    // Presence is checked only after the object closes, so a null value fails with unexpectedNull
    // before any missing-key error.
    reader.endObject()
    // Arguments are evaluated top to bottom, so {} reports amount as missing, while a body lacking
    // only statusId reports statusId.
    return LightningSendoutResponseEntity(
        amount = amount ?: throw missingProperty("amount", "amount", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        feeAmount = feeAmount ?: throw missingProperty("feeAmount", "feeAmount", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        invoiceId = invoiceId ?: throw missingProperty("invoiceId", "invoiceId", reader),
        lastUpdatedAt = lastUpdatedAt ?: throw missingProperty("lastUpdatedAt", "lastUpdatedAt",
            reader),
        memo = memo ?: throw missingProperty("memo", "memo", reader),
        providerId = providerId ?: throw missingProperty("providerId", "providerId", reader),
        receiverAccountId = receiverAccountId ?: throw missingProperty("receiverAccountId",
            "receiverAccountId", reader),
        senderAccountId = senderAccountId ?: throw missingProperty("senderAccountId",
            "senderAccountId", reader),
        statusId = statusId ?: throw missingProperty("statusId", "statusId", reader),
        ledgerSendoutAt = ledgerSendoutAt ?: throw missingProperty("ledgerSendoutAt",
            "ledgerSendoutAt", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightningSendoutResponseEntity?) {
    // Refuses null; callers that want null output wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in declaration order with the same names that fromJson matches.
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("createdAt")
    dateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("feeAmount")
    stringAdapter.toJson(writer, value_.feeAmount)
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("invoiceId")
    stringAdapter.toJson(writer, value_.invoiceId)
    writer.name("lastUpdatedAt")
    dateTimeAdapter.toJson(writer, value_.lastUpdatedAt)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memo)
    writer.name("providerId")
    intAdapter.toJson(writer, value_.providerId)
    writer.name("receiverAccountId")
    longAdapter.toJson(writer, value_.receiverAccountId)
    writer.name("senderAccountId")
    longAdapter.toJson(writer, value_.senderAccountId)
    writer.name("statusId")
    intAdapter.toJson(writer, value_.statusId)
    writer.name("ledgerSendoutAt")
    stringAdapter.toJson(writer, value_.ledgerSendoutAt)
    writer.endObject()
  }

  /**
   * 52 is the exact length: 21 for the prefix, 30 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
    append("GeneratedJsonAdapter(").append("LightningSendoutResponseEntity")
        .append(')')
  }
}
