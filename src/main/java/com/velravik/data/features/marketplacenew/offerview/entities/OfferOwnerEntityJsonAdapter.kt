/*
 * Converts an offer owner's JSON object to an OfferOwnerEntity and back with Moshi. The
 * constructor asks Moshi once for one delegate adapter per value type, and fromJson and toJson
 * send each of the nine keys through those delegates. No key is required: a missing key and a JSON
 * null both leave the property null, so {} yields an entity whose properties are all null.
 */
package com.velravik.data.features.marketplacenew.offerview.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferOwnerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferOwnerEntity>() {
    /**
     * Key order fixes the indices that selectName returns and that the when branches in fromJson
     * match on, so adding or reordering a name here means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("avatar", "country",
            "feedback", "isOnline", "labels", "lastSeen", "recentFeedback", "username",
            "lastSeenString")

    /**
     * The last argument only labels the property in Moshi's messages. This one delegate serves
     * avatar, country, username and lastSeenString.
     */
    val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "avatar")

    /**
     * Nested feedback objects go through Moshi's adapter for OfferViewFeedbackEntity, which
     * requires both of its counts, so a bad nested object fails the whole owner parse.
     */
    val nullableOfferViewFeedbackEntityAdapter: JsonAdapter<OfferViewFeedbackEntity?> =
            moshi.adapter<OfferViewFeedbackEntity?>(OfferViewFeedbackEntity::class.java, emptySet(),
            "feedback")

    val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "isOnline")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns a list adapter for
     * String elements rather than one for a raw List.
     */
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "labels")

    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "lastSeen")

    val nullableListOfRecentFeedbackEntityAdapter: JsonAdapter<List<RecentFeedbackEntity>?> =
            moshi.adapter<List<RecentFeedbackEntity>?>(Types.newParameterizedType(List::class.java,
            RecentFeedbackEntity::class.java), emptySet(), "recentFeedback")

    /**
     * Each key is read into a local, and a repeated key overwrites the earlier value. The entity
     * is built only after endObject.
     */
    override fun fromJson(reader: JsonReader): OfferOwnerEntity {
        var avatar: String? = null
        var country: String? = null
        var feedback: OfferViewFeedbackEntity? = null
        var isOnline: Boolean? = null
        var labels: List<String>? = null
        var lastSeen: Long? = null
        var recentFeedback: List<RecentFeedbackEntity>? = null
        var username: String? = null
        var lastSeenString: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avatar = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                2 -> feedback = nullableOfferViewFeedbackEntityAdapter.fromJson(reader)
                3 -> isOnline = nullableBooleanAdapter.fromJson(reader)
                4 -> labels = nullableListOfStringAdapter.fromJson(reader)
                // lastSeen and lastSeenString (index 8) are read independently, and nothing here
                // ties one to the other.
                5 -> lastSeen = nullableLongAdapter.fromJson(reader)
                6 -> recentFeedback = nullableListOfRecentFeedbackEntityAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> lastSeenString = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferOwnerEntity(
                avatar = avatar,
                country = country,
                feedback = feedback,
                isOnline = isOnline,
                labels = labels,
                lastSeen = lastSeen,
                recentFeedback = recentFeedback,
                username = username,
                lastSeenString = lastSeenString
        )
    }

    /**
     * Every property is written by name, nulls included. Whether a null pair reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: OfferOwnerEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("feedback")
        nullableOfferViewFeedbackEntityAdapter.toJson(writer, value_.feedback)
        writer.name("isOnline")
        nullableBooleanAdapter.toJson(writer, value_.isOnline)
        writer.name("labels")
        nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("lastSeen")
        nullableLongAdapter.toJson(writer, value_.lastSeen)
        writer.name("recentFeedback")
        nullableListOfRecentFeedbackEntityAdapter.toJson(writer, value_.recentFeedback)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("lastSeenString")
        nullableStringAdapter.toJson(writer, value_.lastSeenString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OfferOwnerEntity)"

}
