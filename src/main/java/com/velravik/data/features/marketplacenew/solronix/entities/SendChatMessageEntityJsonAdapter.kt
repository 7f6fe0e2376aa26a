/*
 * Converts SendChatMessageEntity to and from a JSON object with Moshi. fromJson reads each key
 * once and dispatches on its index in options to one of seven adapters, which are obtained from
 * Moshi when the adapter is built. It then rejects the object if any of the seven required fields
 * is missing. The entity is built from its twelve constructor fields, and message, title and error
 * are assigned afterwards only if their keys appeared. toJson writes all fifteen keys in a fixed
 * order.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendChatMessageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<SendChatMessageEntity>() {
    /**
     * Indices 0 to 11 are the constructor properties and 12 to 14 the properties set after
     * construction; the when branches in fromJson rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "author",
            "content",
            "files",
            "id",
            "isForModerator",
            "me",
            "payload",
            "securityAwareness",
            "status",
            "timestamp",
            "tradeHash",
            "type",
            "message",
            "title",
            "error"
    )

    private val authorAdapter: JsonAdapter<Author> = moshi.adapter(Author::class.java, emptySet(), "author")

    /**
     * Reused for content and for message, title and error, none of which are null-checked.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "content")

    /**
     * Parses files, payload and securityAwareness with no fixed shape, so they come back as the
     * generic values Moshi builds for Object, such as maps, lists, strings, numbers or booleans,
     * or as null.
     */
    private val nullableAnyAdapter: JsonAdapter<Any> =
            moshi.adapter(Any::class.java, emptySet(), "files")

    /**
     * Shared by id, tradeHash and type, each of which must be a non-null string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by isForModerator and me.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isForModerator")

    /**
     * Uses the boxed Integer type, so a missing or null status can be kept as null.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): SendChatMessageEntity {
        reader.beginObject()
        var author: Author? = null
        var content: String? = null
        var files: Any? = null
        var id: String? = null
        var isForModerator: Boolean? = null
        var me: Boolean? = null
        var payload: Any? = null
        var securityAwareness: Any? = null
        var status: Int? = null
        var timestamp: Double? = null
        var tradeHash: String? = null
        var type: String? = null
        var messageSet = false
        var message: String? = null
        var titleSet = false
        var title: String? = null
        var errorSet = false
        var error: String? = null
        // A duplicated key is parsed again and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "author", reader)
                // content, files, payload, securityAwareness and status accept both JSON null and
                // an absent key, and both leave the value null.
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> files = nullableAnyAdapter.fromJson(reader)
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                4 -> isForModerator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isForModerator", "isForModerator", reader)
                // A JSON null here fails instead of defaulting to false.
                5 -> me = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("me", "me", reader)
                6 -> payload = nullableAnyAdapter.fromJson(reader)
                7 -> securityAwareness = nullableAnyAdapter.fromJson(reader)
                8 -> status = nullableIntegerAdapter.fromJson(reader)
                // timestamp is read as a Double, so a whole number such as 5 comes back as 5.0.
                9 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                10 -> tradeHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tradeHash",
                        "tradeHash", reader)
                11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                // The flag records that the key was present even when its value is null, and the
                // apply block below uses it to decide whether to assign.
                12 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                13 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    titleSet = true
                }
                14 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    errorSet = true
                }
            }
        }
        reader.endObject()

        // Checked in declaration order, so when author is absent it is reported first, whatever
        // else is also missing.
        if (author == null) {
            throw Util.missingProperty("author", "author", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (isForModerator == null) {
            throw Util.missingProperty("isForModerator", "isForModerator", reader)
        }
        if (me == null) {
            throw Util.missingProperty("me", "me", reader)
        }
        if (timestamp == null) {
            throw Util.missingProperty("timestamp", "timestamp", reader)
        }
        if (tradeHash == null) {
            throw Util.missingProperty("tradeHash", "tradeHash", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }

        // Example: an object with the seven required keys plus "title": null and no message or
        // error key gives null content, files, payload, securityAwareness and status, sets title
        // to null, and leaves message and error as the constructed entity has them.
        return com.velravik.data.features.marketplacenew.solronix.entities.SendChatMessageEntity(
                author = author,
                content = content,
                files = files,
                id = id,
                isForModerator = isForModerator,
                me = me,
                payload = payload,
                securityAwareness = securityAwareness,
                status = status,
                timestamp = timestamp,
                tradeHash = tradeHash,
                type = type
        ).apply {
            // Inherited DataEntity fields are only overwritten when present in the JSON
            if (messageSet) {
                this.message = message
            }

            if (titleSet) {
                this.title = title
            }

            if (errorSet) {
                this.error = error
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendChatMessageEntity?) {
        // Passing null throws; wrap the adapter with nullSafe() to allow null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)

        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)

        writer.name("files")
        nullableAnyAdapter.toJson(writer, value_.files)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("isForModerator")
        booleanAdapter.toJson(writer, value_.isForModerator)

        writer.name("me")
        booleanAdapter.toJson(writer, value_.me)

        writer.name("payload")
        nullableAnyAdapter.toJson(writer, value_.payload)

        writer.name("securityAwareness")
        nullableAnyAdapter.toJson(writer, value_.securityAwareness)

        writer.name("status")
        nullableIntegerAdapter.toJson(writer, value_.status)

        writer.name("timestamp")
        doubleAdapter.toJson(writer, value_.timestamp)

        writer.name("tradeHash")
        stringAdapter.toJson(writer, value_.tradeHash)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        // The inherited fields are written after the constructor fields; null values still go
        // through the adapter, and whether their keys appear then depends on the writer's
        // serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(43) {
                append("GeneratedJsonAdapter(")
                append("SendChatMessageEntity")
                append(')')
            }
}
