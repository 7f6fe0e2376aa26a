/*
 * Moshi adapter for WalletDataEntity. The "wallets" object goes to Moshi's adapter for
 * WalletsEntity and into the constructor. message, title and error share one nullable string
 * adapter and are assigned to the built object only if their keys appeared. toJson writes all four
 * keys back in a fixed order.
 */
package com.velravik.data.features.wallet.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WalletDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletDataEntity>() {
    /**
     * The order sets the branch numbers: "wallets" 0, "message" 1, "title" 2, "error" 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("wallets", "message", "title",
            "error")

    private val walletsAdapter: JsonAdapter<WalletsEntity> = moshi.adapter(WalletsEntity::class.java,
            emptySet(), "wallets")

    /**
     * Fetched under "message", yet also used for title and error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "message")

    /**
     * 38 is 21 prefix characters plus 16 for the type name plus 1.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("WalletDataEntity").append(')') }

    public override fun fromJson(reader: JsonReader): WalletDataEntity {
        var wallets: WalletsEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null

        // A key present with JSON null sets its flag, so the property becomes null; a missing key
        // leaves it untouched.
        var `message$set`: Boolean = false
        var `title$set`: Boolean = false
        var `error$set`: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    wallets = walletsAdapter.fromJson(reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    `message$set` = true
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    `title$set` = true
                }
                3 -> {
                    error = stringAdapter.fromJson(reader)
                    `error$set` = true
                }
                -1 -> {
                    // Unlisted keys are consumed name and value together, so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletDataEntity(
            wallets = wallets
        ).apply {
            if (`message$set`) {
                this.message = message
            }
            if (`title$set`) {
                this.title = title
            }
            if (`error$set`) {
                this.error = error
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: WalletDataEntity?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, whether or not it was present when read.
        writer.beginObject()
        writer.name("wallets")
        walletsAdapter.toJson(writer, value_.wallets)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
