/*
 * Converts RecentFeedbackEntity to and from JSON through three shared nullable delegates: String
 * for message, username and payentMethod, Boolean for positive, and Long for timestamp. Every
 * property is optional, so missing keys and JSON nulls both become null, and an empty object gives
 * an entity with every property null. Two property names differ from their JSON keys, and both
 * directions use the JSON keys.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RecentFeedbackEntityJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecentFeedbackEntity>() {
    /**
     * The key payentMethod is matched exactly as written. A payload using any other spelling falls
     * into the -1 branch, and paymentMethod stays null.
     */
    val options: JsonReader.Options = JsonReader.Options.of("message", "positive",
            "timestamp", "username", "payentMethod")

    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "message")

    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "positive")

    /**
     * Long::class.javaObjectType requests the boxed Long, so the delegate can return null for a
     * JSON null.
     */
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): RecentFeedbackEntity {
        var message: String? = null
        var positive: Boolean? = null
        var timestamp: Long? = null
        var userName: String? = null
        var paymentMethod: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> positive = nullableBooleanAdapter.fromJson(reader)
                2 -> timestamp = nullableLongAdapter.fromJson(reader)
                // The JSON key username fills the property userName, so renaming either side means
                // editing this branch and toJson together.
                3 -> userName = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecentFeedbackEntity(
                message = message,
                positive = positive,
                timestamp = timestamp,
                userName = userName,
                paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecentFeedbackEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("positive")
        nullableBooleanAdapter.toJson(writer, value_.positive)
        writer.name("timestamp")
        nullableLongAdapter.toJson(writer, value_.timestamp)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.userName)
        // Writing under payentMethod keeps the output readable by fromJson above.
        writer.name("payentMethod")
        nullableStringAdapter.toJson(writer, value_.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecentFeedbackEntity)"

}
