/*
 * Parses and writes UserFeedbackDataEntity, combining three required constructor values with three
 * optional string properties, message, title and error, that are assigned after construction. Each
 * nested value is delegated to its own adapter, obtained from the Moshi instance once when this
 * adapter is created. fromJson reads the whole object first, then enforces the required keys, then
 * copies only the optional strings whose keys were present. toJson writes all six keys in a fixed
 * order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class UserFeedbackDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackDataEntity>() {
    /**
     * Indexes 0 to 5 follow this order and must stay aligned with the branches in fromJson;
     * message, title and error are 3, 4 and 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta",
        "items", "feedbackCount", "message",
        "title", "error"
    )

    private val userFeedbackMetaEntityAdapter: JsonAdapter<UserFeedbackMetaEntity> =
        moshi.adapter<UserFeedbackMetaEntity>(
            UserFeedbackMetaEntity::class.java,
            emptySet(), "meta"
        )

    /**
     * Looked up as a parameterized MutableList of UserFeedbackItemEntity, so Moshi's collection
     * adapter decodes each element with the item type's adapter.
     */
    private val listOfUserFeedbackItemEntityAdapter: JsonAdapter<List<UserFeedbackItemEntity>> =
        moshi.adapter<List<UserFeedbackItemEntity>>(
            Types.newParameterizedType(
                MutableList::class.java,
                UserFeedbackItemEntity::class.java
            ),
            emptySet(), "items"
        )

    private val userFeedbackCountEntityAdapter: JsonAdapter<UserFeedbackCountEntity> =
        moshi.adapter<UserFeedbackCountEntity>(
            UserFeedbackCountEntity::class.java,
            emptySet(), "feedbackCount"
        )

    /**
     * Shared by message, title and error, whose values may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): UserFeedbackDataEntity {
        var meta: UserFeedbackMetaEntity? = null
        var items: List<UserFeedbackItemEntity>? = null
        var feedbackCount: UserFeedbackCountEntity? = null
        var message: String? = null
        var title: String? = null
        // Held as errorMessage but read from the "error" key and stored into the error property.
        var errorMessage: String? = null
        var message_set = false
        var title_set = false
        var error_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    meta = userFeedbackMetaEntityAdapter.fromJson(reader)
                    // meta, items and feedbackCount reject an explicit JSON null immediately; only
                    // a missing key reaches the missingProperty checks after the loop.
                    if (meta == null) {
                        throw Util.unexpectedNull("meta", "meta", reader)
                    }
                }

                1 -> {
                    items = listOfUserFeedbackItemEntityAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }

                2 -> {
                    feedbackCount = userFeedbackCountEntityAdapter.fromJson(reader)
                    if (feedbackCount == null) {
                        throw Util.unexpectedNull("feedbackCount", "feedbackCount", reader)
                    }
                }

                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Marked present even for a JSON null, so {"message":null} assigns null, while
                    // an omitted message keeps whatever the constructed object already holds.
                    message_set = true
                }

                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    title_set = true
                }

                5 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    error_set = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked in the order meta, items, feedbackCount, so a body with only
        // items fails naming meta.
        val result = UserFeedbackDataEntity(
            meta = meta ?: throw Util.missingProperty("meta", "meta", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            feedbackCount = feedbackCount
                ?: throw Util.missingProperty("feedbackCount", "feedbackCount", reader)
        )
        if (message_set) {
            result.message = message
        }
        if (title_set) {
            result.title = title
        }
        if (error_set) {
            result.error = errorMessage
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: UserFeedbackDataEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta")
        userFeedbackMetaEntityAdapter.toJson(writer, value.meta)
        writer.name("items")
        // Items are written as a JSON array in list order; an empty list gives [].
        listOfUserFeedbackItemEntityAdapter.toJson(writer, value.items)
        writer.name("feedbackCount")
        userFeedbackCountEntityAdapter.toJson(writer, value.feedbackCount)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserFeedbackDataEntity)"
    }
}
