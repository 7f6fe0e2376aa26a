/*
 * Converts UserFeedbackItemEntity to and from a JSON object with Moshi, handing each value to a
 * sub-adapter fetched once from the Moshi instance in the constructor. fromJson walks the object's
 * keys, matches them against a fixed name table and fills local nullable slots. It then checks
 * that every required field was seen before building the entity. toJson writes all seven keys in a
 * fixed order. message is the only field that may be absent or null; any other field that is null
 * or missing fails with an error.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UserFeedbackItemEntity].
 */
class UserFeedbackItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<UserFeedbackItemEntity>() {

    /**
     * Index order here must match the when branches in fromJson, because selectName returns the
     * position of the matched key; reordering this list without renumbering the branches would
     * send values to the wrong fields.
     */
    private val options = JsonReader.Options.of("username", "avatar", "paymentMethod", "message", "type", "labels", "timestamp")
    /**
     * Shared by the four required string fields: username, avatar, paymentMethod and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "username")
    /**
     * Same String type as stringAdapter, but used only for message, whose result is stored without
     * a null check so a JSON null passes through.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "message")
    private val labelsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), kotlin.collections.emptySet(), "labels")
    private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, kotlin.collections.emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): UserFeedbackItemEntity {
        // Each slot stays null until its key is read, which is how the checks after endObject tell
        // a missing key from a present one; a repeated key simply overwrites the earlier value.
        var username: String? = null
        var avatar: String? = null
        var paymentMethod: String? = null
        var message: String? = null
        var type: String? = null
        var labels: List<String>? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("username", "username", reader)
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "avatar", reader)
                }
                2 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                }
                3 -> {
                    // No null check here, so an explicit JSON null and an absent key both leave
                    // message null.
                    message = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    labels = labelsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("labels", "labels", reader)
                }
                6 -> {
                    timestamp = timestampAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                -1 -> {
                    // A key outside the table, for example "rating", makes selectName return -1;
                    // skipName and skipValue then drop it along with any nested value, so extra
                    // fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Validations for required fields
        username ?: throw Util.missingProperty("username", "username", reader)
        // These checks only catch keys that never appeared, since a key that appeared with a null
        // value already failed inside the loop.
        avatar ?: throw Util.missingProperty("avatar", "avatar", reader)
        paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader)
        type ?: throw Util.missingProperty("type", "type", reader)
        labels ?: throw Util.missingProperty("labels", "labels", reader)
        timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)

        return UserFeedbackItemEntity(
            username = username,
            avatar = avatar,
            paymentMethod = paymentMethod,
            message = message,
            type = type,
            labels = labels,
            timestamp = timestamp
        )
    }

    override fun toJson(writer: JsonWriter, value: UserFeedbackItemEntity?) {
        // A null entity is refused rather than written as JSON null; callers that need null output
        // must use the nullSafe wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value.avatar)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value.paymentMethod)
        // message is always named, even when null; whether the null pair reaches the output
        // depends on the writer's serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.name("timestamp")
        timestampAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserFeedbackItemEntity)"
}
