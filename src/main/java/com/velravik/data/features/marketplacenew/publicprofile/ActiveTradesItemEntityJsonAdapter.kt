/*
 * Converts between JSON objects and ActiveTradesItemEntity, one active trade. fromJson walks the
 * object key by key, matches each name against a fixed options table, keeps each value in a local,
 * and builds the entity only after the object is closed. toJson writes all eight names back in one
 * fixed order. The field adapters are shared: one String adapter serves every text field and one
 * BigDecimal adapter serves both amounts. Because of that sharing, the checks for required fields
 * are done in fromJson itself.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ActiveTradesItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTradesItemEntity>() {
  /**
   * selectName returns a position in this list, and the when branches in fromJson use those
   * positions. The names and the branches must stay in the same order, or values land in the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tradeId", "fiatAmount",
      "fiatCurrencyCode", "cryptoAmount", "cryptoCurrencyCode", "paymentMethod", "status",
      "timestamp")

  /**
   * Reused for tradeId, fiatCurrencyCode, cryptoCurrencyCode, paymentMethod and status. Their
   * locals are passed to the entity exactly as read, with no check that the key was present.
   */
  private val tradeIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tradeId")

  /**
   * Serves both fiatAmount and cryptoAmount.
   */
  private val fiatAmountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "fiatAmount")

  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  override fun fromJson(reader: JsonReader): ActiveTradesItemEntity {
    // Every local starts as null, so after the loop null means the key never appeared or was
    // allowed to be null. A key that appears twice keeps its last value.
    var tradeId: String? = null
    var fiatAmount: BigDecimal? = null
    var fiatCurrencyCode: String? = null
    var cryptoAmount: BigDecimal? = null
    var cryptoCurrencyCode: String? = null
    var paymentMethod: String? = null
    var status: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> tradeId = this.tradeIdAdapter.fromJson(reader)
        // The amounts are required. An explicit JSON null fails here with unexpectedNull, and a
        // key that never appears fails later with missingProperty, so the two errors tell the
        // cases apart.
        1 -> fiatAmount = this.fiatAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatAmount",
            "fiatAmount", reader)
        2 -> fiatCurrencyCode = this.tradeIdAdapter.fromJson(reader)
        3 -> cryptoAmount = this.fiatAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryptoAmount",
            "cryptoAmount", reader)
        4 -> cryptoCurrencyCode = this.tradeIdAdapter.fromJson(reader)
        5 -> paymentMethod = this.tradeIdAdapter.fromJson(reader)
        6 -> status = this.tradeIdAdapter.fromJson(reader)
        7 -> timestamp = this.timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
      }
    }
    // The object is closed before construction, which leaves the reader positioned after it for
    // the caller.
    reader.endObject()
    // An object with both amounts but no timestamp still reaches this point and then fails on
    // timestamp. Any text field that was absent simply becomes null.
    return ActiveTradesItemEntity(
        tradeId = tradeId,
        fiatAmount = fiatAmount ?: throw Util.missingProperty("fiatAmount", "fiatAmount", reader),
        fiatCurrencyCode = fiatCurrencyCode,
        cryptoAmount = cryptoAmount ?: throw Util.missingProperty("cryptoAmount", "cryptoAmount",
            reader),
        cryptoCurrencyCode = cryptoCurrencyCode,
        paymentMethod = paymentMethod,
        status = status,
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  /**
   * A null entity is refused outright, so callers that need nullable output must wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ActiveTradesItemEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tradeId")
    this.tradeIdAdapter.toJson(writer, value_.tradeId)
    writer.name("fiatAmount")
    this.fiatAmountAdapter.toJson(writer, value_.fiatAmount)
    writer.name("fiatCurrencyCode")
    this.tradeIdAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.name("cryptoAmount")
    this.fiatAmountAdapter.toJson(writer, value_.cryptoAmount)
    writer.name("cryptoCurrencyCode")
    this.tradeIdAdapter.toJson(writer, value_.cryptoCurrencyCode)
    writer.name("paymentMethod")
    this.tradeIdAdapter.toJson(writer, value_.paymentMethod)
    writer.name("status")
    this.tradeIdAdapter.toJson(writer, value_.status)
    writer.name("timestamp")
    this.timestampAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActiveTradesItemEntity)"
}
