/*
 * Converts UserSettingsDataModel to and from JSON with Moshi, matching 61 object keys by their
 * position in a fixed options table. Reading collects each key's value into a local variable and
 * records which of the 58 constructor fields appeared by clearing bits in two int masks. It then
 * builds the result through the primary constructor when every one of them appeared, and through
 * Kotlin's synthetic defaults constructor otherwise. The keys message, title and error are not
 * constructor fields, so they are assigned to the built object afterwards. Writing emits every key
 * in the same order through four shared per-type adapters, so the options table, the when
 * branches, the constructor parameter list and the mask bits must all keep one order.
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
 * Uses the Moshi instance only to look up the four value adapters once, at construction. Apart
 * from the cached constructor, the adapter keeps no state between calls, so a single instance can
 * serve many reads and writes.
 */
class UserSettingsDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserSettingsDataModel>() {
    /**
     * Pre-encoded key table for selectName. A key's position here is its branch number in
     * fromJson, and positions 0–57 also fix which mask bit the key clears. Inserting or reordering
     * a name shifts every later branch and bit, and the constructor argument order as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "notifyEmailTradeMessagesInterval", "notifyTradeMessagesInterval", "avatarUrl",
        "userId", "externalId", "bio", "firstName", "lastName",
        "email", "activatedEmail", "emailSubscribed", "isCanChangeEmail",
        "canChangeEmail", "username", "canChangeUsername", "phone",
        "phoneActive", "notifyNotEmailMessages", "userTimezone", "soundNotifications",
        "feedbackPositive", "citizenshipId", "isSecurityQuestionsAnswered", "canSetUpSecurityQuestions",
        "affiliateCode", "userVerified", "userGroups", "isKycForced",
        "kycStatus", "locationId", "forwardBitcoins", "forwardAddress",
        "twoFactorWithdrawal", "twoFactorLogin", "twoFactorReleaseCoins", "fiatCurrencyId",
        "notifyBitcoinsConfirmed", "notifyBitcoinsIncoming", "notifyBitcoinsPurchased", "notifyBitcoinsSold",
        "notifyEmailBitcoinsConfirmed", "notifyEmailBitcoinsIncoming", "notifyEmailBitcoinsPurchased", "notifyEmailBitcoinsSold",
        "notifyEmailIncomingTrade", "notifyEmailOfferViewed", "notifyEmailPartnerPaid", "notifyEmailProfileViewed",
        "notifyEmailTradeCancelled", "notifyIncomingTrade", "notifyOfferViewed", "notifyProfileViewed",
        "notifyPartnerPaid", "notifyTradeCancelled", "notifySmsBitcoinsConfirmed", "notifySmsIncomingTrade",
        "notifySmsPartnerPaid", "hedgingRequested", "message", "title", "error"
    )

    /**
     * Uses the boxed Long type so that Moshi's built-in adapter accepts JSON null and yields null
     * instead of failing. It is shared by every Long field, such as userId, kycStatus and
     * fiatCurrencyId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "notifyEmailTradeMessagesInterval")
    /**
     * Shared by all String fields, including message, title and error. A JSON null reads as null
     * and writes as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "avatarUrl")
    /**
     * Uses the boxed Boolean type for the same reason as the Long adapter, so that a JSON null
     * gives null for any of the many notification and permission flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "activatedEmail")
    /**
     * Built from a parameterized List<String> type so that each element is decoded as a string.
     * Only userGroups uses it.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "userGroups")

    @Volatile
    private var constructorCache: Constructor<UserSettingsDataModel>? = null

    /**
     * Reads exactly one JSON object. Unknown keys are skipped, and a repeated key keeps its last
     * value. A key whose value is JSON null still counts as present, so null replaces the class
     * default for that field. Errors from the reader or from a value adapter propagate unchanged.
     */
    override fun fromJson(reader: JsonReader): UserSettingsDataModel {
        // Every constructor field starts as null. On the defaults path, the value passed for an
        // absent field is ignored because that field's mask bit stays set.
        var notifyEmailTradeMessagesInterval: Long? = null
        var notifyTradeMessagesInterval: Long? = null
        var avatarUrl: String? = null
        var userId: Long? = null
        var externalId: String? = null
        var bio: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var activatedEmail: Boolean? = null
        var emailSubscribed: Boolean? = null
        var isCanChangeEmail: Boolean? = null
        var canChangeEmail: Boolean? = null
        var username: String? = null
        var canChangeUsername: Boolean? = null
        var phone: String? = null
        var phoneActive: Boolean? = null
        var notifyNotEmailMessages: Boolean? = null
        var userTimezone: String? = null
        var soundNotifications: Boolean? = null
        var feedbackPositive: Long? = null
        var citizenshipId: String? = null
        var isSecurityQuestionsAnswered: Boolean? = null
        var canSetUpSecurityQuestions: Boolean? = null
        var affiliateCode: String? = null
        var userVerified: Boolean? = null
        var userGroups: List<String>? = null
        var isKycForced: Boolean? = null
        var kycStatus: Long? = null
        var locationId: Long? = null
        var forwardBitcoins: Boolean? = null
        var forwardAddress: String? = null
        var twoFactorWithdrawal: String? = null
        var twoFactorLogin: String? = null
        var twoFactorReleaseCoins: String? = null
        var fiatCurrencyId: Long? = null
        var notifyBitcoinsConfirmed: Boolean? = null
        var notifyBitcoinsIncoming: Boolean? = null
        var notifyBitcoinsPurchased: Boolean? = null
        var notifyBitcoinsSold: Boolean? = null
        var notifyEmailBitcoinsConfirmed: Boolean? = null
        var notifyEmailBitcoinsIncoming: Boolean? = null
        var notifyEmailBitcoinsPurchased: Boolean? = null
        var notifyEmailBitcoinsSold: Boolean? = null
        var notifyEmailIncomingTrade: Boolean? = null
        var notifyEmailOfferViewed: Boolean? = null
        var notifyEmailPartnerPaid: Boolean? = null
        var notifyEmailProfileViewed: Boolean? = null
        var notifyEmailTradeCancelled: Boolean? = null
        var notifyIncomingTrade: Boolean? = null
        var notifyOfferViewed: Boolean? = null
        var notifyProfileViewed: Boolean? = null
        var notifyPartnerPaid: Boolean? = null
        var notifyTradeCancelled: Boolean? = null
        var notifySmsBitcoinsConfirmed: Boolean? = null
        var notifySmsIncomingTrade: Boolean? = null
        var notifySmsPartnerPaid: Boolean? = null
        var hedgingRequested: Boolean? = null
        var message: String? = null
        // message, title and error have no mask bits, so a separate flag records whether each of
        // those keys appeared.
        var messageSet = false
        var title: String? = null
        var titleSet = false
        var error: String? = null
        var errorSet = false

        // All bits start set, meaning "use the default". Bit i of mask0 covers key index i for
        // indices 0–31, and bit i of mask1 covers key index 32+i for indices 32–57. Bits 26–31 of
        // mask1 belong to no field and always stay set.
        var mask0 = -1
        var mask1 = -1

        // Fails with a Moshi data exception if the next token is not the start of an object,
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table.
            // The -1 branch discards that name together with its whole value, including any nested
            // object or array.
            when (reader.selectName(options)) {
                // Each branch decodes the value and then clears the key's bit. For example, index
                // 0 ANDs the mask with 0xFFFFFFFE, which clears bit 0 and leaves the other 31 bits
                // unchanged.
                0 -> { notifyEmailTradeMessagesInterval = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFFE.toInt() }
                1 -> { notifyTradeMessagesInterval = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFFD.toInt() }
                2 -> { avatarUrl = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFFB.toInt() }
                3 -> { userId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFF7.toInt() }
                4 -> { externalId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFEF.toInt() }
                5 -> { bio = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFDF.toInt() }
                6 -> { firstName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFFBF.toInt() }
                7 -> { lastName = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFF7F.toInt() }
                8 -> { email = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFEFF.toInt() }
                9 -> { activatedEmail = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFDFF.toInt() }
                10 -> { emailSubscribed = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFFBFF.toInt() }
                11 -> { isCanChangeEmail = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFF7FF.toInt() }
                12 -> { canChangeEmail = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFEFFF.toInt() }
                13 -> { username = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFDFFF.toInt() }
                14 -> { canChangeUsername = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFFBFFF.toInt() }
                15 -> { phone = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFF7FFF.toInt() }
                16 -> { phoneActive = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFEFFFF.toInt() }
                17 -> { notifyNotEmailMessages = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFFDFFFF.toInt() }
                18 -> { userTimezone = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFFBFFFF.toInt() }
                19 -> { soundNotifications = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFF7FFFF.toInt() }
                20 -> { feedbackPositive = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xFFEFFFFF.toInt() }
                21 -> { citizenshipId = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFFDFFFFF.toInt() }
                22 -> { isSecurityQuestionsAnswered = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFFBFFFFF.toInt() }
                23 -> { canSetUpSecurityQuestions = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFF7FFFFF.toInt() }
                24 -> { affiliateCode = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0xFEFFFFFF.toInt() }
                25 -> { userVerified = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xFDFFFFFF.toInt() }
                26 -> { userGroups = nullableListOfStringAdapter.fromJson(reader); mask0 = mask0 and 0xFBFFFFFF.toInt() }
                27 -> { isKycForced = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xF7FFFFFF.toInt() }
                28 -> { kycStatus = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xEFFFFFFF.toInt() }
                29 -> { locationId = nullableLongAdapter.fromJson(reader); mask0 = mask0 and 0xDFFFFFFF.toInt() }
                30 -> { forwardBitcoins = nullableBooleanAdapter.fromJson(reader); mask0 = mask0 and 0xBFFFFFFF.toInt() }
                // This is the last bit of mask0, because index 31 clears bit 31, the sign bit. Hex
                // literals above Int.MAX_VALUE are Long in Kotlin, hence the toInt() calls
                // throughout.
                31 -> { forwardAddress = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x7FFFFFFF.toInt() }
                // From index 32 onward, the bits restart at 0 in mask1: index 32 clears bit 0, so
                // key index k clears bit k−32.
                32 -> { twoFactorWithdrawal = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFFE.toInt() }
                33 -> { twoFactorLogin = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFFD.toInt() }
                34 -> { twoFactorReleaseCoins = nullableStringAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFFB.toInt() }
                35 -> { fiatCurrencyId = nullableLongAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFF7.toInt() }
                36 -> { notifyBitcoinsConfirmed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFEF.toInt() }
                37 -> { notifyBitcoinsIncoming = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFDF.toInt() }
                38 -> { notifyBitcoinsPurchased = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFFBF.toInt() }
                39 -> { notifyBitcoinsSold = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFF7F.toInt() }
                40 -> { notifyEmailBitcoinsConfirmed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFEFF.toInt() }
                41 -> { notifyEmailBitcoinsIncoming = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFDFF.toInt() }
                42 -> { notifyEmailBitcoinsPurchased = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFFBFF.toInt() }
                43 -> { notifyEmailBitcoinsSold = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFF7FF.toInt() }
                44 -> { notifyEmailIncomingTrade = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFEFFF.toInt() }
                45 -> { notifyEmailOfferViewed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFDFFF.toInt() }
                46 -> { notifyEmailPartnerPaid = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFFBFFF.toInt() }
                47 -> { notifyEmailProfileViewed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFF7FFF.toInt() }
                48 -> { notifyEmailTradeCancelled = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFEFFFF.toInt() }
                49 -> { notifyIncomingTrade = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFDFFFF.toInt() }
                50 -> { notifyOfferViewed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFFBFFFF.toInt() }
                51 -> { notifyProfileViewed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFF7FFFF.toInt() }
                52 -> { notifyPartnerPaid = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFEFFFFF.toInt() }
                53 -> { notifyTradeCancelled = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFDFFFFF.toInt() }
                54 -> { notifySmsBitcoinsConfirmed = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFFBFFFFF.toInt() }
                55 -> { notifySmsIncomingTrade = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFF7FFFFF.toInt() }
                56 -> { notifySmsPartnerPaid = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFEFFFFFF.toInt() }
                // Index 57 clears bit 25, the last field bit of mask1. Once all 26 field bits are
                // cleared, mask1 equals 0xFC000000.
                57 -> { hedgingRequested = nullableBooleanAdapter.fromJson(reader); mask1 = mask1 and 0xFDFFFFFF.toInt() }
                // Indices 58–60 store a value and raise a flag but touch no mask, because these
                // keys are never passed to a constructor.
                58 -> { message = nullableStringAdapter.fromJson(reader); messageSet = true }
                59 -> { title = nullableStringAdapter.fromJson(reader); titleSet = true }
                60 -> { error = nullableStringAdapter.fromJson(reader); errorSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // Consumes the closing brace. The whole object is read before any construction, so a parse
        // failure never builds a partial result.
        reader.endObject()

        // Every constructor field was present: call the primary constructor directly.
        val result: UserSettingsDataModel
        // If all 58 constructor keys appeared, mask0 is 0 and mask1 keeps only bits 26–31, which
        // is 0xFC000000. By contrast, a body with just userId and email gives mask0 0xFFFFFEF7
        // (bits 3 and 8 cleared) and mask1 −1, so it takes the reflective path.
        if (mask0 == 0 && mask1 == 0xFC000000.toInt()) {
            result = UserSettingsDataModel(
                notifyEmailTradeMessagesInterval = notifyEmailTradeMessagesInterval,
                notifyTradeMessagesInterval = notifyTradeMessagesInterval,
                avatarUrl = avatarUrl,
                userId = userId,
                externalId = externalId,
                bio = bio,
                firstName = firstName,
                lastName = lastName,
                email = email,
                activatedEmail = activatedEmail,
                emailSubscribed = emailSubscribed,
                isCanChangeEmail = isCanChangeEmail,
                canChangeEmail = canChangeEmail,
                username = username,
                canChangeUsername = canChangeUsername,
                phone = phone,
                phoneActive = phoneActive,
                notifyNotEmailMessages = notifyNotEmailMessages,
                userTimezone = userTimezone,
                soundNotifications = soundNotifications,
                feedbackPositive = feedbackPositive,
                citizenshipId = citizenshipId,
                isSecurityQuestionsAnswered = isSecurityQuestionsAnswered,
                canSetUpSecurityQuestions = canSetUpSecurityQuestions,
                affiliateCode = affiliateCode,
                userVerified = userVerified,
                userGroups = userGroups,
                isKycForced = isKycForced,
                kycStatus = kycStatus,
                locationId = locationId,
                forwardBitcoins = forwardBitcoins,
                forwardAddress = forwardAddress,
                twoFactorWithdrawal = twoFactorWithdrawal,
                twoFactorLogin = twoFactorLogin,
                twoFactorReleaseCoins = twoFactorReleaseCoins,
                fiatCurrencyId = fiatCurrencyId,
                notifyBitcoinsConfirmed = notifyBitcoinsConfirmed,
                notifyBitcoinsIncoming = notifyBitcoinsIncoming,
                notifyBitcoinsPurchased = notifyBitcoinsPurchased,
                notifyBitcoinsSold = notifyBitcoinsSold,
                notifyEmailBitcoinsConfirmed = notifyEmailBitcoinsConfirmed,
                notifyEmailBitcoinsIncoming = notifyEmailBitcoinsIncoming,
                notifyEmailBitcoinsPurchased = notifyEmailBitcoinsPurchased,
                notifyEmailBitcoinsSold = notifyEmailBitcoinsSold,
                notifyEmailIncomingTrade = notifyEmailIncomingTrade,
                notifyEmailOfferViewed = notifyEmailOfferViewed,
                notifyEmailPartnerPaid = notifyEmailPartnerPaid,
                notifyEmailProfileViewed = notifyEmailProfileViewed,
                notifyEmailTradeCancelled = notifyEmailTradeCancelled,
                notifyIncomingTrade = notifyIncomingTrade,
                notifyOfferViewed = notifyOfferViewed,
                notifyProfileViewed = notifyProfileViewed,
                notifyPartnerPaid = notifyPartnerPaid,
                notifyTradeCancelled = notifyTradeCancelled,
                notifySmsBitcoinsConfirmed = notifySmsBitcoinsConfirmed,
                notifySmsIncomingTrade = notifySmsIncomingTrade,
                notifySmsPartnerPaid = notifySmsPartnerPaid,
                hedgingRequested = hedgingRequested
            )
        } else {
            // Looks up Kotlin's synthetic defaults constructor. Its parameters are the 58 field
            // types in declaration order, then one int mask per 32 parameters, then the
            // DefaultConstructorMarker type. List appears as the erased List::class.java. Any type
            // here that differs from the data class declaration makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<UserSettingsDataModel> = constructorCache ?: UserSettingsDataModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, List::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            // Passes the collected values together with both masks. For each set bit, the
            // constructor substitutes that parameter's declared default, and the trailing null
            // fills the marker slot. Exceptions raised during reflective construction propagate to
            // the caller.
            result = localConstructor.newInstance(
                notifyEmailTradeMessagesInterval,
                notifyTradeMessagesInterval,
                avatarUrl,
                userId,
                externalId,
                bio,
                firstName,
                lastName,
                email,
                activatedEmail,
                emailSubscribed,
                isCanChangeEmail,
                canChangeEmail,
                username,
                canChangeUsername,
                phone,
                phoneActive,
                notifyNotEmailMessages,
                userTimezone,
                soundNotifications,
                feedbackPositive,
                citizenshipId,
                isSecurityQuestionsAnswered,
                canSetUpSecurityQuestions,
                affiliateCode,
                userVerified,
                userGroups,
                isKycForced,
                kycStatus,
                locationId,
                forwardBitcoins,
                forwardAddress,
                twoFactorWithdrawal,
                twoFactorLogin,
                twoFactorReleaseCoins,
                fiatCurrencyId,
                notifyBitcoinsConfirmed,
                notifyBitcoinsIncoming,
                notifyBitcoinsPurchased,
                notifyBitcoinsSold,
                notifyEmailBitcoinsConfirmed,
                notifyEmailBitcoinsIncoming,
                notifyEmailBitcoinsPurchased,
                notifyEmailBitcoinsSold,
                notifyEmailIncomingTrade,
                notifyEmailOfferViewed,
                notifyEmailPartnerPaid,
                notifyEmailProfileViewed,
                notifyEmailTradeCancelled,
                notifyIncomingTrade,
                notifyOfferViewed,
                notifyProfileViewed,
                notifyPartnerPaid,
                notifyTradeCancelled,
                notifySmsBitcoinsConfirmed,
                notifySmsIncomingTrade,
                notifySmsPartnerPaid,
                hedgingRequested,
                mask0,
                mask1,
                null
            )
        }
        // These are applied after construction and only when their key appeared. An absent key
        // leaves the property as the object holds it, while an explicit JSON null overwrites it
        // with null.
        if (messageSet) result.message = message
        if (titleSet) result.title = title
        if (errorSet) result.error = error
        return result
    }

    /**
     * Writes all 61 keys in options order, whatever their values. A null field goes through its
     * adapter as JSON null. Moshi's writer drops that key entirely when null serialization is off.
     */
    override fun toJson(writer: JsonWriter, value: UserSettingsDataModel?) {
        // A null top-level value is rejected here. Wrapping this adapter with nullSafe() lets such
        // nulls through as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The key order here matches the options table, so the output order is the same on every
        // call.
        writer.beginObject()
        writer.name("notifyEmailTradeMessagesInterval"); nullableLongAdapter.toJson(writer, value.notifyEmailTradeMessagesInterval)
        writer.name("notifyTradeMessagesInterval"); nullableLongAdapter.toJson(writer, value.notifyTradeMessagesInterval)
        writer.name("avatarUrl"); nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("userId"); nullableLongAdapter.toJson(writer, value.userId)
        writer.name("externalId"); nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("bio"); nullableStringAdapter.toJson(writer, value.bio)
        writer.name("firstName"); nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName"); nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("email"); nullableStringAdapter.toJson(writer, value.email)
        writer.name("activatedEmail"); nullableBooleanAdapter.toJson(writer, value.activatedEmail)
        writer.name("emailSubscribed"); nullableBooleanAdapter.toJson(writer, value.emailSubscribed)
        writer.name("isCanChangeEmail"); nullableBooleanAdapter.toJson(writer, value.isCanChangeEmail)
        writer.name("canChangeEmail"); nullableBooleanAdapter.toJson(writer, value.canChangeEmail)
        writer.name("username"); nullableStringAdapter.toJson(writer, value.username)
        writer.name("canChangeUsername"); nullableBooleanAdapter.toJson(writer, value.canChangeUsername)
        writer.name("phone"); nullableStringAdapter.toJson(writer, value.phone)
        writer.name("phoneActive"); nullableBooleanAdapter.toJson(writer, value.phoneActive)
        writer.name("notifyNotEmailMessages"); nullableBooleanAdapter.toJson(writer, value.notifyNotEmailMessages)
        writer.name("userTimezone"); nullableStringAdapter.toJson(writer, value.userTimezone)
        writer.name("soundNotifications"); nullableBooleanAdapter.toJson(writer, value.soundNotifications)
        writer.name("feedbackPositive"); nullableLongAdapter.toJson(writer, value.feedbackPositive)
        writer.name("citizenshipId"); nullableStringAdapter.toJson(writer, value.citizenshipId)
        writer.name("isSecurityQuestionsAnswered"); nullableBooleanAdapter.toJson(writer, value.isSecurityQuestionsAnswered)
        writer.name("canSetUpSecurityQuestions"); nullableBooleanAdapter.toJson(writer, value.canSetUpSecurityQuestions)
        writer.name("affiliateCode"); nullableStringAdapter.toJson(writer, value.affiliateCode)
        writer.name("userVerified"); nullableBooleanAdapter.toJson(writer, value.userVerified)
        writer.name("userGroups"); nullableListOfStringAdapter.toJson(writer, value.userGroups)
        writer.name("isKycForced"); nullableBooleanAdapter.toJson(writer, value.isKycForced)
        writer.name("kycStatus"); nullableLongAdapter.toJson(writer, value.kycStatus)
        writer.name("locationId"); nullableLongAdapter.toJson(writer, value.locationId)
        writer.name("forwardBitcoins"); nullableBooleanAdapter.toJson(writer, value.forwardBitcoins)
        writer.name("forwardAddress"); nullableStringAdapter.toJson(writer, value.forwardAddress)
        writer.name("twoFactorWithdrawal"); nullableStringAdapter.toJson(writer, value.twoFactorWithdrawal)
        writer.name("twoFactorLogin"); nullableStringAdapter.toJson(writer, value.twoFactorLogin)
        writer.name("twoFactorReleaseCoins"); nullableStringAdapter.toJson(writer, value.twoFactorReleaseCoins)
        writer.name("fiatCurrencyId"); nullableLongAdapter.toJson(writer, value.fiatCurrencyId)
        writer.name("notifyBitcoinsConfirmed"); nullableBooleanAdapter.toJson(writer, value.notifyBitcoinsConfirmed)
        writer.name("notifyBitcoinsIncoming"); nullableBooleanAdapter.toJson(writer, value.notifyBitcoinsIncoming)
        writer.name("notifyBitcoinsPurchased"); nullableBooleanAdapter.toJson(writer, value.notifyBitcoinsPurchased)
        writer.name("notifyBitcoinsSold"); nullableBooleanAdapter.toJson(writer, value.notifyBitcoinsSold)
        writer.name("notifyEmailBitcoinsConfirmed"); nullableBooleanAdapter.toJson(writer, value.notifyEmailBitcoinsConfirmed)
        writer.name("notifyEmailBitcoinsIncoming"); nullableBooleanAdapter.toJson(writer, value.notifyEmailBitcoinsIncoming)
        writer.name("notifyEmailBitcoinsPurchased"); nullableBooleanAdapter.toJson(writer, value.notifyEmailBitcoinsPurchased)
        writer.name("notifyEmailBitcoinsSold"); nullableBooleanAdapter.toJson(writer, value.notifyEmailBitcoinsSold)
        writer.name("notifyEmailIncomingTrade"); nullableBooleanAdapter.toJson(writer, value.notifyEmailIncomingTrade)
        writer.name("notifyEmailOfferViewed"); nullableBooleanAdapter.toJson(writer, value.notifyEmailOfferViewed)
        writer.name("notifyEmailPartnerPaid"); nullableBooleanAdapter.toJson(writer, value.notifyEmailPartnerPaid)
        writer.name("notifyEmailProfileViewed"); nullableBooleanAdapter.toJson(writer, value.notifyEmailProfileViewed)
        writer.name("notifyEmailTradeCancelled"); nullableBooleanAdapter.toJson(writer, value.notifyEmailTradeCancelled)
        writer.name("notifyIncomingTrade"); nullableBooleanAdapter.toJson(writer, value.notifyIncomingTrade)
        writer.name("notifyOfferViewed"); nullableBooleanAdapter.toJson(writer, value.notifyOfferViewed)
        writer.name("notifyProfileViewed"); nullableBooleanAdapter.toJson(writer, value.notifyProfileViewed)
        writer.name("notifyPartnerPaid"); nullableBooleanAdapter.toJson(writer, value.notifyPartnerPaid)
        writer.name("notifyTradeCancelled"); nullableBooleanAdapter.toJson(writer, value.notifyTradeCancelled)
        writer.name("notifySmsBitcoinsConfirmed"); nullableBooleanAdapter.toJson(writer, value.notifySmsBitcoinsConfirmed)
        writer.name("notifySmsIncomingTrade"); nullableBooleanAdapter.toJson(writer, value.notifySmsIncomingTrade)
        writer.name("notifySmsPartnerPaid"); nullableBooleanAdapter.toJson(writer, value.notifySmsPartnerPaid)
        writer.name("hedgingRequested"); nullableBooleanAdapter.toJson(writer, value.hedgingRequested)
        // message, title and error are read from the built object's properties rather than from
        // any constructor argument, which mirrors how fromJson assigns them.
        writer.name("message"); nullableStringAdapter.toJson(writer, value.message)
        writer.name("title"); nullableStringAdapter.toJson(writer, value.title)
        writer.name("error"); nullableStringAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the model type; it does not list any adapter state.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(UserSettingsDataModel)"
    }
}
