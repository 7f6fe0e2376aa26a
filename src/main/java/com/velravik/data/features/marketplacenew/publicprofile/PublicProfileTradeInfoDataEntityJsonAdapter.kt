/*
 * Converts JSON to PublicProfileTradeInfoDataEntity and back, keeping the data class defaults for
 * any keys the JSON leaves out. fromJson reads the known keys into locals and clears one bit of
 * mask for each key it sees. After the object ends, it calls the plain constructor if all six keys
 * were seen. Otherwise it calls a reflected constructor that takes the mask, and caches that
 * constructor in constructorRef. toJson always writes all six keys.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicProfileTradeInfoDataEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PublicProfileTradeInfoDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "partners",
        "completedTrades",
        "btcVolume",
        "usdtVolume",
        "ethVolume",
        "usdcVolume"
    )

    /**
     * Uses the primitive int type; fromJson turns a JSON null for partners or completedTrades into
     * an unexpectedNull error rather than storing 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "partners"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "btcVolume"
    )

    @Volatile
    private var constructorRef: Constructor<PublicProfileTradeInfoDataEntity>? = null

    override fun fromJson(reader: JsonReader): PublicProfileTradeInfoDataEntity {
        var partners = 0
        var completedTrades = 0
        var btcVolume: String? = null
        var usdtVolume: String? = null
        var ethVolume: String? = null
        var usdcVolume: String? = null
        // Starts with every bit set; bit i is cleared when the key at options index i is read, so
        // set bits mark the parameters left to their defaults.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    partners = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partners",
                        "partners",
                        reader
                    )
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    completedTrades = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "completedTrades",
                        "completedTrades",
                        reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    btcVolume = stringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so an explicit null
                    // counts as present and is passed on as null rather than defaulted.
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    usdtVolume = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    ethVolume = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    usdcVolume = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFC0 is -1 with its low six bits cleared, meaning every key was seen. For example,
        // JSON with only partners and btcVolume clears bits 0 and 2, giving 0xFFFFFFFA, so the
        // reflective path runs and the other four fields take their defaults.
        return if (mask == 0xFFFFFFC0.toInt()) {
            PublicProfileTradeInfoDataEntity(
                partners = partners,
                completedTrades = completedTrades,
                btcVolume = btcVolume,
                usdtVolume = usdtVolume,
                ethVolume = ethVolume,
                usdcVolume = usdcVolume
            )
        } else {
            // Some fields were absent: use the defaults constructor with the bit mask of missing fields
            val constructor = constructorRef ?: PublicProfileTradeInfoDataEntity::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the reflected signature: the six values in declaration order,
            // then the mask, then null for the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
            constructor.newInstance(
                partners,
                completedTrades,
                btcVolume,
                usdtVolume,
                ethVolume,
                usdcVolume,
                mask,
                null
            )
        }
    }

    /**
     * Both counts are always written as numbers, and the volume strings are written as given, null
     * included.
     */
    override fun toJson(writer: JsonWriter, value: PublicProfileTradeInfoDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partners")
        intAdapter.toJson(writer, value.partners)
        writer.name("completedTrades")
        intAdapter.toJson(writer, value.completedTrades)
        writer.name("btcVolume")
        stringAdapter.toJson(writer, value.btcVolume)
        writer.name("usdtVolume")
        stringAdapter.toJson(writer, value.usdtVolume)
        writer.name("ethVolume")
        stringAdapter.toJson(writer, value.ethVolume)
        writer.name("usdcVolume")
        stringAdapter.toJson(writer, value.usdcVolume)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PublicProfileTradeInfoDataEntity)"
}
