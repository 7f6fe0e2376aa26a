/*
 * A stand-in for the app's backend, for the app in its host and the tests: not the real service. A small local HTTP server
 * (okhttp's MockWebServer on 127.0.0.1) that answers the routes of the app's Retrofit services
 * under /mobile/... from in-memory state, with the data layer's entities as bodies and errors in
 * the shape that the data layer parses (BodyErrorResponse: errorCode, message, data.details).
 * The areas' routes are in the *Routes.kt files beside it.
 */
package backend

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velravik.data.adapters.CoreTypeAdapters
import com.velravik.data.adapters.LightningTypeAdapters
import com.velravik.data.adapters.SolroNixTypeAdapters
import com.velravik.data.entity.ResponseEntity
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetAddress
import java.net.URLDecoder
import java.security.SecureRandom

/** An error answer: the HTTP status, the errorCode that the data layer maps, and its details. */
class ApiError(val http: Int, val code: Int, val details: String, val data: Map<String, Any?> = emptyMap()) :
    RuntimeException(details)

fun fail(http: Int, code: Int, details: String, data: Map<String, Any?> = emptyMap()): Nothing =
    throw ApiError(http, code, details, data)

/** Codes of the data layer's error mapping that the routes answer with. */
object Codes {
    const val INVALID_VALUE = 67
    const val REFRESH_TOKEN = 1002
    const val INVALID_CREDENTIALS = 1004
    const val WRONG_AUTH_PARAM = 1005
    const val WRONG_PASSWORD = 1009
    const val NO_SECURITY_QUESTIONS = 1013
    const val USER_NOT_FOUND = 1015
    const val ANSWER_SECURITY_QUESTIONS = 1032
    const val WRONG_2FA_CODE = 1042
    const val PHONE_INCORRECT = 1044
    const val PHONE_EXISTS = 1045
    const val WRONG_SMS_CODE = 1048
    const val EMAIL_EXISTS = 1050
    const val ACCOUNT_LOCKED = 1051
    const val ACCOUNT_BANNED = 1033
    const val USERNAME_EXISTS = 1052
    const val TWO_FA_REQUIRED = 4001
    const val WALLET_SEND = 4003
    const val NOT_ENOUGH_BALANCE = 4005
    const val ZIP_CODE = 5001
    const val ID_VERIFIED = 5002
    const val ADDRESS_VERIFIED = 5003
    const val VIDEO_APPROVED = 5010
    const val HEDGING_FAILED = 5024
    const val OFFER_NOT_FOUND = 5100
    const val GIFT_CARD_NOT_FOUND = 5150
    const val GIFT_CARD_IN_USE = 5151
    const val OFFER_CHANGED = 5201
    const val UNMET_REQUIREMENTS = 5203
    const val BLOCKING_NOT_PERMITTED = 5250
}

class Coin(val id: Int, val code: String, val symbol: String, val blockchains: Map<Long, String>, val networkFee: BigDecimal)
class Fiat(val id: Long, val code: String, val symbol: String, var perUsd: BigDecimal)
class Country(val id: Long, val name: String, val iso: String, val iso3: String, val currencyCode: String)

class Tx(
    val time: Long, val type: String, val coin: String, val amount: BigDecimal, val fee: BigDecimal,
    val address: String?, val counterpart: String?, val hash: String, val tradeHash: String? = null,
)

