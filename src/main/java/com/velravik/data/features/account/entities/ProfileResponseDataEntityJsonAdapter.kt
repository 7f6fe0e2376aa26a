/*
 * Converts between JSON objects and ProfileResponseDataEntity with Moshi, in both directions.
 * Delegate adapters are looked up once per distinct property type, and fromJson and toJson share
 * them. fromJson matches each key against a fixed name table and records which of the 35
 * constructor properties were present in two bit masks. It then calls the primary constructor
 * directly if every one of them was present, or otherwise a defaults-aware constructor that is
 * found by reflection and cached in constructorRef. The keys message, title and error are not
 * constructor arguments: they are assigned onto the built object afterwards, and only when they
 * appeared in the input.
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
 * Every delegate adapter below is resolved from moshi once, when this adapter is created, and is
 * then reused for every read and write.
 */
class ProfileResponseDataEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponseDataEntity>() {
    /**
     * Key table for selectName: the position of each name is the index selectName returns, so this
     * order must stay in step with the when branches in fromJson (userId is 0, error is 37).
     * Inserting a name in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userId",
        "externalId",
        "username",
        "canChangeUsername",
        "bio",
        "avatarUrl",
        "firstName",
        "lastName",
        "locationId",
        "citizenshipId",
        "userTimezone",
        "isSecurityQuestionsAnswered",
        "canSetUpSecurityQuestions",
        "userVerified",
        "isKycForced",
        "kycStatus",
        "userGroups",
        "soundNotifications",
        "notifyNotEmailMessages",
        "notifySmsBitcoinsConfirmed",
        "notifySmsIncomingTrade",
        "notifyEmailTradeMessagesInterval",
        "notifyTradeMessagesInterval",
        "hedgingCountryRestricted",
        "email",
        "phone",
        "securityLevel",
        "address",
        "crypto",
        "fiat",
        "feedback",
        "affiliate",
        "twoFa",
        "featureFlags",
        "globalFeatureFlags",
        "message",
        "title",
        "error"
    )

    /**
     * Shared by every Long? property, not only userId: locationId, citizenshipId, kycStatus and
     * both notification intervals also go through it. javaObjectType selects the boxed
     * java.lang.Long because the properties are nullable.
     */
    private val userIdAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "userId"
    )

    /**
     * Shared by all String? properties, including message, title and error.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalId")

    /**
     * Shared by all Boolean? properties; the boxed class is used because they are nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canChangeUsername")

    /**
     * MutableList::class.java is java.util.List at runtime, so this resolves an adapter for
     * List<String>.
     */
    private val userGroupsAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "userGroups"
    )

    private val emailAdapter: JsonAdapter<EmailEntity?> =
        moshi.adapter(EmailEntity::class.java, emptySet(), "email")

    private val phoneAdapter: JsonAdapter<PhoneEntity?> =
        moshi.adapter(PhoneEntity::class.java, emptySet(), "phone")

    private val securityLevelAdapter: JsonAdapter<UserSecurityLevelEntity?> =
        moshi.adapter(UserSecurityLevelEntity::class.java, emptySet(), "securityLevel")

    private val addressAdapter: JsonAdapter<AddressEntity?> =
        moshi.adapter(AddressEntity::class.java, emptySet(), "address")

    private val cryptoAdapter: JsonAdapter<CryptoEntity?> =
        moshi.adapter(CryptoEntity::class.java, emptySet(), "crypto")

    private val fiatAdapter: JsonAdapter<FiatEntity?> =
        moshi.adapter(FiatEntity::class.java, emptySet(), "fiat")

    private val feedbackAdapter: JsonAdapter<FeedbackEntity?> =
        moshi.adapter(FeedbackEntity::class.java, emptySet(), "feedback")

    private val affiliateAdapter: JsonAdapter<AffiliateEntity?> =
        moshi.adapter(AffiliateEntity::class.java, emptySet(), "affiliate")

    private val twoFaAdapter: JsonAdapter<TwoFaTypeEntity?> =
        moshi.adapter(TwoFaTypeEntity::class.java, emptySet(), "twoFa")

    /**
     * Used for both featureFlags and globalFeatureFlags, which have the same element type.
     */
    private val featureFlagsAdapter: JsonAdapter<List<FeatureFlagEntity>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            FeatureFlagEntity::class.java
        ), emptySet(), "featureFlags"
    )

    @Volatile
    private var constructorRef: Constructor<ProfileResponseDataEntity>? = null
    /**
     * Consumes one JSON object from reader and returns a new entity; unknown keys are skipped, and
     * a missing key leaves that property to the class default rather than to null.
     */
    override fun fromJson(reader: JsonReader): ProfileResponseDataEntity {
        // These locals start null whether or not their key appears, so null alone cannot tell an
        // absent key from an explicit JSON null; the masks and flags below make that distinction.
        var userId: Long? = null
        var externalId: String? = null
        var username: String? = null
        var canChangeUsername: Boolean? = null
        var bio: String? = null
        var avatarUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var locationId: Long? = null
        var citizenshipId: Long? = null
        var userTimezone: String? = null
        var isSecurityQuestionsAnswered: Boolean? = null
        var canSetUpSecurityQuestions: Boolean? = null
        var userVerified: Boolean? = null
        var isKycForced: Boolean? = null
        var kycStatus: Long? = null
        var userGroups: List<String>? = null
        var soundNotifications: Boolean? = null
        var notifyNotEmailMessages: Boolean? = null
        var notifySmsBitcoinsConfirmed: Boolean? = null
        var notifySmsIncomingTrade: Boolean? = null
        var notifyEmailTradeMessagesInterval: Long? = null
        var notifyTradeMessagesInterval: Long? = null
        var hedgingCountryRestricted: Boolean? = null
        var email: EmailEntity? = null
        var phone: PhoneEntity? = null
        var securityLevel: UserSecurityLevelEntity? = null
        var address: AddressEntity? = null
        var crypto: CryptoEntity? = null
        var fiat: FiatEntity? = null
        var feedback: FeedbackEntity? = null
        var affiliate: AffiliateEntity? = null
        var twoFa: TwoFaTypeEntity? = null
        var featureFlags: List<FeatureFlagEntity>? = null
        var globalFeatureFlags: List<FeatureFlagEntity>? = null
        var message: String? = null
        // message, title and error are passed to no constructor, so these flags record whether
        // their keys were read, which lets an explicit JSON null still be assigned.
        var isMessageSet = false
        var title: String? = null
        var isTitleSet = false
        var error: String? = null
        var isErrorSet = false
        // Bit i of mask0 stands for constructor parameter i (0 to 31) and bit i of mask1 for
        // parameter 32 + i. All bits start set, meaning use the default, and each branch clears
        // its bit when the key is seen, even if the value is null.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Reached for any key not in options; both the name and its whole value,
                    // nested objects included, are consumed so the loop stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    userId = userIdAdapter.fromJson(reader)
                    // Example: an input holding only userId ends with mask0 at 0xFFFFFFFE and
                    // mask1 at -1, so every other parameter takes its default. A repeated key
                    // overwrites the earlier value, and clearing the same bit again changes
                    // nothing.
                    mask0 = mask0 and 0x00000001.inv()
                }

                1 -> {
                    externalId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }

                2 -> {
                    username = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    canChangeUsername = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    bio = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                5 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }

                6 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }

                7 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }

                8 -> {
                    locationId = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }

                9 -> {
                    citizenshipId = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }

                10 -> {
                    userTimezone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }

                11 -> {
                    isSecurityQuestionsAnswered = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }

                12 -> {
                    canSetUpSecurityQuestions = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }

                13 -> {
                    userVerified = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00002000.inv()
                }

                14 -> {
                    isKycForced = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00004000.inv()
                }

                15 -> {
                    kycStatus = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00008000.inv()
                }

                16 -> {
                    userGroups = userGroupsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00010000.inv()
                }

                17 -> {
                    soundNotifications = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00020000.inv()
                }

                18 -> {
                    notifyNotEmailMessages = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00040000.inv()
                }

                19 -> {
                    notifySmsBitcoinsConfirmed = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00080000.inv()
                }

                20 -> {
                    notifySmsIncomingTrade = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00100000.inv()
                }

                21 -> {
                    notifyEmailTradeMessagesInterval = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00200000.inv()
                }

                22 -> {
                    notifyTradeMessagesInterval = userIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00400000.inv()
                }

                23 -> {
                    hedgingCountryRestricted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00800000.inv()
                }

                24 -> {
                    email = emailAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01000000.inv()
                }

                25 -> {
                    phone = phoneAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02000000.inv()
                }

                26 -> {
                    securityLevel = securityLevelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04000000.inv()
                }

                27 -> {
                    address = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08000000.inv()
                }

                28 -> {
                    crypto = cryptoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }

                29 -> {
                    fiat = fiatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }

                30 -> {
                    feedback = feedbackAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }

                31 -> {
                    affiliate = affiliateAdapter.fromJson(reader)
                    // 0x80000000 does not fit in Int, so Kotlin types it as Long; toInt() gives
                    // Int.MIN_VALUE (only the sign bit), and inv() yields 0x7FFFFFFF, which clears
                    // bit 31.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }

                32 -> {
                    twoFa = twoFaAdapter.fromJson(reader)
                    // Parameters from index 32 on go into mask1, starting again from bit 0.
                    mask1 = mask1 and 0x00000001.inv()
                }

                33 -> {
                    featureFlags = featureFlagsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }

                34 -> {
                    globalFeatureFlags = featureFlagsAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }

                35 -> {
                    message = stringAdapter.fromJson(reader)
                    isMessageSet = true
                }

                36 -> {
                    title = stringAdapter.fromJson(reader)
                    isTitleSet = true
                }

                37 -> {
                    error = stringAdapter.fromJson(reader)
                    isErrorSet = true
                }
            }
        }
        // Consumes the closing brace, so the caller's reader continues after this object.
        reader.endObject()

        // The direct constructor is used only when all 35 keys were present. In that case mask0 is
        // fully cleared and mask1 has only its low three bits cleared; bits 3 to 31 of mask1 are
        // never touched, hence 0xFFFFFFF8. Any missing key sends control to the reflective path,
        // so the Kotlin defaults can fill it.
        val result: ProfileResponseDataEntity = if (mask0 == 0 && mask1 == 0xFFFFFFF8.toInt()) {
            ProfileResponseDataEntity(
                userId,
                externalId,
                username,
                canChangeUsername,
                bio,
                avatarUrl,
                firstName,
                lastName,
                locationId,
                citizenshipId,
                userTimezone,
                isSecurityQuestionsAnswered,
                canSetUpSecurityQuestions,
                userVerified,
                isKycForced,
                kycStatus,
                userGroups,
                soundNotifications,
                notifyNotEmailMessages,
                notifySmsBitcoinsConfirmed,
                notifySmsIncomingTrade,
                notifyEmailTradeMessagesInterval,
                notifyTradeMessagesInterval,
                hedgingCountryRestricted,
                email,
                phone,
                securityLevel,
                address,
                crypto,
                fiat,
                feedback,
                affiliate,
                twoFa,
                featureFlags,
                globalFeatureFlags
            )
        } else {
            // Copying into a local reads the volatile field once per call and lets the null check
            // smart-cast.
            var localConstructor: Constructor<ProfileResponseDataEntity>? = constructorRef
            if (localConstructor == null) {
                // Looks up the constructor that takes every property, then two Int masks (one per
                // 32 parameters), then the marker type. Both generic lists are given as raw List
                // because of erasure. The types and their order must match
                // ProfileResponseDataEntity's constructor exactly, or getDeclaredConstructor
                // throws NoSuchMethodException on the first input with a missing key.
                localConstructor = ProfileResponseDataEntity::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    List::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    EmailEntity::class.java,
                    PhoneEntity::class.java,
                    UserSecurityLevelEntity::class.java,
                    AddressEntity::class.java,
                    CryptoEntity::class.java,
                    FiatEntity::class.java,
                    FeedbackEntity::class.java,
                    AffiliateEntity::class.java,
                    TwoFaTypeEntity::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a failed lookup leaves the cache empty
                // and the next call tries again.
                this.constructorRef = localConstructor
                localConstructor
            } else {
                localConstructor
            }
            // Arguments follow the same order as the lookup. The masks tell the constructor which
            // parameters to replace with their defaults, and the trailing null fills the marker
            // slot. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            localConstructor.newInstance(
                userId,
                externalId,
                username,
                canChangeUsername,
                bio,
                avatarUrl,
                firstName,
                lastName,
                locationId,
                citizenshipId,
                userTimezone,
                isSecurityQuestionsAnswered,
                canSetUpSecurityQuestions,
                userVerified,
                isKycForced,
                kycStatus,
                userGroups,
                soundNotifications,
                notifyNotEmailMessages,
                notifySmsBitcoinsConfirmed,
                notifySmsIncomingTrade,
                notifyEmailTradeMessagesInterval,
                notifyTradeMessagesInterval,
                hedgingCountryRestricted,
                email,
                phone,
                securityLevel,
                address,
                crypto,
                fiat,
                feedback,
                affiliate,
                twoFa,
                featureFlags,
                globalFeatureFlags,
                mask0,
                mask1,
                null
            )
        }
        // Apply statements
        if (isMessageSet) {
            // Assigned only when the key was present, so an absent message keeps whatever the
            // entity holds after construction, while an explicit JSON null overwrites it.
            result.message = message
        }

        if (isTitleSet) {
            result.title = title
        }

        if (isErrorSet) {
            result.error = error
        }

        return result
    }

    /**
     * Writes every property under the same key names fromJson reads, in the table's order, so a
     * written object can be read back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ProfileResponseDataEntity?) {
        // The adapter itself does not accept a null entity; producing null output needs the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)

        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)

        writer.name("username")
        stringAdapter.toJson(writer, value.username)

        writer.name("canChangeUsername")
        booleanAdapter.toJson(writer, value.canChangeUsername)

        writer.name("bio")
        stringAdapter.toJson(writer, value.bio)

        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value.avatarUrl)

        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("locationId")
        userIdAdapter.toJson(writer, value.locationId)

        writer.name("citizenshipId")
        userIdAdapter.toJson(writer, value.citizenshipId)

        writer.name("userTimezone")
        stringAdapter.toJson(writer, value.userTimezone)

        writer.name("isSecurityQuestionsAnswered")
        booleanAdapter.toJson(writer, value.isSecurityQuestionsAnswered)

        writer.name("canSetUpSecurityQuestions")
        booleanAdapter.toJson(writer, value.canSetUpSecurityQuestions)

        writer.name("userVerified")
        booleanAdapter.toJson(writer, value.userVerified)

        writer.name("isKycForced")
        booleanAdapter.toJson(writer, value.isKycForced)

        writer.name("kycStatus")
        userIdAdapter.toJson(writer, value.kycStatus)

        writer.name("userGroups")
        userGroupsAdapter.toJson(writer, value.userGroups)

        writer.name("soundNotifications")
        booleanAdapter.toJson(writer, value.soundNotifications)

        writer.name("notifyNotEmailMessages")
        booleanAdapter.toJson(writer, value.notifyNotEmailMessages)

        writer.name("notifySmsBitcoinsConfirmed")
        // The property is spelled notifySMSBitcoinsConfirmed but is written under
        // notifySmsBitcoinsConfirmed, the key fromJson expects; the same holds for
        // notifySMSIncomingTrade below.
        booleanAdapter.toJson(writer, value.notifySMSBitcoinsConfirmed)

        writer.name("notifySmsIncomingTrade")
        booleanAdapter.toJson(writer, value.notifySMSIncomingTrade)

        writer.name("notifyEmailTradeMessagesInterval")
        userIdAdapter.toJson(writer, value.notifyEmailTradeMessagesInterval)

        writer.name("notifyTradeMessagesInterval")
        userIdAdapter.toJson(writer, value.notifyTradeMessagesInterval)

        writer.name("hedgingCountryRestricted")
        booleanAdapter.toJson(writer, value.hedgingCountryRestricted)

        writer.name("email")
        emailAdapter.toJson(writer, value.email)

        writer.name("phone")
        phoneAdapter.toJson(writer, value.phone)

        writer.name("securityLevel")
        securityLevelAdapter.toJson(writer, value.securityLevel)

        writer.name("address")
        addressAdapter.toJson(writer, value.address)

        writer.name("crypto")
        cryptoAdapter.toJson(writer, value.crypto)

        writer.name("fiat")
        fiatAdapter.toJson(writer, value.fiat)

        writer.name("feedback")
        feedbackAdapter.toJson(writer, value.feedback)

        writer.name("affiliate")
        affiliateAdapter.toJson(writer, value.affiliate)

        writer.name("twoFa")
        twoFaAdapter.toJson(writer, value.twoFa)

        writer.name("featureFlags")
        featureFlagsAdapter.toJson(writer, value.featureFlags)

        writer.name("globalFeatureFlags")
        featureFlagsAdapter.toJson(writer, value.globalFeatureFlags)

        // message, title and error are written like the other fields; when read back, they go
        // through the flag-guarded assignments rather than the constructor.
        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("error")
        stringAdapter.toJson(writer, value.error)

        writer.endObject()
    }

    /**
     * 47 is the exact length of the built string: 21 characters for the prefix, 25 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("ProfileResponseDataEntity")
        append(')')
    }
}
