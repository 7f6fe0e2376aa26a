/*
 * Converts SolroNixInfoDataEntity to and from JSON through Moshi, matching object keys against a
 * fixed name table and handing each value to an adapter fetched from the Moshi instance when this
 * adapter is built. fromJson gathers every field into a nullable local. It rejects an explicit
 * null for a required field as soon as that field is read, and rejects an absent required field
 * only after the whole object is consumed. message, title and error are assigned to the built
 * instance afterwards, and only when their keys appeared. toJson writes the constructor fields,
 * then those three, in one fixed sequence.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.solronix.domain.EscrowStatus
import com.squareup.moshi.internal.Util

/**
 * Reads and writes SolroNixInfoDataEntity field by field, including the message, title and error
 * properties it inherits from DataEntity.
 */
class SolroNixInfoDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SolroNixInfoDataEntity>() {
    /**
     * selectName returns the position of a key in this list, so each numbered branch in fromJson
     * is tied to this exact order; inserting a name before "message" would make index 23 select
     * the new key and shift message, title and error down by one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tradeId", "offerId",
            "tradeStarted", "rate", "labels", "partner", "paymentMethod", "fiatAmount",
            "fiatCurrencyCode", "cryptoAmount", "cryptoCurrencyCode", "fiatEquivalent", "isBuyer",
            "platformCryptoFee", "platformFiatFee", "tradeInstructions", "tradeExpiresAt",
            "tradeStatus", "tradeCompleted", "channels", "allowedActions", "defaultAction",
            "dispute", "message", "title", "error")

    /**
     * Shared by every non-nullable string field, not just tradeId; the last argument names only
     * the first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "tradeId")

    /**
     * Built on Kotlin's primitive long class; tradeCompleted uses the boxed type through
     * nullableLongAdapter instead, since it must be able to hold null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "tradeStarted")

    /**
     * Serves rate, defaultAction and the inherited message, title and error; its result is stored
     * without a null check, so a JSON null simply becomes null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rate")

    /**
     * Same List<String> type as allowedActionsAdapter; the two differ only in how fromJson treats
     * a null result: kept here for labels, rejected there for allowedActions.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "labels")

    /**
     * The nested partner, channels and dispute types each get their own adapter from Moshi, which
     * decides how their inner fields are read and written.
     */
    private val partnerAdapter: JsonAdapter<SolroNixInfoPartnerDomainEntity> =
            moshi.adapter(SolroNixInfoPartnerDomainEntity::class.java, emptySet(), "partner")

