/*
 * Reads and writes SendoutReviewDataEntity JSON, including the message, title and error keys that
 * are not constructor parameters. fromJson tracks the six constructor fields in a bit mask and the
 * three extra keys with separate flags. It builds the entity through the plain constructor or the
 * cached defaults constructor, then assigns only the extra keys that appeared. The nested
 * cryptoCurrency and fiatCurrency objects go through the adapter Moshi supplies for
 * SendoutReviewCurrencyEntity. toJson writes all nine names in a fixed order.
 */
package com.velravik.data.features.sendout.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SendoutReviewDataEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendoutReviewDataEntity>() {
    /**
     * Indices 0–5 map to constructor properties and 6–8 to message, title and error; the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipient", "address", "cryptoCurrency",
        "fiatCurrency", "isAdjusted", "blockchainId", "message", "title", "error"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "recipient")

    /**
     * This one adapter serves both cryptoCurrency and fiatCurrency.
     */
    private val currencyEntityAdapter: JsonAdapter<SendoutReviewCurrencyEntity?> =
        moshi.adapter<SendoutReviewCurrencyEntity?>(SendoutReviewCurrencyEntity::class.java,
            emptySet(), "cryptoCurrency")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isAdjusted")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "blockchainId")

    @Volatile
    private var constructorCache: Constructor<SendoutReviewDataEntity>? = null

    override fun fromJson(reader: JsonReader): SendoutReviewDataEntity? {
        var recipient: String? = null
        var address: String? = null
        var cryptoCurrency: SendoutReviewCurrencyEntity? = null
        var fiatCurrency: SendoutReviewCurrencyEntity? = null
        var isAdjusted: Boolean? = null
        var blockchainId: Long? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        // Bits 0–5 cover the six constructor fields; message, title and error use the booleans
        // below because they are set on the built object, not passed to a constructor.
        var localMask: Int = -1
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        var errorSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipient = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x1.inv()
                }
                1 -> {
                    address = stringAdapter.fromJson(reader)
                    localMask = localMask and 0x2.inv()
                }
                2 -> {
                    cryptoCurrency = currencyEntityAdapter.fromJson(reader)
                    localMask = localMask and 0x4.inv()
                }
                3 -> {
                    fiatCurrency = currencyEntityAdapter.fromJson(reader)
                    localMask = localMask and 0x8.inv()
                }
                4 -> {
                    isAdjusted = booleanAdapter.fromJson(reader)
                    localMask = localMask and 0x10.inv()
                }
                5 -> {
                    blockchainId = longAdapter.fromJson(reader)
                    localMask = localMask and 0x20.inv()
                }
                6 -> {
                    message = stringAdapter.fromJson(reader)
                    // The flag lets an explicit JSON null clear message, while an absent key
                    // leaves the value the entity was built with.
                    messageSet = true
                }
                7 -> {
                    title = stringAdapter.fromJson(reader)
                    titleSet = true
                }
                8 -> {
                    error = stringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()
        val result: SendoutReviewDataEntity
        // All six constructor properties were present in the JSON.
        if (localMask == 0x3f.inv()) {
            result = SendoutReviewDataEntity(
                recipient,
                address,
                cryptoCurrency,
                fiatCurrency,
                isAdjusted,
                blockchainId
            )
        }
        else {
            // The constructor is looked up by its parameter types once and stored for later calls.
            // Boxed Boolean and Long match the nullable properties, followed by the Int mask and
            // the marker.
            val localConstructor: Constructor<SendoutReviewDataEntity> =
                this.constructorCache
                    ?: SendoutReviewDataEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    SendoutReviewCurrencyEntity::class.java, SendoutReviewCurrencyEntity::class.java,
                    Boolean::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }

            // The trailing null fills the marker parameter.
            result = localConstructor.newInstance(
                recipient,
                address,
                cryptoCurrency,
                fiatCurrency,
                isAdjusted,
                blockchainId,
                localMask,
                null
            )
        }
        // These run after construction in both branches, so a key that appeared in the JSON always
        // overrides the value the entity was built with.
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

    override fun toJson(writer: JsonWriter, value: SendoutReviewDataEntity?) {
        // Null entities are rejected here; callers who want null output need the nullSafe wrapper
        // that the message names.
        if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipient")
        stringAdapter.toJson(writer, value.recipient)

        writer.name("address")
        stringAdapter.toJson(writer, value.address)

        writer.name("cryptoCurrency")
        currencyEntityAdapter.toJson(writer, value.cryptoCurrency)

        writer.name("fiatCurrency")
        currencyEntityAdapter.toJson(writer, value.fiatCurrency)

        writer.name("isAdjusted")
        booleanAdapter.toJson(writer, value.isAdjusted)

        writer.name("blockchainId")
        longAdapter.toJson(writer, value.blockchainId)

        // message, title and error are written too, so a round trip keeps them even though the
        // constructor does not take them.
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SendoutReviewDataEntity").append(')') }
}
