/*
 * Part of the stand-in backend for tests (see Backend.kt): accounts and sign-in (register, login,
 * logout, regenerate-token, the new address's mailed code), session, profile, activity log, two-factor setup, captcha,
 * taxonomies, notifications and their preferences (by channel at v2.1, by group at v2), the phone
 * number, the username and the security questions.
 */
package backend

import com.velravik.data.features.account.entities.*
import com.velravik.data.features.captcha.model.*
import com.velravik.data.features.notifications.entities.*
import com.velravik.data.features.onboarding.model.request.*
import com.velravik.data.features.password.entites.*
import com.velravik.data.features.notificationsprefsnew.entities.*
import com.velravik.data.features.notificationstelegram.entities.*
import com.velravik.data.features.onboarding.model.response.*
import com.velravik.data.features.phonenumber.entites.*
import com.velravik.data.features.securityquestions.entites.*
import com.velravik.data.features.session.*
import com.velravik.data.features.taxonomies.entities.*
import com.velravik.data.features.twofactor.model.*
import com.velravik.data.features.verifyemail.model.*
import com.velravik.data.features.username.entites.*
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferenceEntity as GroupPreferenceEntity
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesDataEntity as GroupPreferencesDataEntity
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesResponseEntity as GroupPreferencesResponseEntity
import com.velravik.data.features.notificationsprefs.entities.NotificationPreferencesSaveRequestEntity
import java.nio.ByteBuffer
import java.util.WeakHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
private val TRADE_STATUSES = listOf(1L to "Active", 2L to "Paid", 3L to "Completed", 4L to "Cancelled", 5L to "Expired")
private val TWO_FA_PURPOSES = setOf("login", "withdrawal", "releaseCoins")
private const val NOTIFICATIONS_PAGE = 20
private val PHONE = Regex("\\+?[1-9]\\d{6,14}")
private val USERNAME = Regex("[A-Za-z0-9_]{3,20}")
/** The notification preferences the settings list, by key, with their titles; every channel but SMS starts on. */
private val NOTIFICATION_PREFS = listOf(
    "crypto_incoming" to "Incoming crypto", "crypto_confirmed" to "Crypto confirmed", "crypto_sendout" to "Crypto sent",
    "crypto_purchased" to "Crypto bought", "crypto_sold" to "Crypto sold", "incoming_trade" to "New trade",
    "partner_paid" to "Partner paid", "trade_cancelled" to "Trade cancelled", "trade_escrow_funded" to "Escrow funded",
    "new_chat_message" to "New chat message", "new_moderator_message" to "Moderator message",
    "gcc_pretrade_started" to "Gift card pre-trade", "offer_viewed" to "Offer viewed", "profile_viewed" to "Profile viewed",
    "btc_price_changed" to "BTC price changed",
)
private val NOTIFICATION_CHANNELS = listOf("mobile", "email", "web", "telegram", "sms")

private fun User.notificationPrefsResponse(): NotificationPreferencesNewResponseEntity {
    val options = NOTIFICATION_PREFS.map { (key, title) ->
        val on = notificationPrefs.getOrPut(key) { (NOTIFICATION_CHANNELS - "sms").toMutableSet() }
        NotificationPreferenceEntity(key, title, "$title notifications", NOTIFICATION_CHANNELS.map { type ->
            // SMS is offered for the preferences that it can send; the app asks for a confirmed phone first.
            NotificationEntity(type, type.replaceFirstChar { it.uppercase() }, type != "sms" || key in SMS_PREFS, type in on)
        })
    }
    return NotificationPreferencesNewResponseEntity(NotificationPreferencesDataEntity(TelegramSubscriptionEntity(telegramSubscribed), options))
}
/** The preferences that can also go by SMS; the rest go to the mobile app only. */
private val SMS_PREFS = setOf("crypto_incoming", "crypto_confirmed", "crypto_sendout", "incoming_trade", "partner_paid", "trade_cancelled", "trade_escrow_funded")
private const val PHONE_NOT_EXIST = 1054
/** The channel group (mobile or sms) that each user's preferences are sent by, as the v2 settings choose it. */
private val notificationGroups = WeakHashMap<User, String>()