class User(val id: Long, val email: String, var username: String, var password: String) {
    var fiatCurrencyId = 1L
    val balances = mutableMapOf<String, BigDecimal>()
    /** Coin code to its addresses, each with its blockchain id. */
    val addresses = mutableMapOf<String, MutableList<Pair<String, Long>>>()
    val transactions = mutableListOf<Tx>()
    /** 2FA per purpose (login, withdrawal, releaseCoins): its method (ga, email, sms). */
    val twoFa = mutableMapOf<String, String>()
    var gaSecret: String? = null
    var pendingSecret: String? = null
    /** The last one-time code sent to the user (by e-mail or SMS). */
    var sentCode: String? = null
    var review: Review? = null
    val activity = mutableListOf<Pair<Long, String>>()
    val trusted = mutableSetOf<String>()
    val blocked = mutableSetOf<String>()
    /** KYC step (id, address, video) to its status (pending, approved). */
    val kyc = linkedMapOf<String, String>()
    val kycReferences = mutableSetOf<Int>()
    var usernameChanged = false
    /** Whether the e-mail address is verified (a test's control: the mailed link is not rebuilt). */
    var emailActivated = true
    /** Whether support locked the account (a test's control): its sign-in is refused once the rest is right. */
    var locked = false
    /** Whether support banned the account (a test's control): its sign-in is refused like a locked one's. */
    var banned = false
    /** The USD that the user's KYC level still lets them move (a test's control); null: the level's whole limit. */
    var limitLeft: Double? = null
    /** The verified phone number, and one waiting for its SMS code (sentCode). */
    var phone: String? = null
    var pendingPhone: String? = null
    /** Security question id to its answer (trimmed, lower case); the two last asked; whether they were answered. */
    val securityAnswers = linkedMapOf<String, String>()
    var askedQuestions: List<String>? = null
    var answeredQuestions = false
    /** The account's notifications, oldest first (see Backend.notify). */
    val notifications = mutableListOf<Notice>()
    /** Lightning payments sent and received, oldest first. */
    val lightning = mutableListOf<LightningTx>()
    /** Notification preference key to its channels (mobile, email, web, telegram, sms) switched on. */
    val notificationPrefs = linkedMapOf<String, MutableSet<String>>()
    /** Whether the account's notifications also go to Telegram. */
    var telegramSubscribed = false
    /** The beneficiaries of the user's send-out addresses, by address (BeneficiaryRoutes). */
    val beneficiaries = linkedMapOf<String, Beneficiary>()
    /** The user's unredeemed one-time web login tokens, each with the second it expires at (WebRoutes). */
    val webLogins = mutableMapOf<String, Long>()
    /** The country that the user trades from (ISO code): where their offers are located. */
    var countryIso = "US"
    /** The account's own feature flags (name to value) that its profile lists, as the project's console sets them. */
    val featureFlags = linkedMapOf<String, Boolean>()

    fun balance(coin: String): BigDecimal = balances[coin] ?: BigDecimal.ZERO
    fun log(action: String) { activity += System.currentTimeMillis() to action }
}

class Review(val coin: Coin, val amount: BigDecimal, val fee: BigDecimal, val recipient: User?, val address: String?, val blockchainId: Long)

class Backend : Dispatcher() {
    val moshi: Moshi = appMoshi()
    private val server = MockWebServer()
    private val random = SecureRandom()
    private val routes = mutableListOf<Route>()

    val coins = listOf(
        Coin(1, "BTC", "₿", mapOf(1L to "bitcoin"), BigDecimal("0.00005")),
        // Blockchain ids as the app's BlockchainType numbers them (1 BTC_MAINNET, 6 ERC20, 7 TRC20).
        Coin(2, "USDT", "₮", mapOf(7L to "tron", 6L to "ethereum"), BigDecimal("1")),
        // ETH's id as the app's offer search sends it (MarketplaceOffersViewModel: BTC 1, ETH 4).
        Coin(4, "ETH", "Ξ", mapOf(6L to "ethereum"), BigDecimal("0.0005")),
        Coin(3, "USDC", "$", mapOf(6L to "ethereum"), BigDecimal("1")),
    )
    val fiats = listOf(
        Fiat(1, "USD", "$", BigDecimal.ONE), Fiat(2, "EUR", "€", BigDecimal("0.92")),
        Fiat(3, "GBP", "£", BigDecimal("0.79")), Fiat(4, "NGN", "₦", BigDecimal("1500")),
    )
    val countries = listOf(
        Country(1, "United States", "US", "USA", "USD"), Country(2, "Germany", "DE", "DEU", "EUR"),
        Country(3, "United Kingdom", "GB", "GBR", "GBP"), Country(4, "Nigeria", "NG", "NGA", "NGN"),
    )
    /** The languages that the taxonomies list, code to name. */
    val languages = mapOf("en" to "English", "es" to "Español", "de" to "Deutsch")
    /** The country that the session call reports for this device. */
    var visitorCountry = countries[0]
    /** Each coin's USD price over time, newest last; setRate adds a point. */
    val rateHistory = coins.associate { it.code to mutableListOf<Pair<Long, BigDecimal>>() }

