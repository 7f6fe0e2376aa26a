/*
 * Converts OfferSearchItemEntity to and from JSON by hand with Moshi's streaming reader and
 * writer. The constructor asks the Moshi instance for one adapter per value type, and every field
 * of that type shares it. fromJson matches each incoming key against the options table by index,
 * keeps values in local variables and builds the entity once the object closes. toJson writes the
 * same keys in the same order. The options list, the when branches and the toJson key names must
 * stay aligned, so a new field has to be added in all three places as well as in the data class.
 */
package com.velravik.data.features.marketplacenew.offersearch.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferSearchItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferSearchItemEntity>() {
    /**
     * selectName returns a key's position in this list, so "margin" gives 15 and lands in
     * offerMargin. Inserting a name in the middle shifts every later index, and values would go to
     * the wrong locals unless the when branches are renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authorized", "countryName",
        "cryptoCurrencyCode", "feePercentage", "fiatAmountRangeMax", "fiatAmountRangeMin",
        "fiatCurrencyCode", "fiatPricePerBtc", "fiatUSDPricePerBtc", "idHashed", "isAutomated",
        "isBlocked", "isFavorite", "isFeaturedByModerator", "locationCountryIsoCode", "margin",
        "offerType", "partialAvailability", "paymentMethodLabel", "paymentMethodName",
        "paymentMethodSlug", "percentPerUsd", "pricePerBtc", "pricePerUsd", "requireVerifiedId",
        "tags", "warningMessage", "isTrusted", "offerOwner", "releaseTimeMedian", "totalTrades")

    /**
     * The boxed java.lang.Boolean type is requested so Moshi returns its null-tolerant Boolean
     * adapter, and a JSON null yields null instead of an error. The last argument only names the
     * field in error messages, so this adapter also serves isBlocked, isTrusted and the other
     * Boolean fields even though it says authorized.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "authorized")

    /**
     * A single String adapter serves every String property. A JSON null gives null, and the text
     * is kept exactly as sent.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryName")

    /**
     * The boxed Double type is used for the same reason as Boolean: it lets feePercentage be null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "feePercentage")

    /**
     * Types.newParameterizedType builds the full List<OfferSearchTagEntity> type, so each array
     * element is decoded by whatever adapter Moshi has for OfferSearchTagEntity.
     */
    private val listOfOfferSearchTagEntityAdapter: JsonAdapter<List<OfferSearchTagEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OfferSearchTagEntity::class.java), emptySet(), "tags")

    /**
     * Nested owner objects are delegated to the adapter Moshi resolves for OfferOwnerEntity, so
     * their rules live there, not here.
     */
    private val offerOwnerEntityAdapter: JsonAdapter<OfferOwnerEntity?> =
        moshi.adapter(OfferOwnerEntity::class.java, emptySet(), "offerOwner")

    /**
     * Shared by releaseTimeMedian and totalTrades. Moshi's Long reading fails on a value with a
     * fraction, such as 1.5, rather than rounding it.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "releaseTimeMedian")

    /**
     * The reader must sit at the start of an object, because a top-level JSON null or array makes
     * beginObject throw. Despite its nullable signature, this method never returns null.
     */
    override fun fromJson(reader: JsonReader): OfferSearchItemEntity? {
        reader.beginObject();
        // Every local starts as null, so a key missing from the input leaves its property null.
        // For example, {"idHashed":"x"} yields an entity with only idHashed set.
        var authorized: Boolean? = null
        var countryName: String? = null
        var cryptoCurrencyCode: String? = null
        var feePercentage: Double? = null
        var fiatAmountRangeMax: String? = null
        var fiatAmountRangeMin: String? = null
        var fiatCurrencyCode: String? = null
        var fiatPricePerBtc: String? = null
        var fiatUSDPricePerBtc: String? = null
        var idHashed: String? = null
        var isAutomated: Boolean? = null
        var isBlocked: Boolean? = null
        var isFavorite: Boolean? = null
        var isFeaturedByModerator: Boolean? = null
        var locationCountryIsoCode: String? = null
        var offerMargin: String? = null
        var offerType: String? = null
        var partialAvailability: Boolean? = null
        var paymentMethodLabel: String? = null
        var paymentMethodName: String? = null
        var paymentMethodSlug: String? = null
        var percentPerUsd: String? = null
        var pricePerBtc: String? = null
        var pricePerUsd: String? = null
        var requireVerifiedId: Boolean? = null
        var tags: List<OfferSearchTagEntity>? = null
        var warningMessage: String? = null
        var isTrusted: Boolean? = null
        var offerOwner: OfferOwnerEntity? = null
        var releaseTimeMedian: Long? = null
        var totalTrades: Long? = null
        // Each branch only assigns, so a key that appears twice keeps its later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> authorized = booleanAdapter.fromJson(reader)
                1 -> countryName = stringAdapter.fromJson(reader)
                2 -> cryptoCurrencyCode = stringAdapter.fromJson(reader)
                3 -> feePercentage = doubleAdapter.fromJson(reader)
                4 -> fiatAmountRangeMax = stringAdapter.fromJson(reader)
                5 -> fiatAmountRangeMin = stringAdapter.fromJson(reader)
                6 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
                7 -> fiatPricePerBtc = stringAdapter.fromJson(reader)
                8 -> fiatUSDPricePerBtc = stringAdapter.fromJson(reader)
                9 -> idHashed = stringAdapter.fromJson(reader)
                10 -> isAutomated = booleanAdapter.fromJson(reader)
                11 -> isBlocked = booleanAdapter.fromJson(reader)
                12 -> isFavorite = booleanAdapter.fromJson(reader)
                13 -> isFeaturedByModerator = booleanAdapter.fromJson(reader)
                14 -> locationCountryIsoCode = stringAdapter.fromJson(reader)
                15 -> offerMargin = stringAdapter.fromJson(reader)
                16 -> offerType = stringAdapter.fromJson(reader)
                17 -> partialAvailability = booleanAdapter.fromJson(reader)
                18 -> paymentMethodLabel = stringAdapter.fromJson(reader)
                19 -> paymentMethodName = stringAdapter.fromJson(reader)
                20 -> paymentMethodSlug = stringAdapter.fromJson(reader)
                21 -> percentPerUsd = stringAdapter.fromJson(reader)
                22 -> pricePerBtc = stringAdapter.fromJson(reader)
                23 -> pricePerUsd = stringAdapter.fromJson(reader)
                24 -> requireVerifiedId = booleanAdapter.fromJson(reader)
                25 -> tags = listOfOfferSearchTagEntityAdapter.fromJson(reader)
                26 -> warningMessage = stringAdapter.fromJson(reader)
                27 -> isTrusted = booleanAdapter.fromJson(reader)
                28 -> offerOwner = offerOwnerEntityAdapter.fromJson(reader)
                29 -> releaseTimeMedian = longAdapter.fromJson(reader)
                30 -> totalTrades = longAdapter.fromJson(reader)
                -1 -> {
                    // A -1 means the name matched nothing in options and was not consumed.
                    // skipName must therefore run before skipValue, which discards the value even
                    // when it is a whole nested object or array. Unknown keys are ignored rather
                    // than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which an enclosing
        // array or object reader needs before it reads its next element.
        reader.endObject()
        // Named arguments bind each local to its property, so the order of these lines does not
        // matter here, unlike in the options list.
        return OfferSearchItemEntity(
            authorized = authorized,
            countryName = countryName,
            cryptoCurrencyCode = cryptoCurrencyCode,
            feePercentage = feePercentage,
            fiatAmountRangeMax = fiatAmountRangeMax,
            fiatAmountRangeMin = fiatAmountRangeMin,
            fiatCurrencyCode = fiatCurrencyCode,
            fiatPricePerBtc = fiatPricePerBtc,
            fiatUSDPricePerBtc = fiatUSDPricePerBtc,
            idHashed = idHashed,
            isAutomated = isAutomated,
            isBlocked = isBlocked,
            isFavorite = isFavorite,
            isFeaturedByModerator = isFeaturedByModerator,
            locationCountryIsoCode = locationCountryIsoCode,
            offerMargin = offerMargin,
            offerType = offerType,
            partialAvailability = partialAvailability,
            paymentMethodLabel = paymentMethodLabel,
            paymentMethodName = paymentMethodName,
            paymentMethodSlug = paymentMethodSlug,
            percentPerUsd = percentPerUsd,
            pricePerBtc = pricePerBtc,
            pricePerUsd = pricePerUsd,
            requireVerifiedId = requireVerifiedId,
            tags = tags,
            warningMessage = warningMessage,
            isTrusted = isTrusted,
            offerOwner = offerOwner,
            releaseTimeMedian = releaseTimeMedian,
            totalTrades = totalTrades)
    }

    /**
     * A null entity is refused with an exception. Callers that need to write null have to wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OfferSearchItemEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is null. With the writer's default
        // serializeNulls off, Moshi drops each name that is followed by a null, so an entity with
        // null fields comes out as a smaller object.
        writer.beginObject();
        writer.name("authorized")
        booleanAdapter.toJson(writer, value.authorized)
        writer.name("countryName")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, value.cryptoCurrencyCode)
        writer.name("feePercentage")
        doubleAdapter.toJson(writer, value.feePercentage)
        writer.name("fiatAmountRangeMax")
        stringAdapter.toJson(writer, value.fiatAmountRangeMax)
        writer.name("fiatAmountRangeMin")
        stringAdapter.toJson(writer, value.fiatAmountRangeMin)
        writer.name("fiatCurrencyCode")
        stringAdapter.toJson(writer, value.fiatCurrencyCode)
        writer.name("fiatPricePerBtc")
        stringAdapter.toJson(writer, value.fiatPricePerBtc)
        writer.name("fiatUSDPricePerBtc")
        stringAdapter.toJson(writer, value.fiatUSDPricePerBtc)
        writer.name("idHashed")
        stringAdapter.toJson(writer, value.idHashed)
        writer.name("isAutomated")
        booleanAdapter.toJson(writer, value.isAutomated)
        writer.name("isBlocked")
        booleanAdapter.toJson(writer, value.isBlocked)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value.isFavorite)
        writer.name("isFeaturedByModerator")
        booleanAdapter.toJson(writer, value.isFeaturedByModerator)
        writer.name("locationCountryIsoCode")
        stringAdapter.toJson(writer, value.locationCountryIsoCode)
        // This keeps the JSON key as margin so that output read back through fromJson lands in
        // offerMargin again.
        writer.name("margin")
        stringAdapter.toJson(writer, value.offerMargin)
        writer.name("offerType")
        stringAdapter.toJson(writer, value.offerType)
        writer.name("partialAvailability")
        booleanAdapter.toJson(writer, value.partialAvailability)
        writer.name("paymentMethodLabel")
        stringAdapter.toJson(writer, value.paymentMethodLabel)
        writer.name("paymentMethodName")
        stringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("paymentMethodSlug")
        stringAdapter.toJson(writer, value.paymentMethodSlug)
        writer.name("percentPerUsd")
        stringAdapter.toJson(writer, value.percentPerUsd)
        writer.name("pricePerBtc")
        stringAdapter.toJson(writer, value.pricePerBtc)
        writer.name("pricePerUsd")
        stringAdapter.toJson(writer, value.pricePerUsd)
        writer.name("requireVerifiedId")
        booleanAdapter.toJson(writer, value.requireVerifiedId)
        writer.name("tags")
        listOfOfferSearchTagEntityAdapter.toJson(writer, value.tags)
        writer.name("warningMessage")
        stringAdapter.toJson(writer, value.warningMessage)
        writer.name("isTrusted")
        booleanAdapter.toJson(writer, value.isTrusted)
        writer.name("offerOwner")
        offerOwnerEntityAdapter.toJson(writer, value.offerOwner)
        writer.name("releaseTimeMedian")
        longAdapter.toJson(writer, value.releaseTimeMedian)
        writer.name("totalTrades")
        longAdapter.toJson(writer, value.totalTrades)
        writer.endObject()
    }

    /**
     * The capacity of 43 matches the label's length exactly: 21 characters for
     * "GeneratedJsonAdapter(", 21 for "OfferSearchItemEntity" and 1 for ")".
     */
    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("OfferSearchItemEntity").append(')')
        }
    }
}