/** The v2 settings: the active group, and for each preference whether it goes by that group (its channel in notificationPrefs). */
private fun User.notificationGroupResponse(): GroupPreferencesResponseEntity {
    val group = notificationGroups[this] ?: "mobile"
    notificationPrefsResponse() // fills in the default channels
    return GroupPreferencesResponseEntity(GroupPreferencesDataEntity(group, NOTIFICATION_PREFS.map { (key, title) ->
        GroupPreferenceEntity("$title notifications", key, title, listOfNotNull("mobile", "sms".takeIf { key in SMS_PREFS }),
            group in notificationPrefs.getValue(key))
    }))
}

/** The server's question catalogue: one group per question to choose. */
private val SECURITY_QUESTIONS = listOf(
    listOf("1" to "What was the name of your first pet?", "2" to "In what city were you born?", "3" to "What was your first car?"),
    listOf("4" to "What is your mother's maiden name?", "5" to "What was the name of your primary school?", "6" to "What was your childhood nickname?"),
    listOf("7" to "What is your favourite book?", "8" to "In what city did your parents meet?", "9" to "On what street did you grow up?"),
).map { group -> group.map { SecurityQuestionsSetupItemEntity(it.first, it.second) } }

class Notice(val id: String, val type: String, val message: String, val link: String?, val createdAt: Long = System.currentTimeMillis()) {
    var readAt: Long? = null
}

/** Gives a user a notification, as the server's own events do; returns its id. */
fun Backend.notify(username: String, type: String, message: String, link: String? = null): String = synchronized(this) {
    Notice(token(8), type, message, link).also { user(username).notifications += it }.id
}

/** The 6-digit time-based one-time code (RFC 6238, SHA-1, 30 s) of a base32 secret. */
fun totp(secret: String, time: Long = System.currentTimeMillis()): String {
    var bits = 0L
    var count = 0
    val key = java.io.ByteArrayOutputStream()
    for (c in secret.uppercase()) {
        bits = (bits shl 5) or BASE32.indexOf(c).toLong().also { if (it < 0) return "" }
        count += 5
        if (count >= 8) { count -= 8; key.write((bits shr count).toInt() and 0xff) }
    }
    val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
    val hash = mac.doFinal(ByteBuffer.allocate(8).putLong(time / 30_000).array())
    val offset = hash[19].toInt() and 15
    return "%06d".format((ByteBuffer.wrap(hash, offset, 4).int and 0x7fffffff) % 1_000_000)
}

/** Checks a 2FA code by its method: an authenticator's current code, else the last code sent; a wrong one is refused with [wrong]. */
fun User.checkCode(method: String, code: String?, secret: String? = gaSecret, wrong: Int = Codes.WRONG_2FA_CODE) {
    val ok = code != null && when (method) {
        "ga" -> secret != null && (-1..1).any { totp(secret, System.currentTimeMillis() + it * 30_000L) == code }
        else -> code == sentCode
    }
    if (!ok) fail(400, wrong, "Wrong two-factor code")
    if (method != "ga") sentCode = null
}

internal fun Backend.issueTokens(user: User): TokenResponseEntity {
    val access = token()
    val refresh = token()
    accessTokens[access] = user
    refreshTokens[refresh] = user
    return TokenResponseEntity(TokenDataEntity(tokenType = "Bearer", expiresIn = 3600, accessToken = access, refreshToken = refresh))
}

