/*
 * Converts between JSON objects and TradesItemEntity. Reading walks the object once and matches
 * each key against a fixed option list. It decodes each value with one of four shared per-type
 * adapters and records in a bitmask which of the fifteen properties appeared. When every property
 * appeared, the primary constructor is called directly; otherwise a reflected constructor that
 * takes the bitmask fills the absent ones with their declared defaults. Writing emits all fifteen
 * keys in declaration order through the same per-type adapters.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

/**
 * Takes a Moshi instance up front because the nested adapters are resolved once here and reused
 * for every read and write.
 */
class TradesItemEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TradesItemEntity>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * in fromJson: tradeTypeId is 0, startedAt is 14, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tradeTypeId",
            "tradeHash", "statusId", "cryptoCurrencyId", "cryptoCurrencyCode",
            "fiatCurrencyId", "fiatCurrencyCode", "fiatFeeAmount", "fiatAmount",
            "cryptoAmount", "paymentMethod", "fiatPricePerBtc", "cryptoRateUsd",
            "partnerName", "startedAt")

    /**
     * One adapter per value type serves every property of that type, so this one, looked up with
     * the name tradeTypeId, also decodes statusId, cryptoCurrencyId and fiatCurrencyId. The boxed
     * Integer type is requested to match the nullable Int? properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "tradeTypeId")

    /**
     * Shared by all nine String properties, from tradeHash through partnerName, including the
     * amount, price and rate values.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tradeHash")

    /**
     * Used only for fiatFeeAmount, the one property held as a Double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "fiatFeeAmount")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "startedAt")

    @Volatile
    private var constructorRef: Constructor<TradesItemEntity>? = null

    /**
     * Capacity 38 is the exact length of GeneratedJsonAdapter(TradesItemEntity).
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TradesItemEntity").append(')') }

    /**
     * Expects the reader to be positioned at an object. A key present with JSON null and an absent
     * key both leave the local null, but only the present key clears its mask bit. If a key
     * repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): TradesItemEntity {
        var tradeTypeId: Int? = null
        var tradeHash: String? = null
        var statusId: Int? = null
        var cryptoCurrencyId: Int? = null
        var cryptoCurrencyCode: String? = null
        var fiatCurrencyId: Int? = null
        var fiatCurrencyCode: String? = null
        var fiatFeeAmount: Double? = null
        var fiatAmount: String? = null
        var cryptoAmount: String? = null
        var paymentMethod: String? = null
        var fiatPricePerBtc: String? = null
        var cryptoRateUsd: String? = null
        var partnerName: String? = null
        var startedAt: Long? = null
        // Starts with all 32 bits set. Bit n, for n from 0 to 14, is cleared when the key at
        // option index n is read, and any bit still set tells the defaults constructor to use that
        // property's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tradeTypeId = nullableIntAdapter.fromJson(reader)
                    // -2 has every bit set except bit 0, so this clears bit 0. Each later branch
                    // clears its own bit the same way, down to -16385, which clears bit 14.
                    mask0 = mask0 and -2
                }
                1 -> {
                    tradeHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    statusId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    cryptoCurrencyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    cryptoCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    fiatCurrencyId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    fiatCurrencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    fiatFeeAmount = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    fiatAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    cryptoAmount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    paymentMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    fiatPricePerBtc = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    cryptoRateUsd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    partnerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    startedAt = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8000 has bits 15 to 31 set and bits 0 to 14 clear, which is reached only when all
        // fifteen keys appeared. Example: with only tradeHash and startedAt present, mask0 is -1
        // and -3 and -16385, giving 0xffffbffd, so the else branch runs.
        return if (mask0 == 0xffff8000.toInt()) {
            TradesItemEntity(
                tradeTypeId = tradeTypeId,
                tradeHash = tradeHash,
                statusId = statusId,
                cryptoCurrencyId = cryptoCurrencyId,
                cryptoCurrencyCode = cryptoCurrencyCode,
                fiatCurrencyId = fiatCurrencyId,
                fiatCurrencyCode = fiatCurrencyCode,
                fiatFeeAmount = fiatFeeAmount,
                fiatAmount = fiatAmount,
                cryptoAmount = cryptoAmount,
                paymentMethod = paymentMethod,
                fiatPricePerBtc = fiatPricePerBtc,
                cryptoRateUsd = cryptoRateUsd,
                partnerName = partnerName,
                startedAt = startedAt
            )
        } else {
            // Kotlin gives a class with default arguments an extra constructor taking the regular
            // parameters, then an int bitmask, then a DefaultConstructorMarker. The types listed
            // here must match that signature in declaration order: boxed types for the nullable
            // properties and a primitive int for the mask.
            val localConstructor = this.constructorRef ?:
                    TradesItemEntity::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java,
                        Double::class.javaObjectType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                        }
            // Arguments follow the constructor's parameter order. For each set bit in mask0 the
            // passed value is ignored and the declared default is used, which is null for every
            // property here. The marker argument is passed as null.
            localConstructor.newInstance(
                /* tradeTypeId */
                tradeTypeId,
                /* tradeHash */
                tradeHash,
                /* statusId */
                statusId,
                /* cryptoCurrencyId */
                cryptoCurrencyId,
                /* cryptoCurrencyCode */
                cryptoCurrencyCode,
                /* fiatCurrencyId */
                fiatCurrencyId,
                /* fiatCurrencyCode */
                fiatCurrencyCode,
                /* fiatFeeAmount */
                fiatFeeAmount,
                /* fiatAmount */
                fiatAmount,
                /* cryptoAmount */
                cryptoAmount,
                /* paymentMethod */
                paymentMethod,
                /* fiatPricePerBtc */
                fiatPricePerBtc,
                /* cryptoRateUsd */
                cryptoRateUsd,
                /* partnerName */
                partnerName,
                /* startedAt */
                startedAt,
                /* mask0 */
                mask0,
                /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Writes all fifteen keys in declaration order. For a null property, the name and value are
     * written or dropped together according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TradesItemEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tradeTypeId")
        nullableIntAdapter.toJson(writer, value_.tradeTypeId)
        writer.name("tradeHash")
        nullableStringAdapter.toJson(writer, value_.tradeHash)
        writer.name("statusId")
        nullableIntAdapter.toJson(writer, value_.statusId)
        writer.name("cryptoCurrencyId")
        nullableIntAdapter.toJson(writer, value_.cryptoCurrencyId)
        writer.name("cryptoCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.cryptoCurrencyCode)
        writer.name("fiatCurrencyId")
        nullableIntAdapter.toJson(writer, value_.fiatCurrencyId)
        writer.name("fiatCurrencyCode")
        nullableStringAdapter.toJson(writer, value_.fiatCurrencyCode)
        writer.name("fiatFeeAmount")
        nullableDoubleAdapter.toJson(writer, value_.fiatFeeAmount)
        writer.name("fiatAmount")
        nullableStringAdapter.toJson(writer, value_.fiatAmount)
        writer.name("cryptoAmount")
        nullableStringAdapter.toJson(writer, value_.cryptoAmount)
        writer.name("paymentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("fiatPricePerBtc")
        nullableStringAdapter.toJson(writer, value_.fiatPricePerBtc)
        writer.name("cryptoRateUsd")
        nullableStringAdapter.toJson(writer, value_.cryptoRateUsd)
        writer.name("partnerName")
        nullableStringAdapter.toJson(writer, value_.partnerName)
        writer.name("startedAt")
        nullableLongAdapter.toJson(writer, value_.startedAt)
        writer.endObject()
    }
}
