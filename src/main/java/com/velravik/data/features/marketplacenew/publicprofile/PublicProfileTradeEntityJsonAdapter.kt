/*
 * Converts JSON objects to PublicProfileTradeEntity and back using Moshi. The four delegate
 * adapters are shared across the nine fields by value type. fromJson collects each known key into
 * a nullable local and skips unknown keys. It then builds the entity, and the build fails only
 * when tradeId is null or absent. toJson writes all nine keys in declaration order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PublicProfileTradeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicProfileTradeEntity>() {
    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fiatAmount",
        "tradeId",
        "offerType",
        "fiatCurrencyCode",
        "cryptoAmount",
        "cryptoCurrencyCode",
        "paymentMethod",
        "status",
        "timestamp"
    )

    /**
     * One BigDecimal adapter serves both fiatAmount and cryptoAmount, even though it is requested
     * under the name "fiatAmount".
     */
    private val decimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "fiatAmount"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "tradeId"
    )

    /**
     * Shared by offerType, fiatCurrencyCode, cryptoCurrencyCode, paymentMethod and status; a JSON
     * null is stored as null without any error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "offerType"
    )

    private val timestampAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "timestamp"
    )

    override fun fromJson(reader: JsonReader): PublicProfileTradeEntity {
        var fiatAmount: BigDecimal? = null
        var tradeId: String? = null
        var offerType: String? = null
        var fiatCurrencyCode: String? = null
        var cryptoAmount: BigDecimal? = null
        var cryptoCurrencyCode: String? = null
        var paymentMethod: String? = null
        var status: String? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fiatAmount = decimalAdapter.fromJson(reader)
                // An explicit "tradeId": null throws at once through Util.unexpectedNull, which is
                // a different error from the missing-key case below.
                1 -> tradeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tradeId", "tradeId", reader)
                2 -> offerType = nullableStringAdapter.fromJson(reader)
                3 -> fiatCurrencyCode = nullableStringAdapter.fromJson(reader)
                4 -> cryptoAmount = decimalAdapter.fromJson(reader)
                5 -> cryptoCurrencyCode = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                7 -> status = nullableStringAdapter.fromJson(reader)
                8 -> timestamp = timestampAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The tradeId check runs only after endObject. For example, {"status":"done","extra":1} is
        // read completely, "extra" is skipped, and then missingProperty is thrown for tradeId.
        return PublicProfileTradeEntity(
            fiatAmount = fiatAmount,
            tradeId = tradeId ?: throw Util.missingProperty("tradeId", "tradeId", reader),
            offerType = offerType,
            fiatCurrencyCode = fiatCurrencyCode,
            cryptoAmount = cryptoAmount,
            cryptoCurrencyCode = cryptoCurrencyCode,
            paymentMethod = paymentMethod,
            status = status,
            timestamp = timestamp
        )
    }

    /**
     * Every property is written, including null ones; the writer's settings decide how nulls
     * appear.
     */
    override fun toJson(writer: JsonWriter, value: PublicProfileTradeEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fiatAmount")
        decimalAdapter.toJson(writer, value.fiatAmount)
        writer.name("tradeId")
        stringAdapter.toJson(writer, value.tradeId)
        writer.name("offerType")
        nullableStringAdapter.toJson(writer, value.offerType)
        writer.name("fiatCurrencyCode")
        nullableStringAdapter.toJson(writer, value.fiatCurrencyCode)
        writer.name("cryptoAmount")
        decimalAdapter.toJson(writer, value.cryptoAmount)
        writer.name("cryptoCurrencyCode")
        nullableStringAdapter.toJson(writer, value.cryptoCurrencyCode)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublicProfileTradeEntity)"
}
