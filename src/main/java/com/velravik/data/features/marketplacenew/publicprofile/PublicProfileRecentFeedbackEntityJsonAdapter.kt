/*
 * Converts PublicProfileRecentFeedbackEntity to and from a JSON object with seven keys. fromJson
 * collects each value into a nullable local and rejects explicit nulls for the five required
 * fields. It throws if any of those keys is absent. Only labels has a constructor default, so the
 * mask tracks just that key. When labels appeared, the plain constructor runs. If not, a
 * constructor taking the mask is found by reflection, cached in cachedConstructor and used. toJson
 * writes every property in declaration order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicProfileRecentFeedbackEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicProfileRecentFeedbackEntity>() {
    /**
     * Indices 0 to 6 follow this order and must stay in step with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "avatar", "paymentMethod", "timestamp", "type", "labels", "message")

    /**
     * This one non-null String adapter serves username, avatar, paymentMethod and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "username"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "timestamp"
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "labels"
    )

    /**
     * Typed as nullable so message can hold null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    @Volatile
    private var cachedConstructor: Constructor<PublicProfileRecentFeedbackEntity>? =
        null

    override fun fromJson(reader: JsonReader): PublicProfileRecentFeedbackEntity {
        // A null here means the key has not been seen yet; required fields are checked for this
        // after the object ends.
        var username: String? = null
        var avatar: String? = null
        var paymentMethod: String? = null
        var timestamp: Long? = null
        var type: String? = null
        var labels: List<String>? = null
        var message: String? = null
        // A cleared bit marks a parameter read from JSON; set bits fall back to the constructor default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, before the
                    // missing-key check below is reached.
                    if (username == null) {
                        throw Util.unexpectedNull("username", "username", reader)
                    }
                }
                1 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) {
                        throw Util.unexpectedNull("avatar", "avatar", reader)
                    }
                }
                2 -> {
                    paymentMethod = stringAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull("paymentMethod", "paymentMethod", reader)
                    }
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            "timestamp",
                            "timestamp",
                            reader
                        )
                    }
                }
                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    // Bit 5 (0x20) is cleared even when the value is JSON null, so an explicit
                    // null still counts as present.
                    labels = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                // message has no default, so it needs no mask bit; an absent message simply stays
                // null.
                6 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not make
                    // parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffdf is -1 with only bit 5 cleared, meaning labels was present. JSON without
        // labels leaves the mask at -1 and takes the else branch, where the set bit makes labels
        // fall back to its default null.
        return if (mask == 0xffffffdf.toInt()) {
            PublicProfileRecentFeedbackEntity(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                paymentMethod = paymentMethod ?: throw Util.missingProperty(
                    "paymentMethod",
                    "paymentMethod",
                    reader
                ),
                timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                labels = labels,
                message = message
            )
        } else {
            // The parameter types are the seven properties, then the Int mask, then Moshi's marker
            // type; timestamp must be the primitive long to match.
            val localConstructor: Constructor<PublicProfileRecentFeedbackEntity> = this.cachedConstructor
                ?: PublicProfileRecentFeedbackEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
                    java.lang.Long.TYPE, String::class.java, List::class.java, String::class.java, java.lang.Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Required fields are checked again here because this path also runs when they may be
            // missing.
            localConstructor.newInstance(
                username ?: throw Util.missingProperty("username", "username", reader),
                avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
                paymentMethod ?: throw Util.missingProperty("paymentMethod", "paymentMethod", reader),
                timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                labels, message,
                mask, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PublicProfileRecentFeedbackEntity?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("paymentMethod")
        stringAdapter.toJson(writer, value_.paymentMethod)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("labels")
        // Nullable labels and message go through the nullable adapters, so null values reach the
        // writer as null.
        nullableListOfStringAdapter.toJson(writer, value_.labels)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PublicProfileRecentFeedbackEntity").append(')')
    }
}
