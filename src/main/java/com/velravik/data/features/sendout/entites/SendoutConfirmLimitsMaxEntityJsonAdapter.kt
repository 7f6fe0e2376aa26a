/*
 * Moshi adapter that converts SendoutConfirmLimitsMaxEntity to and from JSON. fromJson matches
 * each key against options and reads its value with one shared String adapter. For each key it
 * finds, it clears one bit in mask. The final mask decides whether to call the plain constructor
 * or the Kotlin defaults constructor. That constructor is looked up by reflection on first need
 * and kept in constructorRef. toJson writes both fields.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendoutConfirmLimitsMaxEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendoutConfirmLimitsMaxEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("fiatAmount", "cryptoAmount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "fiatAmount")

    @Volatile
    private var constructorRef: Constructor<SendoutConfirmLimitsMaxEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutConfirmLimitsMaxEntity {
        var fiatAmount: String? = null
        var cryptoAmount: String? = null

        reader.beginObject()

        // All bits start set, and each bit still set marks a parameter that the defaults
        // constructor must fill with its default. Bit 0 is fiatAmount and bit 1 is cryptoAmount.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException instead of
                    // falling back to the empty-string default.
                    fiatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fiatAmount",
                        "fiatAmount",
                        reader
                    )
                    mask = mask and 1.inv()
                }

                1 -> {
                    cryptoAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cryptoAmount",
                        "cryptoAmount",
                        reader
                    )
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // When both keys were seen, -1 with bits 0 and 1 cleared is -4, so no default is needed.
        // If only fiatAmount came, mask is -2, and bit 1 tells the defaults constructor to use an
        // empty cryptoAmount.
        if (mask == -4) {
            return SendoutConfirmLimitsMaxEntity(
                fiatAmount = fiatAmount as String,
                cryptoAmount = cryptoAmount as String
            )
        } else {
            val localConstructor = constructorRef ?: SendoutConfirmLimitsMaxEntity::class.java
                .getDeclaredConstructor(
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            return localConstructor.newInstance(fiatAmount, cryptoAmount, mask, null)
        }
    }

    /**
     * A null entity throws here; only an adapter wrapped with nullSafe() accepts it.
     */
    override fun toJson(writer: JsonWriter, value_: SendoutConfirmLimitsMaxEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("fiatAmount")
        stringAdapter.toJson(writer, value_.fiatAmount)
        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value_.cryptoAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")

            append("SendoutConfirmLimitsMaxEntity")

            append(')')
        }
    }
}
