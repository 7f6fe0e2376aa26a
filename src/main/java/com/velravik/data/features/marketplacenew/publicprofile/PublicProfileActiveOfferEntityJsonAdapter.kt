/*
 * Converts between JSON objects and PublicProfileActiveOfferEntity. fromJson reads the eleven
 * known keys into nullable locals, skips anything else, and then builds the entity, requiring only
 * offerId. toJson writes every name back in the same fixed order. Text values go through two
 * String adapters: offerIdAdapter for offerId alone and stringAdapter for the nine optional text
 * fields. The rate and the tags each have their own adapter. The entity's property names differ
 * from the JSON names only for margin and offerMargin, and both directions handle that mapping
 * here.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PublicProfileActiveOfferEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicProfileActiveOfferEntity>() {
  /**
   * The when branches in fromJson follow these positions, so "margin" at position 6 feeds
   * offerMargin. Inserting a name means shifting the branch indexes too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerId", "fiatPerCrypto",
      "paymentMethodName", "paymentMethodLabel", "fiatCurrencyCode", "cryptoCurrencyCode", "margin",
      "percentPerUsd", "limits", "offerType", "tags")

  private val offerIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "offerId")

  private val fiatPerCryptoAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "fiatPerCrypto")

  /**
   * It has the same type as offerIdAdapter, but results from this adapter are never checked for
   * null, so any of these nine fields may come back null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paymentMethodName")

  /**
   * The adapter is requested for the parameterized type List<String>, so Moshi resolves it with
   * String as the element type rather than for a raw List.
   */
  private val tagsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "tags")

  override fun fromJson(reader: JsonReader): PublicProfileActiveOfferEntity {
    var offerId: String? = null
    var fiatPerCrypto: BigDecimal? = null
    var paymentMethodName: String? = null
    var paymentMethodLabel: String? = null
    var fiatCurrencyCode: String? = null
    var cryptoCurrencyCode: String? = null
    var offerMargin: String? = null
    var percentPerUsd: String? = null
    var limits: String? = null
    var offerType: String? = null
    var tags: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // offerId is the only required key. An explicit null throws unexpectedNull here, and an
        // absent key throws missingProperty when the entity is built.
        0 -> offerId = this.offerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId",
            "offerId", reader)
        // A null or absent rate is accepted and stays null.
        1 -> fiatPerCrypto = this.fiatPerCryptoAdapter.fromJson(reader)
        2 -> paymentMethodName = this.stringAdapter.fromJson(reader)
        3 -> paymentMethodLabel = this.stringAdapter.fromJson(reader)
        4 -> fiatCurrencyCode = this.stringAdapter.fromJson(reader)
        5 -> cryptoCurrencyCode = this.stringAdapter.fromJson(reader)
        // The JSON key "margin" is stored as offerMargin, and toJson writes it back under
        // "margin".
        6 -> offerMargin = this.stringAdapter.fromJson(reader)
        7 -> percentPerUsd = this.stringAdapter.fromJson(reader)
        8 -> limits = this.stringAdapter.fromJson(reader)
        9 -> offerType = this.stringAdapter.fromJson(reader)
        // tags stays null both when the key is absent and when it is null.
        10 -> tags = this.tagsAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For example, {"offerId":"a1","tags":["x"]} produces an entity with offerId "a1", tags ["x"],
    // and every other field null.
    return PublicProfileActiveOfferEntity(
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        fiatPerCrypto = fiatPerCrypto,
        paymentMethodName = paymentMethodName,
        paymentMethodLabel = paymentMethodLabel,
        fiatCurrencyCode = fiatCurrencyCode,
        cryptoCurrencyCode = cryptoCurrencyCode,
        offerMargin = offerMargin,
        percentPerUsd = percentPerUsd,
        limits = limits,
        offerType = offerType,
        tags = tags
    )
  }

  /**
   * A null entity is refused. Otherwise all eleven names are written in the order of the options
   * table, whether or not their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: PublicProfileActiveOfferEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offerId")
    this.offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("fiatPerCrypto")
    this.fiatPerCryptoAdapter.toJson(writer, value_.fiatPerCrypto)
    writer.name("paymentMethodName")
    this.stringAdapter.toJson(writer, value_.paymentMethodName)
    writer.name("paymentMethodLabel")
    this.stringAdapter.toJson(writer, value_.paymentMethodLabel)
    writer.name("fiatCurrencyCode")
    this.stringAdapter.toJson(writer, value_.fiatCurrencyCode)
    writer.name("cryptoCurrencyCode")
    this.stringAdapter.toJson(writer, value_.cryptoCurrencyCode)
    writer.name("margin")
    this.stringAdapter.toJson(writer, value_.offerMargin)
    writer.name("percentPerUsd")
    this.stringAdapter.toJson(writer, value_.percentPerUsd)
    writer.name("limits")
    this.stringAdapter.toJson(writer, value_.limits)
    writer.name("offerType")
    this.stringAdapter.toJson(writer, value_.offerType)
    writer.name("tags")
    this.tagsAdapter.toJson(writer, value_.tags)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PublicProfileActiveOfferEntity)"
}
