/*
 * Converts AccountActivityLogItemEntity to and from a JSON object with seven keys: six strings and
 * one Long, datetime. fromJson decodes each known key with the shared string adapter or the Long
 * adapter, clears that key's bit in mask0, and skips unknown keys. When all seven keys are present
 * the plain constructor runs. Otherwise the default-argument constructor, found by reflection on
 * first need and cached in constructorRef, is called with the mask so that absent properties
 * become null. toJson writes all seven keys in declaration order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [AccountActivityLogItemEntity]
 */
class AccountActivityLogItemEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<AccountActivityLogItemEntity>() {

    /**
     * Positions 0 to 6 equal the when branches and the mask bit each branch clears: action is bit
     * 0 and timestamp is bit 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "action",
            "message",
            "browser",
            "ipAddress",
            "location",
            "datetime",
            "timestamp"
    )

    /**
     * Used for all six string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * javaObjectType requests the boxed Long, matching the nullable datetime property.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "datetime")

    @Volatile
    private var constructorRef: Constructor<AccountActivityLogItemEntity>? = null

    /**
     * 50 characters: the 21-character prefix, 28 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("AccountActivityLogItemEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountActivityLogItemEntity {
        var action0: String? = null
        var message1: String? = null
        var browser2: String? = null
        var ipAddress3: String? = null
        var location4: String? = null
        var datetime5: Long? = null
        var timestamp6: String? = null
        // Starts with all bits set; bit n is cleared when the key at options index n is read, and
        // a repeated key only overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    browser2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ipAddress3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    location4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    datetime5 = nullableLongAdapter.fromJson(reader)
                    // 0xffffffdf clears bit 5, the datetime bit.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    timestamp6 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 means bits 0 to 6 were all cleared; for input with only action and datetime
        // the mask is 0xffffffde, so the reflective path runs and the five other properties take
        // their default null.
        return if (mask0 == 0xffffff80.toInt()) {
            AccountActivityLogItemEntity(
                    action = action0,
                    message = message1,
                    browser = browser2,
                    ipAddress = ipAddress3,
                    location = location4,
                    datetime = datetime5,
                    timestamp = timestamp6
            )
        } else {
            // Parameter types follow property order: five Strings, boxed Long, String, then the
            // int mask and the marker; a mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                AccountActivityLogItemEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaObjectType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                    action0,
                    message1,
                    browser2,
                    ipAddress3,
                    location4,
                    datetime5,
                    timestamp6,
                    mask0,
                    null
            )
        }
    }

    /**
     * Keys are written in options order; each null property still goes through its adapter, so
     * whether it is emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AccountActivityLogItemEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("browser")
        nullableStringAdapter.toJson(writer, value_.browser)
        writer.name("ipAddress")
        nullableStringAdapter.toJson(writer, value_.ipAddress)
        writer.name("location")
        nullableStringAdapter.toJson(writer, value_.location)
        writer.name("datetime")
        nullableLongAdapter.toJson(writer, value_.datetime)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