    val users = mutableListOf<User>()
    val accessTokens = mutableMapOf<String, User>()
    val refreshTokens = mutableMapOf<String, User>()
    val captchas = mutableSetOf<String>()
    val offers = mutableListOf<Offer>()
    val trades = mutableListOf<Trade>()
    val giftCards = mutableListOf<GiftCard>()
    val uploads = mutableMapOf<String, Upload>()
    val files = mutableMapOf<String, ByteArray>()
    val hedgingOrders = mutableSetOf<String>()
    val invoices = mutableListOf<LightningInvoice>()
    val bankAccounts = mutableListOf<BankAccount>()
    val pubnubKeys = mutableMapOf<User, String>()
    /** The send-out addresses that the travel rule applies to (a test's control): a send to them needs its beneficiary. */
    val travelRuleAddresses = mutableSetOf<String>()
    /** The lowest app build that the version check lets run; older builds must update (a test's control). */
    var lowestBuild = 0
    /** Paths that answer with a server error, as an unavailable service does (a test's control). */
    val unavailable = mutableSetOf<String>()
    private var nextId = 1L

    init {
        listOf("BTC" to "60000", "USDT" to "1", "ETH" to "3000", "USDC" to "1").forEach { setRate(it.first, it.second) }
        server.dispatcher = this
        accountRoutes()
        walletRoutes()
        lightningRoutes()
        marketRoutes()
        tradeRoutes()
        verificationRoutes()
        beneficiaryRoutes()
        webRoutes()
        authRoutes()
        startRoutes()
        pubNubRoutes()
    }

    /**
     * Starts the server and returns its base URL. It listens on this machine at the port of the
     * app's default base URL (the manifest's `com.velravik.wallet.api.ApiConfig.baseUrl`), so the
     * graph that the app builds at its start reaches this server without a setting.
     */
    fun start(): String {
        server.start(InetAddress.getByName("127.0.0.1"), 8080)
        root = server.url("/")
        return url("/")
    }

    fun stop() = server.shutdown()

    /** The server's root, kept at start: the server's own url() takes its lock, which stop() holds while a route still runs. */
    private lateinit var root: HttpUrl

    fun url(path: String): String = root.resolve(path)!!.toString()

    /** How many requests the server has taken: a test's check that the app has settled. */
    val requestCount: Int get() = server.requestCount

    /** The paths of the requests that the server has taken, oldest first: a test's check of what the app asked for. */
    val requestedPaths = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** Points the app at this server: the base-URL and PubNub settings that storage.AppDatabase reads. */
    fun pointApp(context: Context) {
        context.getSharedPreferences("com.velravik.wallet.api.ApiConfig", Context.MODE_PRIVATE).edit()
            .putString("com.velravik.wallet.api.ApiConfig.baseUrl", url("/"))
            .putString("com.velravik.wallet.api.ApiConfig.pubnubOrigin", url("/").removeSuffix("/"))
            .putString("com.velravik.wallet.api.ApiConfig.pubnubSubscribeKey", PUBNUB_SUBSCRIBE_KEY).commit()
    }

    @Synchronized
    fun setRate(coin: String, usd: String) {
        rateHistory.getValue(coin) += System.currentTimeMillis() to BigDecimal(usd)
    }

    fun usdPrice(coin: String): BigDecimal = rateHistory.getValue(coin).last().second

    /** A coin's price in a fiat currency. */
    fun price(coin: String, fiat: Fiat): BigDecimal = usdPrice(coin).multiply(fiat.perUsd)

    fun coin(code: String?): Coin = coins.firstOrNull { it.code.equals(code, true) }
        ?: fail(400, Codes.INVALID_VALUE, "Unknown crypto currency: $code")

    fun fiat(code: String?): Fiat = fiats.firstOrNull { it.code.equals(code, true) }
        ?: fail(400, Codes.INVALID_VALUE, "Unknown fiat currency: $code")

    fun fiatOf(user: User): Fiat = fiats.first { it.id == user.fiatCurrencyId }

    fun newId(): Long = nextId++

    fun token(bytes: Int = 16): String = ByteArray(bytes).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    fun digits(n: Int): String = (1..n).joinToString("") { random.nextInt(10).toString() }

    fun user(username: String): User = users.firstOrNull { it.username.equals(username, true) }
        ?: fail(404, Codes.USER_NOT_FOUND, "User not found: $username")

    /** Credits a user's wallet as a deposit from outside would (the chain is not part of this stand-in). */
    @Synchronized
    fun deposit(username: String, coin: String, amount: String) {
        val user = user(username)
        val value = BigDecimal(amount)
        user.balances[coin] = user.balance(coin).add(value)
        val address = user.addresses[coin]?.firstOrNull()?.first
        user.transactions += Tx(System.currentTimeMillis(), "received", coin, value, BigDecimal.ZERO, address, null, token())
    }