    /**
     * Primitive boolean adapter for isBuyer, which is required and throws on null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isBuyer")

    private val tradeStatusAdapter: JsonAdapter<EscrowStatus> =
            moshi.adapter(EscrowStatus::class.java, emptySet(), "tradeStatus")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "tradeCompleted")

    private val channelsAdapter: JsonAdapter<SolroNixInfoChanelDomainEntity> =
            moshi.adapter(SolroNixInfoChanelDomainEntity::class.java, emptySet(), "channels")

    private val allowedActionsAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "allowedActions")

    private val disputeAdapter: JsonAdapter<SolroNixInfoDisputeDomainEntity> =
            moshi.adapter(SolroNixInfoDisputeDomainEntity::class.java, emptySet(), "dispute")

    /**
     * Works in two passes: the loop fills locals key by key, then the constructor call checks that
     * every required local was set. An empty object {} therefore passes the loop and fails at
     * tradeId in the constructor call.
     */
    override fun fromJson(reader: JsonReader): SolroNixInfoDataEntity {
        // Every local starts null, including those for non-nullable properties, so null after the
        // loop means the key never appeared.
        var tradeId: String? = null
        var offerId: String? = null
        var tradeStarted: Long? = null
        var rate: String? = null
        var labels: List<String>? = null
        var partner: SolroNixInfoPartnerDomainEntity? = null
        var paymentMethod: String? = null
        var fiatAmount: String? = null
        var fiatCurrencyCode: String? = null
        var cryptoAmount: String? = null
        var cryptoCurrencyCode: String? = null
        var fiatEquivalent: String? = null
        var isBuyer: Boolean? = null
        var platformCryptoFee: String? = null
        var platformFiatFee: String? = null
        var tradeInstructions: String? = null
        var tradeExpiresAt: Long? = null
        var tradeStatus: EscrowStatus? = null
        var tradeCompleted: Long? = null
        var channels: SolroNixInfoChanelDomainEntity? = null
        var allowedActions: List<String>? = null
        var defaultAction: String? = null
        var dispute: SolroNixInfoDisputeDomainEntity? = null
        var error: String? = null
        var message: String? = null
        var title: String? = null
        // Base fields are only overwritten when their key was present in the JSON.
        var errorSet = false
        var messageSet = false
        var titleSet = false
        // Throws if the next token is not the start of an object, so a JSON array or scalar is
        // rejected before any field is read.
        reader.beginObject()
        // A key that appears twice is read twice and the later value replaces the earlier one,
        // since each branch just assigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull; {"tradeId":
                // null} fails at this branch, whereas leaving tradeId out fails later with
                // missingProperty.
                0 -> tradeId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradeId", "tradeId", reader)
                1 -> offerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("offerId", "offerId", reader)
                2 -> tradeStarted = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradeStarted", "tradeStarted", reader)
                // Both an absent key and an explicit null leave rate null, so the result cannot
                // tell the two apart.
                3 -> rate = nullableStringAdapter.fromJson(reader)
                4 -> labels = nullableListOfStringAdapter.fromJson(reader)
                5 -> partner = partnerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partner", "partner", reader)
                6 -> paymentMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                7 -> fiatAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fiatAmount", "fiatAmount", reader)
                8 -> fiatCurrencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fiatCurrencyCode", "fiatCurrencyCode", reader)
                9 -> cryptoAmount = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cryptoAmount", "cryptoAmount", reader)
                10 -> cryptoCurrencyCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cryptoCurrencyCode", "cryptoCurrencyCode", reader)
                11 -> fiatEquivalent = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fiatEquivalent", "fiatEquivalent", reader)
                12 -> isBuyer = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBuyer", "isBuyer", reader)
                13 -> platformCryptoFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platformCryptoFee", "platformCryptoFee", reader)
                14 -> platformFiatFee = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("platformFiatFee", "platformFiatFee", reader)
                15 -> tradeInstructions = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradeInstructions", "tradeInstructions", reader)
                16 -> tradeExpiresAt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradeExpiresAt", "tradeExpiresAt", reader)
                17 -> tradeStatus = tradeStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tradeStatus", "tradeStatus", reader)
                // Optional, like rate: null and absence both give a null tradeCompleted.
                18 -> tradeCompleted = nullableLongAdapter.fromJson(reader)
                19 -> channels = channelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channels", "channels", reader)
                20 -> allowedActions = allowedActionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowedActions", "allowedActions", reader)
                21 -> defaultAction = nullableStringAdapter.fromJson(reader)
                22 -> dispute = disputeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dispute", "dispute", reader)
                // The set flag is raised even when the value is null, so {"message": null} later
                // clears the inherited message, while an absent key leaves the property as
                // constructed.
                23 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                24 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                25 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed before skipValue because selectName leaves an unmatched
                    // name unread; skipValue then discards the value together with any nested
                    // arrays or objects.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before any required-field check, so the reader has finished
        // the object when missingProperty reports a field.
        reader.endObject()
        // Kotlin evaluates these arguments top to bottom, so only the first absent required field
        // is reported: if both offerId and partner are missing, the error names offerId.
        return SolroNixInfoDataEntity(
                tradeId = tradeId ?: throw Util.missingProperty("tradeId", "tradeId", reader),
                offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
                tradeStarted = tradeStarted ?: throw Util.missingProperty("tradeStarted", "tradeStarted", reader),
                rate = rate,
                labels = labels,
                partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                fiatAmount = fiatAmount ?: throw Util.missingProperty("fiatAmount", "fiatAmount", reader),
                fiatCurrencyCode = fiatCurrencyCode ?: throw Util.missingProperty("fiatCurrencyCode", "fiatCurrencyCode", reader),
                cryptoAmount = cryptoAmount ?: throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader),
                cryptoCurrencyCode = cryptoCurrencyCode ?: throw Util.missingProperty("cryptoCurrencyCode", "cryptoCurrencyCode", reader),
                fiatEquivalent = fiatEquivalent ?: throw Util.missingProperty("fiatEquivalent", "fiatEquivalent", reader),
                isBuyer = isBuyer ?: throw Util.missingProperty("isBuyer", "isBuyer", reader),
                platformCryptoFee = platformCryptoFee ?: throw Util.missingProperty("platformCryptoFee", "platformCryptoFee", reader),
                platformFiatFee = platformFiatFee ?: throw Util.missingProperty("platformFiatFee", "platformFiatFee", reader),
                tradeInstructions = tradeInstructions ?: throw Util.missingProperty("tradeInstructions", "tradeInstructions", reader),
                tradeExpiresAt = tradeExpiresAt ?: throw Util.missingProperty("tradeExpiresAt", "tradeExpiresAt", reader),
                tradeStatus = tradeStatus ?: throw Util.missingProperty("tradeStatus", "tradeStatus", reader),
                tradeCompleted = tradeCompleted,
                channels = channels ?: throw Util.missingProperty("channels", "channels", reader),
                allowedActions = allowedActions ?: throw Util.missingProperty("allowedActions", "allowedActions", reader),
                defaultAction = defaultAction,
                dispute = dispute ?: throw Util.missingProperty("dispute", "dispute", reader)
        ).apply {
            // These three are not constructor parameters, so they are assigned on the new
            // instance; each flag keeps an absent key from replacing the constructed value with
            // null.
            if (messageSet) this.message = message
            if (titleSet) this.title = title
            if (errorSet) this.error = error
        }
    }

    /**
     * Rejects a null value outright; only a nullSafe() wrapper around this adapter can write a
     * JSON null for the whole entity.
     */
    override fun toJson(writer: JsonWriter, value: SolroNixInfoDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, ending with the three inherited
        // fields.
        writer.name("tradeId")
        stringAdapter.toJson(writer, value.tradeId)
        writer.name("offerId")
        stringAdapter.toJson(writer, value.offerId)
        writer.name("tradeStarted")
        longAdapter.toJson(writer, value.tradeStarted)
        // A null rate, labels, tradeCompleted or defaultAction is passed to its nullable adapter
        // rather than skipped; whether the key then appears depends on the writer's serializeNulls
        // setting.
        writer.name("rate")
        nullableStringAdapter.toJson(writer, value.rate)
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, value.labels)
        writer.name("partner")
        partnerAdapter.toJson(writer, value.partner)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        writer.name("fiatAmount")
        stringAdapter.toJson(writer, value.fiatAmount)
        writer.name("fiatCurrencyCode")
        stringAdapter.toJson(writer, value.fiatCurrencyCode)
        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value.cryptoAmount)
        writer.name("cryptoCurrencyCode")
        stringAdapter.toJson(writer, value.cryptoCurrencyCode)
        writer.name("fiatEquivalent")
        stringAdapter.toJson(writer, value.fiatEquivalent)
        writer.name("isBuyer")
        booleanAdapter.toJson(writer, value.isBuyer)
        writer.name("platformCryptoFee")
        stringAdapter.toJson(writer, value.platformCryptoFee)
        writer.name("platformFiatFee")
        stringAdapter.toJson(writer, value.platformFiatFee)
        writer.name("tradeInstructions")
        stringAdapter.toJson(writer, value.tradeInstructions)
        writer.name("tradeExpiresAt")
        longAdapter.toJson(writer, value.tradeExpiresAt)
        writer.name("tradeStatus")
        tradeStatusAdapter.toJson(writer, value.tradeStatus)
        writer.name("tradeCompleted")
        nullableLongAdapter.toJson(writer, value.tradeCompleted)
        writer.name("channels")
        channelsAdapter.toJson(writer, value.channels)
        writer.name("allowedActions")
        allowedActionsAdapter.toJson(writer, value.allowedActions)
        writer.name("defaultAction")
        nullableStringAdapter.toJson(writer, value.defaultAction)
        writer.name("dispute")
        disputeAdapter.toJson(writer, value.dispute)

        // message, title and error are written whether or not the parsed JSON contained them, so a
        // round trip can add these keys with null values.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    /**
     * Fixed label returned whenever the adapter is printed or logged.
     */
    override fun toString(): String = "GeneratedJsonAdapter(SolroNixInfoDataEntity)"
}
