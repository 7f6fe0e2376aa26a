/*
 * Converts TradesDataEntity to and from a JSON object with the keys trades, message, title and
 * error. fromJson uses a bitmask to record whether trades was read and chooses the plain or the
 * default-arguments constructor from it. It then assigns message, title and error only if their
 * keys were present. toJson writes all four keys in a fixed order.
 */
package com.velravik.data.features.trades.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TradesDataEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<TradesDataEntity>() {
    /**
     * Index 0 is the only constructor parameter; indexes 1 to 3 are assigned on the built object.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trades", "message", "title", "error")

    private val nullableTradesItemsEntityAdapter: JsonAdapter<TradesItemsEntity?> = moshi.adapter(TradesItemsEntity::class.java, emptySet(), "trades")

    /**
     * Message, title and error share this adapter; an explicit JSON null sets the property to
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * Holds the default-arguments constructor, fetched by reflection the first time trades is
     * absent and reused afterward.
     */
    @Volatile
    private var constructorRef: Constructor<TradesDataEntity>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TradesDataEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): TradesDataEntity {
        var trades: TradesItemsEntity? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        var messageSet: Boolean = false
        var titleSet: Boolean = false
        var errorSet: Boolean = false
        // All bits start set; reading trades clears bit 0, which gives -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trades = nullableTradesItemsEntityAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error = nullableStringAdapter.fromJson(reader)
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
        val result: TradesDataEntity
        // For an object containing trades, mask0 is -2 and the plain constructor runs. For
        // {"message": "x"}, mask0 stays -1, so bit 0 makes trades take its default, null.
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = TradesDataEntity(
                 trades = trades
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<TradesDataEntity>? = this.constructorRef
                    ?: TradesDataEntity::class.java.getDeclaredConstructor(
                    TradesItemsEntity::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are trades, the mask, and null for the marker parameter.
            result = localConstructor!!.newInstance(
                 trades,
                 mask0,
                 null
            )
        }
        // These are applied after construction, and only for keys that were seen, so missing keys
        // leave these properties as constructed.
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
    override fun toJson(writer: JsonWriter, value: TradesDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trades")
        nullableTradesItemsEntityAdapter.toJson(writer, value.trades)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
