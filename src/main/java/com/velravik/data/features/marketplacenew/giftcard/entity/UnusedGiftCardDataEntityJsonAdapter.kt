/*
 * Reads and writes UnusedGiftCardDataEntity as a JSON object with the keys meta, items, message,
 * title and error. fromJson reads each known key into a local variable. It records in mask0 which
 * constructor arguments were seen, and in general0 to general2 which later-assigned properties
 * were seen. It then builds the object through the plain constructor or through a cached defaults
 * constructor. toJson writes all five keys in a fixed order using the same child adapters.
 */
package com.velravik.data.features.marketplacenew.giftcard.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnusedGiftCardDataEntityJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UnusedGiftCardDataEntity>() {
    /**
     * selectName returns indices in this order, so the when branches 0 to 4 must stay aligned with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("meta", "items", "message",
            "title", "error")

    private val nullableUnusedGifCardMetaEntityAdapter:
            JsonAdapter<UnusedGifCardMetaEntity?> =
            moshi.adapter(UnusedGifCardMetaEntity::class.java, emptySet(), "meta")

    private val nullableListOfUnusedCardItemEntityAdapter:
            JsonAdapter<List<UnusedCardItemEntity>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, UnusedCardItemEntity::class.java),
            emptySet(), "items")

    /**
     * One String adapter serves message, title and error alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "message")

    /**
     * Looked up by reflection the first time it is needed and reused after that; Volatile makes a
     * constructor stored by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UnusedGiftCardDataEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UnusedGiftCardDataEntity)"

    override fun fromJson(reader: JsonReader): UnusedGiftCardDataEntity {
        reader.beginObject()
        var meta: UnusedGifCardMetaEntity? = null
        var items: List<UnusedCardItemEntity>? = null
        var message: String? = null
        var title: String? = null
        var error: String? = null
        var general0: Boolean = false
        var general1: Boolean = false
        var general2: Boolean = false
        // All bits start set; reading meta clears bit 0 and reading items clears bit 1, even when
        // the JSON value is null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = nullableUnusedGifCardMetaEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    items = nullableListOfUnusedCardItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                // The flags record presence, so an absent key leaves the property as the object
                // was built, while an explicit null overwrites it with null.
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    general0 = true
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    general1 = true
                }
                4 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    general2 = true
                }
                -1 -> {
                    // Unknown keys make selectName return -1 and are skipped whole, value
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 3.inv(), which is -4: every constructor argument came from JSON,
        // so the plain constructor is used.
        if (mask0 == 3.inv()) {
            val msg0: UnusedGiftCardDataEntity = UnusedGiftCardDataEntity(meta, items)
            if (general0) {
                msg0.message = message
            }
            if (general1) {
                msg0.title = title
            }
            if (general2) {
                msg0.error = error
            }
            return msg0
        } else {
            // With a bit still set, the Kotlin defaults constructor fills that argument; for
            // example, if only items is present, mask0 stays at -3, so meta gets its declared
            // default UnusedGifCardMetaEntity().
            val localConstructor: Constructor<UnusedGiftCardDataEntity>? = this.constructorRef
            val msg0: UnusedGiftCardDataEntity =
                    (if (localConstructor == null) {
                val objectConstructor:
                        Constructor<UnusedGiftCardDataEntity> =
                        UnusedGiftCardDataEntity::class.java.getDeclaredConstructor(
                        UnusedGifCardMetaEntity::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = objectConstructor
                objectConstructor
                    }
                    else {
                        localConstructor
                    }).newInstance(meta, items, mask0, null)
            if (general0) {
                msg0.message = message
            }
            if (general1) {
                msg0.title = title
            }
            if (general2) {
                msg0.error = error
            }
            return msg0
        }
    }

    override fun toJson(writer: JsonWriter, value: UnusedGiftCardDataEntity?) {
        // Null is refused here; callers that write nullable values need the nullSafe wrapper named
        // in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the child adapters; whether they appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("meta")
        nullableUnusedGifCardMetaEntityAdapter.toJson(writer, value.meta)
        writer.name("items")
        nullableListOfUnusedCardItemEntityAdapter.toJson(writer, value.items)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