private fun Backend.profile(user: User): Map<String, Any?> {
    val fiat = fiatOf(user)
    val cryptoUsd = user.balances.entries.fold(java.math.BigDecimal.ZERO) { sum, (coin, amount) -> sum + amount * usdPrice(coin) }
    val level = listOf("id", "address", "video").takeWhile { user.kyc[it] == "verified" }.size + 1
    val data = ProfileResponseDataEntity(
        userId = user.id, externalId = "u${user.id}", username = user.username, canChangeUsername = !user.usernameChanged,
        phone = user.phone?.let { PhoneEntity(active = true, number = it) }, isSecurityQuestionsAnswered = user.securityAnswers.isNotEmpty(),
        // Any account may set its security questions up (POST security-questions takes them from everyone).
        canSetUpSecurityQuestions = true,
        kycStatus = level.toLong(), userVerified = level > 1,
        email = EmailEntity(email = user.email, activated = user.emailActivated, subscribed = false, canChange = false),
        twoFa = TwoFaTypeEntity(withdrawal = user.twoFa["withdrawal"], login = user.twoFa["login"], releaseCoins = user.twoFa["releaseCoins"]),
        fiat = FiatEntity(balance = (cryptoUsd * fiat.perUsd).toDouble(), currencyId = fiat.id),
        crypto = CryptoEntity(balance = user.balance("BTC").toDouble()),
        address = AddressEntity(receive = user.addresses["BTC"]?.firstOrNull()?.first),
        featureFlags = user.featureFlags.map { (name, on) -> FeatureFlagEntity(name, on) },
    )
    return mapOf("status" to true, "data" to data)
}