    /**
     * Moves an amount of a coin between users' balances, recording the sent and received transactions
     * in the wallets' lists unless [wallet] is false (Lightning payments, which the Lightning routes list).
     */
    fun transfer(from: User, to: User?, coin: String, amount: BigDecimal, fee: BigDecimal, address: String?, type: String = "sent", tradeHash: String? = null, wallet: Boolean = true) {
        val total = amount.add(fee)
        if (from.balance(coin) < total) fail(400, Codes.NOT_ENOUGH_BALANCE, "Not enough $coin in the wallet")
        val now = System.currentTimeMillis()
        val hash = token()
        from.balances[coin] = from.balance(coin).subtract(total)
        if (wallet) from.transactions += Tx(now, type, coin, amount, fee, address, to?.username, hash, tradeHash)
        if (to != null) {
            to.balances[coin] = to.balance(coin).add(amount)
            if (wallet) to.transactions += Tx(now, "received", coin, amount, BigDecimal.ZERO, address, from.username, hash, tradeHash)
        }
    }

    fun route(method: String, path: String, handler: Call.() -> Any?) {
        val pattern = Regex(path.replace(".", "\\.").replace("{*}", "(.+)").replace(Regex("\\{\\w+\\}"), "([^/]+)"))
        routes += Route(method, pattern, handler)
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        requestedPaths += path
        val route = routes.firstOrNull { it.method == request.method && it.pattern.matches(path) }
        return try {
            if (path in unavailable) fail(500, 0, "Service unavailable")
            if (route == null) fail(404, 0, "No route ${request.method} $path")
            val params = route.pattern.matchEntire(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val result = route.handler(Call(this, request, params))
            if (result is MockResponse) result else json(200, result)
        } catch (e: ApiError) {
            json(e.http, mapOf(
                "status" to false, "timestamp" to System.currentTimeMillis() / 1000, "errorCode" to e.code,
                "message" to e.details, "data" to mapOf("details" to e.details) + e.data,
            ))
        } catch (e: RuntimeException) {
            MockResponse().setResponseCode(500).setBody(e.toString())
        }
    }

    private fun json(code: Int, body: Any?): MockResponse {
        if (body is ResponseEntity) {
            body.status = true
            body.timestamp = System.currentTimeMillis() / 1000
        }
        return MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
            .setBody(moshi.adapter(Any::class.java).toJson(body))
    }

    private class Route(val method: String, val pattern: Regex, val handler: Call.() -> Any?)

    companion object {
        /** The app's Moshi, as its network module builds it (ComponentRegistry.createMoshi). */
        fun appMoshi(): Moshi = Moshi.Builder()
            .add(CoreTypeAdapters.bigDecimalAdapter())
            .add(CoreTypeAdapters.zonedDateTimeAdapter())
            .add(LightningTypeAdapters.lightningTransactionTypeAdapter())
            .add(LightningTypeAdapters.lightningTransactionStatusAdapter())
            .add(SolroNixTypeAdapters.solroNixAdapter)
            .add(SolroNixTypeAdapters.tradeStatusAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()

        /** A plain decimal string, at most 8 places, without trailing zeros. */
        fun plain(value: BigDecimal): String =
            value.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}

/** One request to a route: its path parameters, query, body and caller. */
class Call(val backend: Backend, val request: RecordedRequest, val params: List<String>) {
    val bodyBytes: ByteArray by lazy { request.body.readByteArray() }

    fun query(name: String): String? = request.requestUrl!!.queryParameter(name)

    fun queries(name: String): List<String> = request.requestUrl!!.queryParameterValues(name).filterNotNull()

    fun <T> body(type: Class<T>): T = try {
        backend.moshi.adapter(type).fromJson(String(bodyBytes))
    } catch (e: Exception) {
        fail(400, Codes.INVALID_VALUE, "Malformed request: ${e.message}")
    } ?: fail(400, Codes.INVALID_VALUE, "Empty request body")

    /** The signed-in caller, by the access token in the Authorization header, or null. */
    val userOrNull: User?
        get() = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()?.let { backend.accessTokens[it] }

    val user: User get() = userOrNull ?: fail(401, Codes.REFRESH_TOKEN, "Not signed in")

    fun decimal(value: String?, name: String): BigDecimal =
        value?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
            ?: fail(400, Codes.INVALID_VALUE, "Invalid $name: $value")
}

inline fun <reified T> Call.body(): T = body(T::class.java)
