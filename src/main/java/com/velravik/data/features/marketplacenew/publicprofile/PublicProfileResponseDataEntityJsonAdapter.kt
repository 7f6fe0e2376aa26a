/*
 * Converts between JSON objects and PublicProfileResponseDataEntity with Moshi, using delegate
 * adapters created once from the Moshi instance. fromJson accepts keys in any order by matching
 * them against a fixed name table and keeps each value in a local. It records in a bit mask which
 * defaulted properties appeared, then uses the primary constructor when both did and otherwise a
 * reflective default-filling constructor cached across calls. The message, title and error keys
 * are applied after construction, and toJson writes every key back in a fixed order.
 */
package com.velravik.data.features.marketplacenew.publicprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublicProfileResponseDataEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PublicProfileResponseDataEntity>() {

    /**
     * Positions in this table are the indices that selectName returns and that the when branches
     * in fromJson switch on. Reordering, inserting or removing a name means renumbering those
     * branches. The first 23 names follow the constructor parameter order, and the last three are
     * extra keys handled after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatar",
        "username",
        "country",
        "isOnline",
        "lastSeenString",
        "badges",
        "labels",
        "feedback",
        "tradesWithYou",
        "trustedBy",
        "blockedBy",
        "hasBlocked",
        "lastSeen",
        "bio",
        "joined",
        "languages",
        "tradeInfo",
        "recentFeedback",
        "trades",
        "activeOffersCount",
        "activeOffers",
        "isTrusted",
        "isBlocked",
        "message",
        "title",
        "error",
    )

    /**
     * Nullable string delegate shared by avatar, username, lastSeenString, bio, message, title and
     * error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "avatar"
    )

    /**
     * Built from the same Java type as stringAdapter. The non-null guarantee for country and
     * joined comes from the explicit null checks in fromJson.
     */
    private val nonNullStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "country"
    )

    /**
     * Looked up with the primitive boolean class and shared by isOnline, isTrusted and isBlocked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet<Annotation>(),
        "isOnline"
    )

    /**
     * Shared by badges and labels, where the list may be null or absent and its elements may be
     * null.
     */
    private val stringListAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation>(),
            "badges"
        )

    private val feedbackAdapter: JsonAdapter<PublicProfileFeedbackDataEntity> = moshi.adapter(
        PublicProfileFeedbackDataEntity::class.java,
        emptySet<Annotation>(),
        "feedback"
    )

    /**
     * Boxed Int delegate shared by tradesWithYou, trustedBy, blockedBy, hasBlocked and
     * activeOffersCount, so each of these may come back null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "tradesWithYou"
    )

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet<Annotation>(),
        "lastSeen"
    )

    /**
     * Same element type as stringListAdapter, but languages is required, so fromJson throws when
     * this returns null.
     */
    private val languagesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet<Annotation>(),
            "languages"
        )

    private val tradeInfoAdapter: JsonAdapter<PublicProfileTradeInfoDataEntity?> = moshi.adapter(
        PublicProfileTradeInfoDataEntity::class.java,
        emptySet<Annotation>(),
        "tradeInfo"
    )

    private val recentFeedbackAdapter: JsonAdapter<List<PublicProfileRecentFeedbackEntity?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PublicProfileRecentFeedbackEntity::class.java),
            emptySet<Annotation>(),
            "recentFeedback"
        )

    private val tradesAdapter: JsonAdapter<List<PublicProfileTradeEntity?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PublicProfileTradeEntity::class.java),
            emptySet<Annotation>(),
            "trades"
        )

    private val activeOffersAdapter: JsonAdapter<List<PublicProfileActiveOfferEntity?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PublicProfileActiveOfferEntity::class.java),
            emptySet<Annotation>(),
            "activeOffers"
        )

    @Volatile
    private var constructorRef: Constructor<PublicProfileResponseDataEntity>? = null

    /**
     * Reads one JSON object and returns a new entity; it never returns null. It throws when a
     * required key is absent or a non-nullable key holds JSON null. Unknown keys are skipped, and
     * when a key repeats the last value read wins.
     */
    override fun fromJson(reader: JsonReader): PublicProfileResponseDataEntity? {
        reader.beginObject()
        var avatar: String? = null
        var username: String? = null
        var country: String? = null
        // Starts at false rather than null so that, when the key is absent, the reflective
        // constructor still receives a valid primitive argument. That constructor then substitutes
        // the declared default because mask bit 3 stays set.
        var isOnline: Boolean? = false
        var lastSeenString: String? = null
        var badges: List<String?>? = null
        var labels: List<String?>? = null
        var feedback: PublicProfileFeedbackDataEntity? = null
        var tradesWithYou: Int? = null
        var trustedBy: Int? = null
        var blockedBy: Int? = null
        var hasBlocked: Int? = null
        var lastSeen: Long? = null
        var bio: String? = null
        var joined: String? = null
        var languages: List<String>? = null
        var tradeInfo: PublicProfileTradeInfoDataEntity? = null
        var recentFeedback: List<PublicProfileRecentFeedbackEntity?>? = null
        var trades: List<PublicProfileTradeEntity?>? = null
        var activeOffersCount: Int? = null
        var activeOffers: List<PublicProfileActiveOfferEntity?>? = null
        var isTrusted: Boolean? = null
        var isBlocked: Boolean? = null

        // These flags make message, title and error assigned only when their keys appear. An
        // absent key leaves the result's existing value, while an explicit null still overwrites
        // it.
        var hasMessage = false
        var hasTitle = false
        var hasError = false

        var title: String? = null
        var message: String? = null
        var error: String? = null

        // All bits start set, and bit n stands for constructor parameter n. A set bit tells the
        // synthetic constructor to use that parameter's default. Only bits 3 (isOnline) and 7
        // (feedback) are ever cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                -1 -> {
                    // selectName returned -1 for a key outside the table. skipName drops the
                    // pending name and skipValue discards its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> avatar = stringAdapter.fromJson(reader)

                1 -> username = stringAdapter.fromJson(reader)

                2 -> {
                    country = nonNullStringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here with unexpectedNull; an absent key is
                    // caught after the loop with missingProperty.
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader)
                    }
                }

                3 -> {
                    isOnline = booleanAdapter.fromJson(reader)
                    if (isOnline == null) {
                        throw Util.unexpectedNull("isOnline", "isOnline", reader)
                    }
                    // Clears bit 3, the constructor index of isOnline, and does so only after a
                    // non-null value was read.
                    mask = mask and 0x8.inv()
                }

                4 -> lastSeenString = stringAdapter.fromJson(reader)

                5 -> badges = stringListAdapter.fromJson(reader)

                6 -> labels = stringListAdapter.fromJson(reader)

                7 -> {
                    feedback = feedbackAdapter.fromJson(reader)
                    if (feedback == null) {
                        throw Util.unexpectedNull("feedback", "feedback", reader)
                    }
                    // Clears bit 7, because feedback is the eighth constructor parameter (index
                    // 7).
                    mask = mask and 0x80.inv()
                }

                8 -> tradesWithYou = integerAdapter.fromJson(reader)

                9 -> trustedBy = integerAdapter.fromJson(reader)

                10 -> blockedBy = integerAdapter.fromJson(reader)

                11 -> hasBlocked = integerAdapter.fromJson(reader)

                12 -> lastSeen = longAdapter.fromJson(reader)

                13 -> bio = stringAdapter.fromJson(reader)

                14 -> {
                    joined = nonNullStringAdapter.fromJson(reader)
                    if (joined == null) {
                        throw Util.unexpectedNull("joined", "joined", reader)
                    }
                }

                15 -> {
                    languages = languagesAdapter.fromJson(reader)
                    if (languages == null) {
                        throw Util.unexpectedNull("languages", "languages", reader)
                    }
                }

                16 -> tradeInfo = tradeInfoAdapter.fromJson(reader)

                17 -> recentFeedback = recentFeedbackAdapter.fromJson(reader)

                18 -> trades = tradesAdapter.fromJson(reader)

                19 -> activeOffersCount = integerAdapter.fromJson(reader)

                20 -> activeOffers = activeOffersAdapter.fromJson(reader)

                21 -> {
                    isTrusted = booleanAdapter.fromJson(reader)
                    if (isTrusted == null) {
                        throw Util.unexpectedNull("isTrusted", "isTrusted", reader)
                    }
                }

                22 -> {
                    isBlocked = booleanAdapter.fromJson(reader)
                    if (isBlocked == null) {
                        throw Util.unexpectedNull("isBlocked", "isBlocked", reader)
                    }
                }

                // These keys are not constructor parameters; they are held locally and applied to
                // the constructed entity at the end.
                23 -> {
                    message = stringAdapter.fromJson(reader)
                    hasMessage = true
                }

                24 -> {
                    title = stringAdapter.fromJson(reader)
                    hasTitle = true
                }

                25 -> {
                    error = stringAdapter.fromJson(reader)
                    hasError = true
                }
            }
        }

        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing parse.
        reader.endObject()

        // Both defaulted properties (isOnline, feedback) were present, so the primary constructor is used
        val result = if (mask == -137) {

            // Reached only when both bits were cleared: -1 minus 8 (bit 3) minus 128 (bit 7) is
            // -137. Any other mask takes the reflective path; for example, with isOnline present
            // and feedback absent the mask is -9.
            val finalCountry = country ?: throw Util.missingProperty("country", "country", reader)
            // Cannot fail, because isOnline started as false and the loop throws on null. The
            // later feedback cast holds for the same reason, since bit 7 is cleared only after its
            // null check.
            val finalIsOnline = isOnline!!
            val finalJoined = joined ?: throw Util.missingProperty("joined", "joined", reader)
            val finalLanguages = languages ?: throw Util.missingProperty("languages", "languages", reader)
            val finalIsTrusted = isTrusted ?: throw Util.missingProperty("isTrusted", "isTrusted", reader)
            val finalIsBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader)

            PublicProfileResponseDataEntity(
                avatar = avatar,
                username = username,
                country = finalCountry,
                isOnline = finalIsOnline,
                lastSeenString = lastSeenString,
                badges = badges,
                labels = labels,
                feedback = feedback as PublicProfileFeedbackDataEntity,
                tradesWithYou = tradesWithYou,
                trustedBy = trustedBy,
                blockedBy = blockedBy,
                hasBlocked = hasBlocked,
                lastSeen = lastSeen,
                bio = bio,
                joined = finalJoined,
                languages = finalLanguages,
                tradeInfo = tradeInfo,
                recentFeedback = recentFeedback,
                trades = trades,
                activeOffersCount = activeOffersCount,
                activeOffers = activeOffers,
                isTrusted = finalIsTrusted,
                isBlocked = finalIsBlocked,
            )
        } else {
            // The volatile field is read once into a local so that the null check and the later
            // use see the same reference.
            var localConstructor = constructorRef

            // Synthetic constructor that fills in defaults for the properties flagged in the mask
            if (localConstructor == null) {
                // Must match the synthetic constructor Kotlin emits for a class with default
                // arguments. Its parameters are the 23 property types in declaration order, then
                // an Int bitmask, then the default-constructor marker. If the data class's
                // parameters change and this list does not, getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor = PublicProfileResponseDataEntity::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    List::class.java,
                    PublicProfileFeedbackDataEntity::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    PublicProfileTradeInfoDataEntity::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }

            // These are the same required-key checks as on the primary path, done before the
            // reflective call, so an absent key raises missingProperty rather than failing inside
            // newInstance.
            val finalCountry = country ?: throw Util.missingProperty("country", "country", reader)
            val finalJoined = joined ?: throw Util.missingProperty("joined", "joined", reader)
            val finalLanguages = languages ?: throw Util.missingProperty("languages", "languages", reader)
            val finalIsTrusted = isTrusted ?: throw Util.missingProperty("isTrusted", "isTrusted", reader)
            val finalIsBlocked = isBlocked ?: throw Util.missingProperty("isBlocked", "isBlocked", reader)

            // Here feedback may be null and isOnline may be its initial false. For each bit still
            // set in mask, the constructor ignores the passed argument and uses the declared
            // default, and null fills the marker parameter.
            localConstructor.newInstance(
                avatar,
                username,
                finalCountry,
                isOnline,
                lastSeenString,
                badges,
                labels,
                feedback,
                tradesWithYou,
                trustedBy,
                blockedBy,
                hasBlocked,
                lastSeen,
                bio,
                finalJoined,
                finalLanguages,
                tradeInfo,
                recentFeedback,
                trades,
                activeOffersCount,
                activeOffers,
                finalIsTrusted,
                finalIsBlocked,
                mask,
                null,
            )
        }

        // These properties are not constructor parameters, so they are assigned on the finished
        // object; this requires them to be writable on a supertype of the entity.
        if (hasMessage) {
            result.message = message
        }
        if (hasTitle) {
            result.title = title
        }
        if (hasError) {
            result.error = error
        }

        return result
    }

    /**
     * Writes all 26 keys in the order of the options table, including message, title and error.
     * Whether null values appear depends on the writer's serializeNulls setting. A null entity
     * throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: PublicProfileResponseDataEntity?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)

        writer.name("username")
        stringAdapter.toJson(writer, value_.username)

        writer.name("country")
        nonNullStringAdapter.toJson(writer, value_.country)

        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)

        writer.name("lastSeenString")
        stringAdapter.toJson(writer, value_.lastSeenString)

        writer.name("badges")
        stringListAdapter.toJson(writer, value_.badges)

        writer.name("labels")
        stringListAdapter.toJson(writer, value_.labels)

        writer.name("feedback")
        feedbackAdapter.toJson(writer, value_.feedback)

        writer.name("tradesWithYou")
        integerAdapter.toJson(writer, value_.tradesWithYou)

        writer.name("trustedBy")
        integerAdapter.toJson(writer, value_.trustedBy)

        writer.name("blockedBy")
        integerAdapter.toJson(writer, value_.blockedBy)

        writer.name("hasBlocked")
        integerAdapter.toJson(writer, value_.hasBlocked)

        writer.name("lastSeen")
        longAdapter.toJson(writer, value_.lastSeen)

        writer.name("bio")
        stringAdapter.toJson(writer, value_.bio)

        writer.name("joined")
        nonNullStringAdapter.toJson(writer, value_.joined)

        writer.name("languages")
        languagesAdapter.toJson(writer, value_.languages)

        writer.name("tradeInfo")
        tradeInfoAdapter.toJson(writer, value_.tradeInfo)

        writer.name("recentFeedback")
        recentFeedbackAdapter.toJson(writer, value_.recentFeedback)

        writer.name("trades")
        tradesAdapter.toJson(writer, value_.trades)

        writer.name("activeOffersCount")
        integerAdapter.toJson(writer, value_.activeOffersCount)

        writer.name("activeOffers")
        activeOffersAdapter.toJson(writer, value_.activeOffers)

        writer.name("isTrusted")
        booleanAdapter.toJson(writer, value_.isTrusted)

        writer.name("isBlocked")
        booleanAdapter.toJson(writer, value_.isBlocked)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("error")
        stringAdapter.toJson(writer, value_.error)

        writer.endObject()
    }

    /**
     * The capacity of 53 equals the length of the returned text.
     */
    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(PublicProfileResponseDataEntity)") }
}