internal fun Backend.accountRoutes() {
    route("POST", "/mobile/v2/auth/register") {
        val body = body<RegistrationRequestEntity>()
        if (!body.email.contains('@') || body.password.isEmpty()) fail(400, Codes.INVALID_VALUE, "E-mail and password are required")
        if (backend.users.any { it.email.equals(body.email, true) }) fail(400, Codes.EMAIL_EXISTS, "This e-mail is already registered")
        val base = body.email.substringBefore('@').filter { it.isLetterOrDigit() }.ifEmpty { "user" }
        val name = generateSequence(1) { it + 1 }.map { if (it == 1) base else "$base$it" }
            .first { n -> backend.users.none { it.username.equals(n, true) } }
        val user = User(backend.newId(), body.email, name, body.password)
        backend.users += user
        user.log("register")
        // The new address is confirmed with the code that is mailed to it.
        user.emailActivated = false
        user.sentCode = backend.digits(6)
        backend.issueTokens(user)
    }
    route("POST", "/mobile/v2/account/send-email-confirmation") {
        val user = user
        user.sentCode = backend.digits(6)
        RequestVerifyEmailCodeResponseEntity(RequestVerifyEmailCodeResponseData(user.email))
    }
    route("POST", "/mobile/v2/account/verify-email-confirmation") {
        val user = user
        if (body<EmailCodeVerificationRequestEntity>().code != user.sentCode) fail(400, WRONG_CONFIRMATION_CODE, "Wrong confirmation code")
        user.emailActivated = true
        user.sentCode = null
        user.log("email confirmed")
        EmailCodeVerificationResponseEntity(EmailCodeVerificationDataEntity())
    }
    route("POST", "/mobile/v2/auth/login") {
        val body = body<LoginRequestEntity>()
        val user = backend.users.firstOrNull {
            (it.username.equals(body.username, true) || it.email.equals(body.username, true)) && it.password == body.password
        } ?: fail(400, Codes.INVALID_CREDENTIALS, "Wrong username or password")
        user.twoFa["login"]?.let { method ->
            if (body.twoFactorCode == null) fail(403, Codes.TWO_FA_REQUIRED, "Two-factor code required", mapOf("twoFactorType" to method))
            user.checkCode(method, body.twoFactorCode)
        }
        if (user.locked) fail(403, Codes.ACCOUNT_LOCKED, "The account is locked")
        if (user.banned) fail(403, Codes.ACCOUNT_BANNED, "The account is banned")
        user.log("login")
        backend.issueTokens(user)
    }
    route("POST", "/mobile/v2/auth/regenerate-token") {
        val body = body<RefreshTokenRequest>()
        val user = backend.refreshTokens.remove(body.refreshToken) ?: fail(401, Codes.REFRESH_TOKEN, "Refresh token is not valid")
        backend.issueTokens(user)
    }
    route("POST", "/mobile/v2/auth/logout") {
        val user = user
        backend.accessTokens.entries.removeAll { it.value === user }
        backend.refreshTokens.entries.removeAll { it.value === user }
        user.log("logout")
        LogoutResponseEntity(LogoutDataEntity(success = true))
    }
    route("GET", "/mobile/v2/session") {
        val c = backend.visitorCountry
        SessionResponseEntity(SessionDataEntity(SessionCountryEntity(c.id, c.name, c.iso, c.iso3, c.currencyCode)))
    }
    route("GET", "/mobile/v2/account/profile") { backend.profile(user) }
    route("POST", "/mobile/v2/account/profile") {
        val body = body<AccountPreferredCurrencyRequestEntity>()
        val fiat = backend.fiats.firstOrNull { it.id == body.currencyId } ?: fail(400, Codes.INVALID_VALUE, "Unknown currency ${body.currencyId}")
        user.fiatCurrencyId = fiat.id
        user.log("preferred currency ${fiat.code}")
        backend.profile(user)
    }
    route("GET", "/mobile/v2/account/activity-logs") {
        val limit = query("limit")?.toIntOrNull() ?: 20
        val items = user.activity.asReversed().take(limit).map { (time, action) ->
            AccountActivityLogItemEntity(action = action, message = action, ipAddress = request.requestUrl!!.host,
                datetime = time / 1000, timestamp = java.time.Instant.ofEpochMilli(time).toString())
        }
        AccountActivityResponseEntity(AccountActivityDataEntity(AccountActivityLogDataEntity(items,
            AccountActivityLogMetaEntity(count = user.activity.size, limit = limit, offset = 0))))
    }
    route("GET", "/mobile/v2/account/two-factor-secret") {
        val secret = (1..16).map { BASE32[backend.digits(2).toInt() % 32] }.joinToString("")
        user.pendingSecret = secret
        TwoFASecretCodeResponseEntity(TwoFASecretCodeDataEntity(secret))
    }
    route("POST", "/mobile/v2/account/send-two-fa-code") {
        val body = body<TwoFaCodeRequestEntity>()
        // A signed-out caller (the login's and the password reset's code steps) names its account by its e-mail.
        val user = userOrNull ?: backend.users.firstOrNull { it.email.equals(body.email, true) }
            ?: fail(404, Codes.USER_NOT_FOUND, "User not found: ${body.email}")
        user.sentCode = backend.digits(6)
        TwoFaCodeResponseEntity(TwoFaCodeDataEntity())
    }
    route("POST", "/mobile/v2/account/two-factor") {
        val body = body<RequestSetup2FATypeCodEntity>()
        val user = user
        if (body.type !in TWO_FA_PURPOSES) fail(400, Codes.INVALID_VALUE, "Unknown two-factor purpose ${body.type}")
        if (body.method !in setOf("ga", "email", "sms", "none")) fail(400, Codes.INVALID_VALUE, "Unknown method ${body.method}")
        // Turning 2FA off or changing it takes a code of the method in use; turning it on, one of the new method.
        val secret = body.gaSecret ?: user.pendingSecret ?: user.gaSecret
        // A wrong code is refused as the setup's code screen reads it (a wrong auth parameter).
        user.checkCode(if (body.method == "none") user.twoFa[body.type] ?: "email" else body.method, body.code, secret, Codes.WRONG_AUTH_PARAM)
        if (body.method == "none") user.twoFa.remove(body.type) else user.twoFa[body.type] = body.method
        if (body.method == "ga") { user.gaSecret = secret; user.pendingSecret = null }
        user.log("two-factor ${body.type} ${body.method}")
        RequestSetup2FATypeCodeResponseEntity(RequestSetup2FATypeCodeResponseDataEntity())
    }
    route("GET", "/mobile/v2/security/captcha") {
        val challenge = backend.token()
        backend.captchas += challenge
        CaptchaResponseEntity(CaptchaDataEntity(challenge = challenge, gt = "local"))
    }
    route("GET", "/mobile/v2/taxonomies") {
        fun hash(items: List<Any>) = Integer.toHexString(items.toString().hashCode())
        val countries = backend.countries.map { mapOf("id" to it.id, "name" to it.name, "iso" to it.iso, "iso3" to it.iso3, "currencyCode" to it.currencyCode) }
        val fiat = backend.fiats.map { CurrencyItemEntity(it.id, it.code, it.code, 100L, it.id.toInt()) }
        val crypto = backend.coins.map { CurrencyItemEntity(it.id.toLong(), it.code, it.code, 0L, it.id) }
        val statuses = TRADE_STATUSES.map { TradeStatusItemEntity(it.first, it.second, it.first >= 4) }
        mapOf("status" to true, "data" to mapOf(
            "countries" to mapOf("hash" to hash(countries), "items" to countries),
            "tradeStatuses" to TradeStatusesEntity(hash(statuses), statuses),
            "currency" to CurrencyEntity(CurrencyItemList(hash(fiat), fiat), CurrencyItemList(hash(crypto), crypto)),
            "languages" to LanguagesEntity(hash(backend.languages.toList()), backend.languages),
        ))
    }
    route("GET", "/mobile/v2/account/notifications") {
        val page = (query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val all = user.notifications.filter { query("only_unread") != "1" || it.readAt == null }.asReversed()
        val offset = (page - 1) * NOTIFICATIONS_PAGE
        NotificationsResponseEntity(NotificationsDataEntity(NotificationsMetaEntity(all.size, NOTIFICATIONS_PAGE, offset),
            all.drop(offset).take(NOTIFICATIONS_PAGE).map {
                NotificationsItemEntity(it.id, it.type, it.message, it.createdAt / 1000, it.readAt?.div(1000), it.link?.let { l -> mapOf("url" to l) })
            }))
    }
    route("POST", "/mobile/v2/account/notifications/read") {
        val user = user
        body<MarkAsReadRequestEntity>().ids
            .map { id -> user.notifications.firstOrNull { it.id == id } ?: fail(404, Codes.INVALID_VALUE, "Unknown notification $id") }
            .forEach { it.readAt = it.readAt ?: System.currentTimeMillis() }
        MarkAsReadResponseEntity(MarkAsReadDataEntity())
    }
    route("POST", "/mobile/v2/account/phone") {
        val number = body<ChangePhoneRequestEntity>().phoneNumber?.filterNot { it == ' ' || it == '-' }
        val user = user
        if (number == null || !PHONE.matches(number)) fail(400, Codes.PHONE_INCORRECT, "Invalid phone number: $number")
        if (backend.users.any { it.phone == number }) fail(400, Codes.PHONE_EXISTS, "This phone number is already in use")
        user.pendingPhone = number
        user.sentCode = backend.digits(6)
        PhoneResponseEntity(PhoneDataResponseEntity())
    }
    route("POST", "/mobile/v2/account/phone/verify") {
        val body = body<VerifyPhoneRequestEntity>()
        val user = user
        val given = body.phoneNumber?.filterNot { it == ' ' || it == '-' }
        // The sign-up's phone step names the number with its plus sign, the stored one has none.
        val number = user.pendingPhone?.takeIf { given == null || given.removePrefix("+") == it.removePrefix("+") }
            ?: fail(400, Codes.INVALID_VALUE, "No such phone number waiting for its code")
        if (body.code == null || body.code != user.sentCode) fail(400, Codes.WRONG_SMS_CODE, "Wrong SMS code")
        // Replacing a verified number takes the security questions, answered since the last change.
        if (user.phone != null && user.securityAnswers.isEmpty()) fail(400, Codes.NO_SECURITY_QUESTIONS, "Set up security questions first")
        if (user.phone != null && !user.answeredQuestions) fail(400, Codes.ANSWER_SECURITY_QUESTIONS, "Answer the security questions first")
        user.phone = number
        user.pendingPhone = null
        user.sentCode = null
        user.answeredQuestions = false
        user.log("phone changed")
        PhoneResponseEntity(PhoneDataResponseEntity())
    }
    route("POST", "/mobile/v2/account/change-password") {
        val body = body<ChangePasswordRequestEntity>()
        val user = user
        if (body.oldPass != user.password) fail(400, Codes.WRONG_PASSWORD, "The current password is wrong")
        if (body.newPass.isNullOrEmpty()) fail(400, Codes.INVALID_VALUE, "Enter a new password")
        user.password = body.newPass
        user.log("password changed")
        ChangePasswordResponseEntity(ChangePasswordDataEntity())
    }
    route("GET", "/mobile/v2.1/account/settings/notification") { user.notificationPrefsResponse() }
    route("POST", "/mobile/v2.1/account/settings/notification") {
        val body = body<SaveNotificationPrefsRequestEntity>()
        val user = user
        val sent = mapOf(
            "btc_price_changed" to body.btcPriceChanged, "profile_viewed" to body.profileViewed, "offer_viewed" to body.offerViewed,
            "crypto_confirmed" to body.cryptoConfirmed, "crypto_incoming" to body.cryptoIncoming, "crypto_purchased" to body.cryptoPurchased,
            "crypto_sold" to body.cryptoSold, "crypto_sendout" to body.cryptoSendout, "incoming_trade" to body.incomingTrade,
            "partner_paid" to body.partnerPaid, "trade_cancelled" to body.tradeCancelled, "new_chat_message" to body.newChatMessage,
            "new_moderator_message" to body.newModeratorMessage, "gcc_pretrade_started" to body.gccPretradeStarted,
            "trade_escrow_funded" to body.tradeEscrowFunded,
        )
        // A key left out of the request keeps its channels.
        sent.forEach { (key, channels) ->
            if (channels != null) user.notificationPrefs[key] = listOfNotNull(
                "mobile".takeIf { channels.mobile }, "email".takeIf { channels.email }, "web".takeIf { channels.web },
                "telegram".takeIf { channels.telegram }, "sms".takeIf { channels.sms == true },
            ).toMutableSet()
        }
        user.log("notification preferences changed")
        user.notificationPrefsResponse()
    }
    route("GET", "/mobile/v2/account/settings/notification") { user.notificationGroupResponse() }
    route("POST", "/mobile/v2/account/settings/notification") {
        val body = body<NotificationPreferencesSaveRequestEntity>()
        val user = user
        if (body.active !in setOf("mobile", "sms")) fail(400, Codes.INVALID_VALUE, "Unknown group ${body.active}")
        if (body.active == "sms" && user.phone == null) fail(400, PHONE_NOT_EXIST, "Add a phone number first")
        user.notificationGroupResponse()
        body.options.forEach { option ->
            if (option.key !in user.notificationPrefs) fail(400, Codes.INVALID_VALUE, "Unknown preference ${option.key}")
            if (option.value && body.active == "sms" && option.key !in SMS_PREFS) fail(400, Codes.INVALID_VALUE, "${option.key} is not sent by SMS")
            user.notificationPrefs.getValue(option.key).run { if (option.value) add(body.active) else remove(body.active) }
        }
        notificationGroups[user] = body.active
        user.log("notification preferences changed")
        user.notificationGroupResponse()
    }
    route("POST", "/mobile/v2.1/account/settings/notification/telegram/subscribe") {
        val user = user
        user.telegramSubscribed = true
        NotificationTelegramResponseEntity(NotificationTelegramDataEntity("https://t.me/notifications_bot?start=${user.id}"))
    }
    route("POST", "/mobile/v2.1/account/settings/notification/telegram/unsubscribe") {
        user.telegramSubscribed = false
        UnsubscribeTelegramResponseEntity(UnsubscribeTelegramDataEntity())
    }
    route("POST", "/mobile/v2/account/username") {
        val name = body<UpdateUsernameRequestEntity>().username?.trim()
        val user = user
        if (user.usernameChanged) fail(400, Codes.INVALID_VALUE, "The username can be changed only once")
        if (name == null || !USERNAME.matches(name)) fail(400, Codes.INVALID_VALUE, "Invalid username: $name")
        if (backend.users.any { it !== user && it.username.equals(name, true) }) fail(400, Codes.USERNAME_EXISTS, "The username $name is taken")
        user.username = name
        user.usernameChanged = true
        user.log("username changed")
        UpdateUsernameResponseEntity(UpdateUsernameEmptyDataEntity())
    }
    route("GET", "/mobile/v2/account/security-questions") {
        user
        SecurityQuestionsSetupResponseEntity(SecurityQuestionsSetupDataEntity(SecurityQuestionsSetupQuestionsEntity(
            SecurityQuestionsSetupMetaEntity(SECURITY_QUESTIONS.size, 0, SECURITY_QUESTIONS.size), SECURITY_QUESTIONS)))
    }
    route("POST", "/mobile/v2/account/security-questions") {
        val questions = body<SecurityQuestionsSetupRequestEntity>().questions
        val user = user
        val picked = listOf(questions?.first, questions?.second, questions?.third).mapIndexed { i, q ->
            val answer = q?.answer?.trim()?.lowercase()?.ifEmpty { null } ?: fail(400, Codes.INVALID_VALUE, "Answer question ${i + 1}")
            q.id?.takeIf { id -> SECURITY_QUESTIONS.flatten().any { it.id == id } }?.let { it to answer }
                ?: fail(400, Codes.INVALID_VALUE, "Unknown question ${q.id}")
        }
        if (picked.map { it.first }.distinct().size < picked.size) fail(400, Codes.INVALID_VALUE, "Choose different questions")
        user.securityAnswers.clear()
        user.securityAnswers.putAll(picked)
        user.log("security questions set")
        SecurityQuestionsEmptyResponseEntity(SecurityQuestionsEmptyDataEntity())
    }
    route("GET", "/mobile/v2/account/security-questions/answers") {
        val user = user
        if (user.securityAnswers.isEmpty()) fail(400, Codes.NO_SECURITY_QUESTIONS, "Set up security questions first")
        val asked = user.securityAnswers.keys.shuffled().take(2)
        user.askedQuestions = asked
        val text = { id: String -> SECURITY_QUESTIONS.flatten().first { it.id == id }.text }
        SecurityQuestionsAnswersResponseEntity(SecurityQuestionsAnswersDataEntity(text(asked[0]), text(asked[1])))
    }
    route("POST", "/mobile/v2/account/security-questions/answers") {
        val body = body<SecurityQuestionsAnswersRequestEntity>()
        val user = user
        val asked = user.askedQuestions ?: fail(400, Codes.INVALID_VALUE, "Ask for the questions first")
        // Wrong answers are a refused response (status false), which the app reads as wrong answers.
        if (listOf(body.answer1, body.answer2).zip(asked).any { (answer, id) -> answer?.trim()?.lowercase() != user.securityAnswers[id] }) {
            return@route mapOf("status" to false, "timestamp" to System.currentTimeMillis() / 1000, "errorCode" to Codes.INVALID_VALUE,
                "data" to mapOf("message" to "Wrong answers"))
        }
        user.askedQuestions = null
        user.answeredQuestions = true
        user.log("security questions answered")
        SecurityQuestionsEmptyResponseEntity(SecurityQuestionsEmptyDataEntity())
    }
}
