/*
 * Part of the stand-in backend for tests (see Backend.kt): accounts and sign-in (register, login,
 * logout, regenerate-token), session, profile, activity log, two-factor setup, captcha and
 * taxonomies.
 */
package backend

import com.velravik.data.features.account.entities.*
import com.velravik.data.features.captcha.model.*
import com.velravik.data.features.onboarding.model.request.*
import com.velravik.data.features.onboarding.model.response.*
import com.velravik.data.features.session.*
import com.velravik.data.features.taxonomies.entities.*
import com.velravik.data.features.twofactor.model.*
import java.nio.ByteBuffer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

private const val BASE32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
private val TRADE_STATUSES = listOf(1L to "Active", 2L to "Paid", 3L to "Completed", 4L to "Cancelled", 5L to "Expired")
private val TWO_FA_PURPOSES = setOf("login", "withdrawal", "releaseCoins")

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

/** Checks a 2FA code by its method: an authenticator's current code, else the last code sent. */
fun User.checkCode(method: String, code: String?, secret: String? = gaSecret) {
    val ok = code != null && when (method) {
        "ga" -> secret != null && (-1..1).any { totp(secret, System.currentTimeMillis() + it * 30_000L) == code }
        else -> code == sentCode
    }
    if (!ok) fail(400, Codes.WRONG_2FA_CODE, "Wrong two-factor code")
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
    val level = listOf("id", "address", "video").takeWhile { user.kyc[it] == "approved" }.size + 1
    val data = ProfileResponseDataEntity(
        userId = user.id, externalId = "u${user.id}", username = user.username, canChangeUsername = false,
        kycStatus = level.toLong(), userVerified = level > 1,
        email = EmailEntity(email = user.email, activated = true, subscribed = false, canChange = false),
        twoFa = TwoFaTypeEntity(withdrawal = user.twoFa["withdrawal"], login = user.twoFa["login"], releaseCoins = user.twoFa["releaseCoins"]),
        fiat = FiatEntity(balance = (cryptoUsd * fiat.perUsd).toDouble(), currencyId = fiat.id),
        crypto = CryptoEntity(balance = user.balance("BTC").toDouble()),
        address = AddressEntity(receive = user.addresses["BTC"]?.firstOrNull()?.first),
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
        backend.issueTokens(user)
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
        body<TwoFaCodeRequestEntity>()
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
        user.checkCode(if (body.method == "none") user.twoFa[body.type] ?: "email" else body.method, body.code, secret)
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
        ))
    }
}
