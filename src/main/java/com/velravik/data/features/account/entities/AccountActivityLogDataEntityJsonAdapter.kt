/*
 * Converts AccountActivityLogDataEntity to and from a JSON object with the keys items and meta.
 * fromJson decodes items with a list adapter for the item entity and meta with the meta entity's
 * adapter, clearing one mask bit per key seen. If both keys appeared the plain constructor runs.
 * Otherwise a default-argument constructor, looked up by reflection once and kept in
 * constructorRef, fills the missing ones with null. toJson writes both keys in the same order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [AccountActivityLogDataEntity]
 */
class AccountActivityLogDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountActivityLogDataEntity>() {

    /**
     * Index 0 is items and 1 is meta, matching the when branches; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "items",
            "meta"
    )

    /**
     * The parameterized List type lets Moshi supply a collection adapter whose elements are
     * decoded as AccountActivityLogItemEntity.
     */
    private val nullableListOfNullableAccountActivityLogItemEntityAdapter:
            JsonAdapter<List<AccountActivityLogItemEntity>?> =
            moshi.adapter(
            Types.newParameterizedType(List::class.java, AccountActivityLogItemEntity::class.java),
            emptySet(),
            "items"
    )

    private val nullableAccountActivityLogMetaEntityAdapter:
            JsonAdapter<AccountActivityLogMetaEntity?> =
            moshi.adapter(
            AccountActivityLogMetaEntity::class.java,
            emptySet(),
            "meta"
    )

    @Volatile
    private var constructorRef: Constructor<AccountActivityLogDataEntity>? = null

    /**
     * 50 is 21 prefix characters, plus 28 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("AccountActivityLogDataEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountActivityLogDataEntity {
        var items0: List<AccountActivityLogItemEntity>? = null
        var meta1: AccountActivityLogMetaEntity? = null
        // Bit 0 tracks items and bit 1 tracks meta; each bit stays set while its key is missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items0 =
                            nullableListOfNullableAccountActivityLogItemEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    meta1 = nullableAccountActivityLogMetaEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 cleared, so both keys were seen; with only items present the
        // mask is 0xfffffffe, bit 1 stays set and meta defaults to null.
        return if (mask0 == 0xfffffffc.toInt()) {
            AccountActivityLogDataEntity(
                    items = items0,
                    meta = meta1
            )
        } else {
            // List::class.java is used because the element type is erased in the constructor
            // signature; the order must be items, meta, mask, marker.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                AccountActivityLogDataEntity::class.java.getDeclaredConstructor(
                        List::class.java,
                        AccountActivityLogMetaEntity::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            constructorRef.newInstance(
                    items0,
                    meta1,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountActivityLogDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableAccountActivityLogItemEntityAdapter.toJson(writer, value_.items)
        writer.name("meta")
        nullableAccountActivityLogMetaEntityAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
