/*
 * Converts AccountActivityDataEntity to and from a JSON object with the keys activityLog, message,
 * title and error. fromJson matches each key through options, decodes its value with the nested or
 * string adapter, and records which keys appeared. Only activityLog goes through the constructor;
 * message, title and error are assigned to the built object afterwards. When activityLog is
 * absent, the Kotlin default-argument constructor is found by reflection once and cached in
 * constructorRef. toJson writes the same four keys in a fixed order.
 */
package com.velravik.data.features.account.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for [AccountActivityDataEntity]
 */
class AccountActivityDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AccountActivityDataEntity>() {

    /**
     * selectName returns the index of the matching name in this list, or -1 for any other key, so
     * this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "activityLog",
            "message",
            "title",
            "error"
    )

    private val nullableAccountActivityLogDataEntityAdapter:
            JsonAdapter<AccountActivityLogDataEntity?> =
            moshi.adapter(
            AccountActivityLogDataEntity::class.java,
            emptySet(),
            "activityLog"
    )

    /**
     * Shared by message, title and error, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<AccountActivityDataEntity>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("AccountActivityDataEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccountActivityDataEntity {
        var activityLog0: AccountActivityLogDataEntity? = null
        var message1: String? = null
        var messageSet = false
        var title2: String? = null
        var titleSet = false
        var error3: String? = null
        var errorSet = false
        // All bits start set; bit 0 is cleared when activityLog appears, and any bit still set
        // tells the default-argument constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    activityLog0 = nullableAccountActivityLogDataEntityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    message1 = nullableStringAdapter.fromJson(reader)
                    // The flag, not a null check, decides the later assignment, so an explicit
                    // JSON null still overwrites the inherited value while an absent key leaves it
                    // untouched.
                    messageSet = true
                }
                2 -> {
                    title2 = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                3 -> {
                    error3 = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means activityLog was present, so the plain constructor takes it; otherwise,
        // with mask -1, the reflective constructor sees bit 0 set and activityLog gets its default
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            AccountActivityDataEntity(
                    activityLog = activityLog0
            ).also {
                if (messageSet) it.message = message1
                if (titleSet) it.title = title2
                if (errorSet) it.error = error3
            }
        } else {
            // The lookup types (activityLog's class, the int mask, the marker) must match the
            // constructor Kotlin emits for default arguments; storing it in the volatile field
            // lets later calls skip reflection.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                AccountActivityDataEntity::class.java.getDeclaredConstructor(
                        AccountActivityLogDataEntity::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                    activityLog0,
                    mask0,
                    null
            ).also {
                if (messageSet) it.message = message1
                if (titleSet) it.title = title2
                if (errorSet) it.error = error3
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: AccountActivityDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when null; whether a null entry appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("activityLog")
        nullableAccountActivityLogDataEntityAdapter.toJson(writer, value_.activityLog)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
