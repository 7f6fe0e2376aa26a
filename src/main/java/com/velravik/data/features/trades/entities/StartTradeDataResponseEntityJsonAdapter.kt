/*
 * Converts StartTradeDataResponseEntity to and from a JSON object with five string keys. fromJson
 * uses a bitmask to track which constructor keys appeared. It uses the plain constructor when both
 * appeared and the default-arguments constructor otherwise, then sets message, title and error
 * only if their keys were read. toJson writes all five keys in a fixed order.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StartTradeDataResponseEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartTradeDataResponseEntity>() {
    /**
     * The indexes here match the when branches in fromJson; a name not listed yields -1, and that
     * key and its value are skipped.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("webviewUrl", "tradeId", "message", "title", "error")

    /**
     * All five keys share this adapter, so an explicit JSON null stays null instead of being
     * replaced by an empty-string default.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "webviewUrl")

    /**
     * Holds the default-arguments constructor, which is found by reflection on first use and
     * cached for later calls.
     */
    @Volatile
    private var constructorRef: Constructor<StartTradeDataResponseEntity>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StartTradeDataResponseEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): StartTradeDataResponseEntity {
        var webviewUrl: String? = ""
        var tradeId: String? = ""
        var message: String? = null
        var title: String? = null
        var error: String? = null
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        var errorSet: Boolean = false
        // All bits start set; reading webviewUrl clears bit 0 and reading tradeId clears bit 1, so
        // a bit still set marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    webviewUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    tradeId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                4 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: StartTradeDataResponseEntity
        // When both keys are read, mask0 ends at -4 and the plain constructor is used. With only
        // webviewUrl present, mask0 is -2, and bit 1 makes tradeId default to an empty string.
        if (mask0 == 0xFFFFFFFC.toInt()) {
            result = StartTradeDataResponseEntity(
                 webviewUrl = webviewUrl as String?,
                 tradeId = tradeId as String?
            )
        } else {
            // The reflected constructor takes both strings, the mask, and null for the marker
            // parameter.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<StartTradeDataResponseEntity>? = this.constructorRef
                    ?: StartTradeDataResponseEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            result = localConstructor!!.newInstance(
                 webviewUrl,
                 tradeId,
                 mask0,
                 null
            )
        }
        // These three are not constructor parameters, so they are assigned on the built object,
        // and only when their key appeared.
        if (messageSet) {
            result.message = message
        }
        if (titleSet) {
            result.title = title
        }
        if (errorSet) {
            result.error = error
        }
        return result
    }

    /**
     * A null value throws; wrap this adapter with nullSafe to accept one.
     */
    override fun toJson(writer: JsonWriter, value: StartTradeDataResponseEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webviewUrl")
        stringAdapter.toJson(writer, value.webviewUrl)
        writer.name("tradeId")
        stringAdapter.toJson(writer, value.tradeId)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
