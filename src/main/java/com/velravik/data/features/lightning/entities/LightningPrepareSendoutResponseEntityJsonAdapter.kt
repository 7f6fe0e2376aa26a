/*
 * Converts between a JSON object and LightningPrepareSendoutResponseEntity with Moshi. fromJson
 * matches each key against a fixed option list and reads its value through a String, ZonedDateTime
 * or Boolean adapter taken from the Moshi instance at construction. Each value is held in a
 * nullable local, and once the object closes, all fourteen properties must have been seen or a
 * missing-property error is thrown. toJson writes all fourteen back under the same JSON names, so
 * its output reads back through fromJson. JSON names differ from Kotlin names only in the case of
 * the BTC and USD suffixes, as in amountBTC for amountBtc.
 */
package com.velravik.data.features.lightning.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

internal class LightningPrepareSendoutResponseEntityJsonAdapter(moshi: Moshi) :
  JsonAdapter<LightningPrepareSendoutResponseEntity>() {

  /**
   * Key order here fixes the indices that selectName returns: position 0 is amountBTC and 13 is
   * routeFound, so inserting or reordering a key means renumbering the when branches in fromJson.
   * Matching is exact and case-sensitive, so a key spelled amountBtc is treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountBTC", "amountSatoshi",
      "amountUSD", "createdAt", "destination", "expiresAt", "feeBTC", "feeSatoshi", "feeUSD",
      "isAmountRequired", "isPaymentAllowed", "memo", "paymentHash", "routeFound")

  /**
   * One String adapter serves all nine string properties, so amounts and fees stay strings here
   * with no numeric parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amountBtc")

  /**
   * Moshi has no built-in adapter for java.time types, so the Moshi passed in must provide one for
   * ZonedDateTime or this constructor fails; the wire format is whatever that adapter defines.
   */
  private val dateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
      emptySet(), "createdAt")

  /**
   * Requested for the primitive boolean type and shared by isAmountRequired, isPaymentAllowed and
   * routeFound.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isAmountRequired")

  override fun fromJson(reader: JsonReader): LightningPrepareSendoutResponseEntity {
    // Each local stays null until its key is read. Because an explicit JSON null throws inside the
    // loop, a null left here afterwards means the key never appeared.
    var amountBtc: String? = null
    var amountSatoshi: String? = null
    var amountUsd: String? = null
    var createdAt: ZonedDateTime? = null
    var destination: String? = null
    var expiresAt: ZonedDateTime? = null
    var feeBtc: String? = null
    var feeSatoshi: String? = null
    var feeUsd: String? = null
    var isAmountRequired: Boolean? = null
    var isPaymentAllowed: Boolean? = null
    var memo: String? = null
    var paymentHash: String? = null
    var routeFound: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching option's index, for example 6 for feeBTC, or -1 for any
      // other key. A key seen twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          amountBtc = stringAdapter.fromJson(reader)
          if (amountBtc == null) {
            // An explicit null is rejected at once, naming both the Kotlin property and the JSON
            // key, instead of being left to the missing-property check.
            throw unexpectedNull("amountBtc", "amountBTC", reader)
          }
        }
        1 -> {
          amountSatoshi = stringAdapter.fromJson(reader)
          if (amountSatoshi == null) {
            throw unexpectedNull("amountSatoshi", "amountSatoshi", reader)
          }
        }
        2 -> {
          amountUsd = stringAdapter.fromJson(reader)
          if (amountUsd == null) {
            throw unexpectedNull("amountUsd", "amountUSD", reader)
          }
        }
        3 -> {
          createdAt = dateTimeAdapter.fromJson(reader)
          if (createdAt == null) {
            throw unexpectedNull("createdAt", "createdAt", reader)
          }
        }
        4 -> {
          destination = stringAdapter.fromJson(reader)
          if (destination == null) {
            throw unexpectedNull("destination", "destination", reader)
          }
        }
        5 -> {
          expiresAt = dateTimeAdapter.fromJson(reader)
          if (expiresAt == null) {
            throw unexpectedNull("expiresAt", "expiresAt", reader)
          }
        }
        6 -> {
          feeBtc = stringAdapter.fromJson(reader)
          if (feeBtc == null) {
            throw unexpectedNull("feeBtc", "feeBTC", reader)
          }
        }
        7 -> {
          feeSatoshi = stringAdapter.fromJson(reader)
          if (feeSatoshi == null) {
            throw unexpectedNull("feeSatoshi", "feeSatoshi", reader)
          }
        }
        8 -> {
          feeUsd = stringAdapter.fromJson(reader)
          if (feeUsd == null) {
            throw unexpectedNull("feeUsd", "feeUSD", reader)
          }
        }
        9 -> {
          isAmountRequired = booleanAdapter.fromJson(reader)
          if (isAmountRequired == null) {
            throw unexpectedNull("isAmountRequired", "isAmountRequired", reader)
          }
        }
        10 -> {
          isPaymentAllowed = booleanAdapter.fromJson(reader)
          if (isPaymentAllowed == null) {
            throw unexpectedNull("isPaymentAllowed", "isPaymentAllowed", reader)
          }
        }
        11 -> {
          memo = stringAdapter.fromJson(reader)
          if (memo == null) {
            throw unexpectedNull("memo", "memo", reader)
          }
        }
        12 -> {
          paymentHash = stringAdapter.fromJson(reader)
          if (paymentHash == null) {
            throw unexpectedNull("paymentHash", "paymentHash", reader)
          }
        }
        13 -> {
          routeFound = booleanAdapter.fromJson(reader)
          if (routeFound == null) {
            throw unexpectedNull("routeFound", "routeFound", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the next
          // selectName starts at the following key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits past this object. Presence checks run only
    // after the whole object has been read.
    reader.endObject()
    // Arguments are checked in declaration order, so only the first absent key is reported: for
    // {"memo":"x"} the error names amountBtc and amountBTC.
    return LightningPrepareSendoutResponseEntity(
        amountBtc = amountBtc ?: throw missingProperty("amountBtc", "amountBTC", reader),
        amountSatoshi = amountSatoshi ?: throw missingProperty("amountSatoshi", "amountSatoshi",
            reader),
        amountUsd = amountUsd ?: throw missingProperty("amountUsd", "amountUSD", reader),
        createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
        destination = destination ?: throw missingProperty("destination", "destination", reader),
        expiresAt = expiresAt ?: throw missingProperty("expiresAt", "expiresAt", reader),
        feeBtc = feeBtc ?: throw missingProperty("feeBtc", "feeBTC", reader),
        feeSatoshi = feeSatoshi ?: throw missingProperty("feeSatoshi", "feeSatoshi", reader),
        feeUsd = feeUsd ?: throw missingProperty("feeUsd", "feeUSD", reader),
        isAmountRequired = isAmountRequired ?: throw missingProperty("isAmountRequired",
            "isAmountRequired", reader),
        isPaymentAllowed = isPaymentAllowed ?: throw missingProperty("isPaymentAllowed",
            "isPaymentAllowed", reader),
        memo = memo ?: throw missingProperty("memo", "memo", reader),
        paymentHash = paymentHash ?: throw missingProperty("paymentHash", "paymentHash", reader),
        routeFound = routeFound ?: throw missingProperty("routeFound", "routeFound", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightningPrepareSendoutResponseEntity?) {
    // A null entity is refused instead of being written as JSON null. Wrapping the adapter with
    // nullSafe() handles null before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order under the same names fromJson matches.
    writer.beginObject()
    writer.name("amountBTC")
    stringAdapter.toJson(writer, value_.amountBtc)
    writer.name("amountSatoshi")
    stringAdapter.toJson(writer, value_.amountSatoshi)
    writer.name("amountUSD")
    stringAdapter.toJson(writer, value_.amountUsd)
    writer.name("createdAt")
    dateTimeAdapter.toJson(writer, value_.createdAt)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("expiresAt")
    dateTimeAdapter.toJson(writer, value_.expiresAt)
    writer.name("feeBTC")
    stringAdapter.toJson(writer, value_.feeBtc)
    writer.name("feeSatoshi")
    stringAdapter.toJson(writer, value_.feeSatoshi)
    writer.name("feeUSD")
    stringAdapter.toJson(writer, value_.feeUsd)
    writer.name("isAmountRequired")
    booleanAdapter.toJson(writer, value_.isAmountRequired)
    writer.name("isPaymentAllowed")
    booleanAdapter.toJson(writer, value_.isPaymentAllowed)
    writer.name("memo")
    stringAdapter.toJson(writer, value_.memo)
    writer.name("paymentHash")
    stringAdapter.toJson(writer, value_.paymentHash)
    writer.name("routeFound")
    booleanAdapter.toJson(writer, value_.routeFound)
    writer.endObject()
  }

  /**
   * Capacity 59 is the exact length of the result: 21 characters for the prefix
   * GeneratedJsonAdapter(, 37 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("LightningPrepareSendoutResponseEntity")
        .append(')')
  }
}
