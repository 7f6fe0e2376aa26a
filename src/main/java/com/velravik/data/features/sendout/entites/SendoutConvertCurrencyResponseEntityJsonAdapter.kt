/*
 * Moshi adapter for SendoutConvertCurrencyResponseEntity, where code and symbol are optional
 * strings that share one nullable String adapter. fromJson clears a mask bit for each key it finds
 * and uses the plain constructor only when both keys appeared. Otherwise the Kotlin defaults
 * constructor fills the rest with null; it is looked up once by reflection and cached in
 * constructorRef. toJson writes both names.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConvertCurrencyResponseEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConvertCurrencyResponseEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code", "symbol")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "code")

    @Volatile
    private var constructorRef: Constructor<SendoutConvertCurrencyResponseEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConvertCurrencyResponseEntity {
        var code: String? = null
        var symbol: String? = null

        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Unlike the limits adapter, this one accepts an explicit null and stores it
                    // as is.
                    code = stringAdapter.fromJson(reader)
                    // -2 is 1.inv(), so this clears bit 0 to mark code as supplied.
                    mask = mask and -2
                }

                1 -> {
                    symbol = stringAdapter.fromJson(reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // For example, {"code":"X"} leaves mask at -2, so bit 1 is still set and the defaults
        // constructor gives symbol its null default.
        if (mask == -4) {
            return SendoutConvertCurrencyResponseEntity(
                code = code, symbol = symbol
            )
        } else {
            // The constructor takes both strings, the mask and a marker argument that is passed as
            // null.
            val _constructor = constructorRef ?: SendoutConvertCurrencyResponseEntity::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            val instance = _constructor.newInstance(code, symbol, mask, null)
            return instance
        }
    }

    /**
     * Throws on a null entity.
     */
    override fun toJson(writer: JsonWriter, value_: SendoutConvertCurrencyResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(58) {
            append("GeneratedJsonAdapter(")
            append("SendoutConvertCurrencyResponseEntity")
            append(')')
        }
    }
}
