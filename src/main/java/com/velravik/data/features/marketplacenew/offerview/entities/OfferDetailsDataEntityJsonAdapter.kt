/*
 * Converts the offer-details JSON object to and from OfferDetailsDataEntity using Moshi's
 * streaming reader and writer. The constructor asks the Moshi instance for one delegate adapter
 * per distinct field type, and fromJson and toJson pass each property through the matching
 * delegate. fromJson gathers values into local nullable variables and then builds the entity,
 * throwing when a required key is absent or holds null. message, title and error are assigned
 * after construction, and only when their keys appeared. toJson writes every property in a fixed
 * order and maps offerMargin back to the "margin" key.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Needs a Moshi instance that can supply adapters for every nested entity type; the delegates are
 * resolved once here and reused for every read and write.
 */
class OfferDetailsDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferDetailsDataEntity>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson depend on it: "amountRange" is 0, "margin" 22, "message" 30 and "error" 32.
     * Inserting or reordering a name without renumbering the branches sends values into the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amountRange",
            "averageTradeSpeed", "cryptoCurrencyCode", "fees", "fiatCurrencyId", "fiatCurrencyCode",
            "idHashed", "isAutomated", "isGiftCardOffer", "giftCardReceiptRequired",
            "giftCardMaxCodeLength", "offerOwner", "offerTerms", "offerType", "paymentMethod",
            "paymentMethodSlug", "pricePerCrypto", "fiatPerCrypto", "ownerRate", "canStartTrade",
            "tradeTimeLimit", "warnings", "margin", "originalData", "giftCardType", "uploadUrls",
            "percentPerUsd", "showFullNameWarning", "bankNameList", "paymentMethodCountry",
            "message", "title", "error")

    private val amountRangeAdapter: JsonAdapter<AmountRangeEntity> =
            moshi.adapter(AmountRangeEntity::class.java, emptySet(),
            "amountRange")

    /**
     * The last argument to each adapter call is a property name. stringAdapter below is built from
     * the same String type; the two differ only in declared nullability, and the null check for
     * required strings is done in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "averageTradeSpeed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cryptoCurrencyCode")

    /**
     * javaPrimitiveType asks for the adapter for primitive long, unlike the boxed javaObjectType
     * used for the nullable Boolean and Int adapters.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "fiatCurrencyId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isAutomated")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "giftCardReceiptRequired")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(),
            "giftCardMaxCodeLength")

    private val offerOwnerAdapter: JsonAdapter<OfferOwnerEntity> =
            moshi.adapter(OfferOwnerEntity::class.java, emptySet(), "offerOwner")

    /**
     * Shared by warnings and giftCardType, which are both lists of strings.
     */
    private val nullableStringListAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "warnings")

    private val uploadUrlsAdapter: JsonAdapter<OfferUploadedUrlsEntity> =
            moshi.adapter(OfferUploadedUrlsEntity::class.java, emptySet(), "uploadUrls")

    /**
     * Built as the parameterized type List<OfferBankAccountEntity>, so each array element is read
     * with the element type's adapter.
     */
    private val bankNameListAdapter: JsonAdapter<List<OfferBankAccountEntity>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OfferBankAccountEntity::class.java), emptySet(), "bankNameList")

    private val paymentMethodCountryAdapter: JsonAdapter<OfferPaymentMethodCountryEntity> =
            moshi.adapter(OfferPaymentMethodCountryEntity::class.java, emptySet(),
            "paymentMethodCountry")

    /**
     * Capacity 44 fits the output exactly: 21 characters of "GeneratedJsonAdapter(", 22 of the
     * class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OfferDetailsDataEntity").append(')')
    }

    /**
     * Reads one JSON object, so the reader must be positioned at its opening brace. If a key
     * appears twice, the later value wins, because each branch simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): OfferDetailsDataEntity {
        // Every local starts null. For required fields the loop already rejects an explicit JSON
        // null, so a null left after the loop means the key never appeared.
        var amountRange: AmountRangeEntity? = null
        var averageTradeSpeed: String? = null
        var cryptoCurrencyCode: String? = null
        var fees: String? = null
        var fiatCurrencyId: Long? = null
        var fiatCurrencyCode: String? = null
        var idHashed: String? = null
        // Named automated, but it reads the "isAutomated" key and feeds the isAutomated
        // constructor parameter.
        var automated: Boolean? = null
        var isGiftCardOffer: Boolean? = null
        var giftCardReceiptRequired: Boolean? = null
        var giftCardMaxCodeLength: Int? = null
        var offerOwner: OfferOwnerEntity? = null
        var offerTerms: String? = null
        var offerType: String? = null
        var paymentMethod: String? = null
        var paymentMethodSlug: String? = null
        var pricePerCrypto: String? = null
        var fiatPerCrypto: String? = null
        var ownerRate: String? = null
        var canStartTrade: Boolean? = null
        var tradeTimeLimit: String? = null
        var warnings: List<String>? = null
        var margin: String? = null
        var originalData: String? = null
        var giftCardType: List<String>? = null
        var uploadUrls: OfferUploadedUrlsEntity? = null
        var percentPerUsd: String? = null
        var showFullNameWarning: Boolean? = null
        var bankNameList: List<OfferBankAccountEntity>? = null
        var paymentMethodCountry: OfferPaymentMethodCountryEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // These flags tell an absent key apart from one given as JSON null, because message, title
        // and error are assigned after construction instead of being passed to the constructor.
        var messageSet = false
        var titleSet = false
        var errorSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known name and returns its index in options; for an unknown
            // name it returns -1 and consumes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both skips are needed: the unknown name is still pending, and skipping only
                    // the name would leave its value to be read as the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amountRange = amountRangeAdapter.fromJson(reader)
                1 -> averageTradeSpeed = nullableStringAdapter.fromJson(reader)
                // Required field: an explicit JSON null stops parsing here with an error naming
                // the property and the reader's path, instead of reaching the final
                // missingProperty check.
                2 -> cryptoCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
                3 -> fees = nullableStringAdapter.fromJson(reader)
                4 -> fiatCurrencyId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatCurrencyId", "fiatCurrencyId", reader)
                5 -> fiatCurrencyCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatCurrencyCode", "fiatCurrencyCode", reader)
                6 -> idHashed = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idHashed", "idHashed", reader)
                7 -> automated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAutomated", "isAutomated", reader)
                8 -> isGiftCardOffer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGiftCardOffer", "isGiftCardOffer", reader)
                9 -> giftCardReceiptRequired = nullableBooleanAdapter.fromJson(reader)
                10 -> giftCardMaxCodeLength = nullableIntAdapter.fromJson(reader)
                11 -> offerOwner = offerOwnerAdapter.fromJson(reader)
                12 -> offerTerms = nullableStringAdapter.fromJson(reader)
                13 -> offerType = nullableStringAdapter.fromJson(reader)
                14 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                15 -> paymentMethodSlug = nullableStringAdapter.fromJson(reader)
                16 -> pricePerCrypto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricePerCrypto", "pricePerCrypto", reader)
                17 -> fiatPerCrypto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fiatPerCrypto", "fiatPerCrypto", reader)
                18 -> ownerRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ownerRate", "ownerRate", reader)
                19 -> canStartTrade = nullableBooleanAdapter.fromJson(reader)
                20 -> tradeTimeLimit = nullableStringAdapter.fromJson(reader)
                21 -> warnings = nullableStringListAdapter.fromJson(reader)
                22 -> margin = nullableStringAdapter.fromJson(reader)
                // originalData is required like the price fields, while margin above is optional.
                23 -> originalData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originalData", "originalData", reader)
                24 -> giftCardType = nullableStringListAdapter.fromJson(reader)
                25 -> uploadUrls = uploadUrlsAdapter.fromJson(reader)
                26 -> percentPerUsd = nullableStringAdapter.fromJson(reader)
                27 -> showFullNameWarning = nullableBooleanAdapter.fromJson(reader)
                28 -> bankNameList = bankNameListAdapter.fromJson(reader)
                29 -> paymentMethodCountry = paymentMethodCountryAdapter.fromJson(reader)
                30 -> {
                    // The flag is set even when the value read is null, so an explicit "message":
                    // null overwrites the entity's own value after construction.
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                31 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                32 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        // Consumes the closing brace so the caller's reader ends up past this object.
        reader.endObject()
        // Required keys that never appeared fail here with missingProperty. For example, an object
        // lacking "ownerRate" passes through the loop but throws at ownerRate below. The value
        // read from "margin" goes into offerMargin.
        return OfferDetailsDataEntity(
            amountRange = amountRange,
            averageTradeSpeed = averageTradeSpeed,
            cryptoCurrencyCode = cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode", "cryptoCurrencyCode", reader),
            fees = fees,
            fiatCurrencyId = fiatCurrencyId ?: throw Util.missingProperty("fiatCurrencyId", "fiatCurrencyId", reader),
            fiatCurrencyCode = fiatCurrencyCode ?: throw Util.missingProperty("fiatCurrencyCode", "fiatCurrencyCode", reader),
            idHashed = idHashed ?: throw Util.missingProperty("idHashed", "idHashed", reader),
            isAutomated = automated ?: throw Util.missingProperty("isAutomated", "isAutomated", reader),
            isGiftCardOffer = isGiftCardOffer ?: throw Util.missingProperty("isGiftCardOffer", "isGiftCardOffer", reader),
            giftCardReceiptRequired = giftCardReceiptRequired,
            giftCardMaxCodeLength = giftCardMaxCodeLength,
            offerOwner = offerOwner,
            offerTerms = offerTerms,
            offerType = offerType,
            paymentMethod = paymentMethod,
            paymentMethodSlug = paymentMethodSlug,
            pricePerCrypto = pricePerCrypto ?: throw Util.missingProperty("pricePerCrypto", "pricePerCrypto", reader),
            fiatPerCrypto = fiatPerCrypto ?: throw Util.missingProperty("fiatPerCrypto", "fiatPerCrypto", reader),
            ownerRate = ownerRate ?: throw Util.missingProperty("ownerRate", "ownerRate", reader),
            canStartTrade = canStartTrade,
            tradeTimeLimit = tradeTimeLimit,
            warnings = warnings,
            offerMargin = margin,
            originalData = originalData ?: throw Util.missingProperty("originalData", "originalData", reader),
            giftCardType = giftCardType,
            uploadUrls = uploadUrls,
            percentPerUsd = percentPerUsd,
            showFullNameWarning = showFullNameWarning,
            bankNameList = bankNameList,
            paymentMethodCountry = paymentMethodCountry
        ).apply {
            // Only keys that were actually present overwrite these properties, so an object
            // without "title" leaves title as the entity holds it after construction.
            if (messageSet) {
                this.message = message
            }
            if (titleSet) {
                this.title = title
            }
            if (errorSet) {
                this.error = error
            }
        }
    }

    /**
     * Writes all 33 keys in the same order as options, each through the delegate chosen for its
     * type.
     */
    override fun toJson(writer: JsonWriter, `value`: OfferDetailsDataEntity?) {
        // A null entity is rejected; callers that need null support wrap the adapter with
        // nullSafe(), which writes JSON null without calling this method.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is emitted before every value, including nullable ones; whether a null value
        // keeps its key in the output depends on the writer's serializeNulls setting.
        writer.name("amountRange")
        amountRangeAdapter.toJson(writer, `value`.amountRange)
        writer.name("averageTradeSpeed")
        nullableStringAdapter.toJson(writer, `value`.averageTradeSpeed)
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, `value`.cryptoCurrencyCode)
        writer.name("fees")
        nullableStringAdapter.toJson(writer, `value`.fees)
        writer.name("fiatCurrencyId")
        longAdapter.toJson(writer, `value`.fiatCurrencyId)
        writer.name("fiatCurrencyCode")
        stringAdapter.toJson(writer, `value`.fiatCurrencyCode)
        writer.name("idHashed")
        stringAdapter.toJson(writer, `value`.idHashed)
        writer.name("isAutomated")
        booleanAdapter.toJson(writer, `value`.isAutomated)
        writer.name("isGiftCardOffer")
        booleanAdapter.toJson(writer, `value`.isGiftCardOffer)
        writer.name("giftCardReceiptRequired")
        nullableBooleanAdapter.toJson(writer, `value`.giftCardReceiptRequired)
        writer.name("giftCardMaxCodeLength")
        nullableIntAdapter.toJson(writer, `value`.giftCardMaxCodeLength)
        writer.name("offerOwner")
        offerOwnerAdapter.toJson(writer, `value`.offerOwner)
        writer.name("offerTerms")
        nullableStringAdapter.toJson(writer, `value`.offerTerms)
        writer.name("offerType")
        nullableStringAdapter.toJson(writer, `value`.offerType)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, `value`.paymentMethod)
        writer.name("paymentMethodSlug")
        nullableStringAdapter.toJson(writer, `value`.paymentMethodSlug)
        writer.name("pricePerCrypto")
        stringAdapter.toJson(writer, `value`.pricePerCrypto)
        writer.name("fiatPerCrypto")
        stringAdapter.toJson(writer, `value`.fiatPerCrypto)
        writer.name("ownerRate")
        stringAdapter.toJson(writer, `value`.ownerRate)
        writer.name("canStartTrade")
        nullableBooleanAdapter.toJson(writer, `value`.canStartTrade)
        writer.name("tradeTimeLimit")
        nullableStringAdapter.toJson(writer, `value`.tradeTimeLimit)
        writer.name("warnings")
        nullableStringListAdapter.toJson(writer, `value`.warnings)
        // offerMargin is written under the key "margin", matching fromJson so that a round trip
        // keeps the value.
        writer.name("margin")
        nullableStringAdapter.toJson(writer, `value`.offerMargin)
        writer.name("originalData")
        stringAdapter.toJson(writer, `value`.originalData)
        writer.name("giftCardType")
        nullableStringListAdapter.toJson(writer, `value`.giftCardType)
        writer.name("uploadUrls")
        uploadUrlsAdapter.toJson(writer, `value`.uploadUrls)
        writer.name("percentPerUsd")
        nullableStringAdapter.toJson(writer, `value`.percentPerUsd)
        writer.name("showFullNameWarning")
        nullableBooleanAdapter.toJson(writer, `value`.showFullNameWarning)
        writer.name("bankNameList")
        bankNameListAdapter.toJson(writer, `value`.bankNameList)
        writer.name("paymentMethodCountry")
        paymentMethodCountryAdapter.toJson(writer, `value`.paymentMethodCountry)
        // message, title and error are always written, even though fromJson assigns them only when
        // their keys appear.
        writer.name("message")
        nullableStringAdapter.toJson(writer, `value`.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, `value`.error)
        writer.endObject()
    }
}
