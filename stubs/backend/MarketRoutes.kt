/*
 * Part of the stand-in backend for tests (see Backend.kt): the marketplace. Offers (search,
 * recommended, filters, payment methods, one offer), trades on them (start, active, completed), gift cards and
 * public profiles. Offers are posted with postOffer, as their owners would on the web. A trade's
 * own screen (chat, paid, release, cancel, feedback) is in TradeRoutes; a profile lists the feedback its trades got.
 */
package backend

import backend.Backend.Companion.plain
import app.trade.TradeStatus
import com.velravik.data.features.marketplace.entites.*
import com.velravik.data.features.marketplacenew.filters.entity.*
import com.velravik.data.features.marketplacenew.giftcard.entity.*
import com.velravik.data.features.marketplacenew.offersearch.entities.*
import com.velravik.data.features.marketplacenew.offerview.entities.*
import com.velravik.data.features.marketplacenew.publicprofile.*
import com.velravik.data.features.trades.entities.*
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import com.velravik.data.features.marketplacenew.offersearch.entities.OfferOwnerEntity as SearchOwnerEntity
import com.velravik.data.features.marketplacenew.offerview.entities.OfferOwnerEntity as ViewOwnerEntity

/** An offer: "sell" when its owner sells crypto, "buy" when the owner buys. */
class Offer(
    val hash: String, val owner: User, val type: String, val coin: Coin, val fiat: Fiat, val method: String,
    var margin: BigDecimal, var min: BigDecimal, var max: BigDecimal, val tags: List<String>, val terms: String,
) {
    /** Whether its owner's trades run on their own (a gift-card offer then takes the buyer's saved cards). */
    var automated = false
    /** The visitors' countries (ISO codes) that the offer is listed for; none: every country. */
    val visitorCountries = mutableSetOf<String>()
    /** A gift-card offer's card forms (the app's GiftCardForm values: "e_card", "physical"), and whether it asks for the card's purchase receipt. */
    var giftCardTypes = listOf("e_card")
    var receiptRequired = false
    /** A bank-transfer offer's country (ISO code): its payment method's country, whose bank accounts the trade takes. */
    var methodCountryIso: String? = null

    /** What the app hands back when it starts a trade, so a trade is made on the terms it showed. */
    val originalData get() = "${plain(margin)}|${plain(min)}|${plain(max)}"

    /** The side that a user who takes the offer trades on, the offer type that the app shows and searches by: "buy" on an offer whose owner sells. */
    val viewerSide get() = if (type == "sell") "buy" else "sell"
}

/** A trade on [offer] at [price], the offer's price per coin in the fiat when it started (by default its amounts' ratio, in cents). */
class Trade(
    val hash: String, val offer: Offer, val taker: User, val fiatAmount: BigDecimal, val cryptoAmount: BigDecimal,
    val startedAt: Long, var statusId: Int = TradeStatus.ACTIVE_FUNDED.code, val price: BigDecimal = fiatAmount.divide(cryptoAmount, 2, RoundingMode.HALF_UP),
) {
    /** The chat, oldest first (read by tests while the server's thread adds to it); feedback by its author; when the buyer marked it paid and when it ended (ms). */
    val messages: MutableList<ChatMessage> = java.util.concurrent.CopyOnWriteArrayList()
    val feedback = mutableMapOf<User, Feedback>()
    var paidAt: Long? = null
    var endedAt: Long? = null
    /** The taker's own bank account that the taker chose to be paid into (a seller's, on a bank-transfer offer). */
    var bankAccount: BankAccount? = null

    val seller get() = if (offer.type == "sell") offer.owner else taker
    val buyer get() = if (offer.type == "sell") taker else offer.owner
}

class GiftCard(val id: Long, val owner: User, val code: String, val value: BigDecimal, val type: String, val fiat: Fiat, val method: String) {
    var used = false
}

/** The app's trade status codes (app.trade.TradeStatus): a trade starts funded (4), the escrow holding the seller's crypto. */
internal val ACTIVE_STATUSES = setOf(1, 2, 3, 4, 5, 10)
/** A trade's status by the names of the app's profile filters (filters.TradeStatusFilter) and rows (offers.TradeStatus). */
private val STATUS_NAMES = (1..13).associateWith {
    when (it) { in 1..4 -> "active"; 5 -> "pending"; 9 -> "successful"; 10 -> "disputed"; else -> "cancelled" }
}

/** Posts an offer for a registered user, as its owner would; returns its hash id. */
fun Backend.postOffer(
    owner: String, type: String, coin: String, fiat: String, method: String, min: String, max: String,
    margin: String = "0", tags: List<String> = emptyList(), terms: String = "",
): String = synchronized(this) {
    val hash = token(6)
    offers += Offer(hash, user(owner), type, coin(coin), fiat(fiat), method, BigDecimal(margin), BigDecimal(min), BigDecimal(max), tags, terms)
    hash
}

/** Settles a trade as the release of its escrow does: the crypto goes to the buyer. */
fun Backend.completeTrade(hash: String): Unit = synchronized(this) {
    val trade = trades.first { it.hash == hash && it.statusId in ACTIVE_STATUSES }
    trade.buyer.balances[trade.offer.coin.code] = trade.buyer.balance(trade.offer.coin.code) + trade.cryptoAmount
    trade.buyer.transactions += Tx(System.currentTimeMillis(), "received", trade.offer.coin.code, trade.cryptoAmount,
        BigDecimal.ZERO, null, trade.seller.username, token(), trade.hash)
    trade.statusId = TradeStatus.RELEASED.code
    trade.endedAt = System.currentTimeMillis()
}

private fun Backend.offerPrice(offer: Offer): BigDecimal =
    price(offer.coin.code, offer.fiat).multiply(BigDecimal.ONE + offer.margin.movePointLeft(2)).setScale(2, RoundingMode.HALF_UP)

private fun Backend.offer(hash: String): Offer =
    offers.firstOrNull { it.hash == hash } ?: fail(404, Codes.OFFER_NOT_FOUND, "Offer $hash not found")

private fun Backend.online(user: User) = accessTokens.containsValue(user)

/** Where [viewer] uploads a gift card's images for [offer]: its purchase receipt when the offer asks for one, its image when it takes physical cards. */
private fun Backend.uploadUrls(offer: Offer, viewer: User?): OfferUploadedUrlsEntity? {
    val at = "/files/giftcards/${offer.hash}/${viewer?.id}"
    return OfferUploadedUrlsEntity(url("$at/card").takeIf { "physical" in offer.giftCardTypes }, url("$at/receipt").takeIf { offer.receiptRequired })
        .takeIf { viewer != null && offer.method.contains("gift") && (it.giftCardImage != null || it.giftCardReceipt != null) }
}

private fun Backend.searchItem(offer: Offer, viewer: User?): OfferSearchItemEntity {
    val price = offerPrice(offer)
    val country = countries.firstOrNull { it.iso == offer.owner.countryIso }
    return OfferSearchItemEntity(
        authorized = viewer != null, countryName = country?.name, cryptoCurrencyCode = offer.coin.code, feePercentage = 0.0,
        fiatAmountRangeMax = plain(offer.max), fiatAmountRangeMin = plain(offer.min), fiatCurrencyCode = offer.fiat.code,
        fiatPricePerBtc = plain(price), fiatUSDPricePerBtc = plain(usdPrice(offer.coin.code)), idHashed = offer.hash,
        isAutomated = false, isBlocked = viewer?.blocked?.contains(offer.owner.username) ?: false, isFavorite = false,
        isFeaturedByModerator = false, locationCountryIsoCode = country?.iso, offerMargin = plain(offer.margin),
        offerType = offer.viewerSide, partialAvailability = true, paymentMethodLabel = offer.method, paymentMethodName = offer.method,
        paymentMethodSlug = offer.method, percentPerUsd = plain(offer.margin.abs()), pricePerBtc = plain(price),
        pricePerUsd = plain(price.divide(offer.fiat.perUsd, MathContext.DECIMAL64)), requireVerifiedId = false,
        tags = offer.tags.map { OfferSearchTagEntity(it, it, it) }, warningMessage = null,
        isTrusted = viewer?.trusted?.contains(offer.owner.username) ?: false,
        offerOwner = SearchOwnerEntity(offer.owner.username, feedbackOf(offer.owner).let { f -> OfferFeedbackEntity(f.count { it.type == "positive" }, f.count { it.type == "negative" }) }, online(offer.owner),
            null, null, trades.count { it.offer.owner === offer.owner }.toLong()),
        releaseTimeMedian = null, totalTrades = trades.count { it.offer === offer }.toLong(),
    )
}

private fun Backend.searchResult(found: List<Offer>, viewer: User?, limit: Int, offset: Int) = OfferSearchResponseEntity(
    OfferSearchDataEntity(OfferSearchOffersEntity(OfferSearchMetaEntity(found.size, offset, limit),
        found.drop(offset).take(limit).map { searchItem(it, viewer) })))

/** The feedback that the other party of each of [owner]'s trades left, newest first. */
private fun Backend.feedbackOf(owner: User) = trades.flatMap { trade ->
    trade.feedback.filter { (author, _) -> author !== owner && (trade.buyer === owner || trade.seller === owner) }
        .map { (author, f) -> UserFeedbackItemEntity(author.username, "", trade.offer.method, f.message,
            if (f.rating > 0) "positive" else "negative", emptyList(), f.time / 1000) }
}.sortedByDescending { it.timestamp }

private fun tradeItem(trade: Trade, backend: Backend) = TradesItemEntity(
    tradeTypeId = if (trade.offer.type == "sell") 1 else 2, tradeHash = trade.hash, statusId = trade.statusId,
    cryptoCurrencyId = trade.offer.coin.id, cryptoCurrencyCode = trade.offer.coin.code, fiatCurrencyId = trade.offer.fiat.id.toInt(),
    fiatCurrencyCode = trade.offer.fiat.code, fiatFeeAmount = 0.0, fiatAmount = plain(trade.fiatAmount),
    cryptoAmount = plain(trade.cryptoAmount), paymentMethod = trade.offer.method, fiatPricePerBtc = plain(backend.price(trade.offer.coin.code, trade.offer.fiat)),
    cryptoRateUsd = plain(backend.usdPrice(trade.offer.coin.code)), partnerName = trade.offer.owner.username, startedAt = trade.startedAt / 1000,
)

internal fun Backend.marketRoutes() {
    route("POST", "/mobile/v2.3/offers/search") {
        val viewer = userOrNull
        val amount = query("amount")?.toBigDecimalOrNull()
        val limit = query("limit")?.toIntOrNull() ?: 20
        val offset = query("offset")?.toIntOrNull() ?: query("page")?.toIntOrNull()?.let { (it - 1).coerceAtLeast(0) * limit } ?: 0
        val coinId = query("cryptoCurrencyId")?.toIntOrNull()
        val found = backend.offers.filter { o ->
            o.viewerSide == query("offerType") && (coinId == null || o.coin.id == coinId) &&
                (query("currency")?.let { it.equals(o.fiat.code, true) } ?: true) &&
                (query("paymentMethod")?.let { it == o.method } ?: true) &&
                (amount == null || amount in o.min..o.max) && o.tags.containsAll(queries("tags")) &&
                (query("onlineUsers") != "true" || backend.online(o.owner)) &&
                (query("usersCountryIso")?.let { it == o.owner.countryIso } ?: true) &&
                (query("userBadges[verified]") != "true" || o.owner.kyc["id"] == "verified") &&
                (o.visitorCountries.isEmpty() || query("visitorCountryIso") in o.visitorCountries) &&
                (query("withFavorites") == "true" || viewer?.blocked?.contains(o.owner.username) != true) && o.owner !== viewer
        }.sortedBy { backend.offerPrice(it) }.let { if (query("sort")?.endsWith("desc") == true) it.reversed() else it }
        backend.searchResult(found, viewer, limit, offset)
    }
    route("GET", "/mobile/v2.3/offers/recommended") {
        val viewer = userOrNull
        val min = query("fiat-min")?.toBigDecimalOrNull()
        val found = backend.offers.filter { o ->
            o.viewerSide == query("offerType") && o.coin.code.equals(query("cryptoCurrencyCode"), true) && o.owner !== viewer &&
                (query("fiatCurrencyCode")?.let { it.equals(o.fiat.code, true) } ?: true) && (min == null || o.max >= min)
        }.sortedBy { backend.offerPrice(it) }
        backend.searchResult(found, viewer, 10, 0)
    }
    route("GET", "/mobile/v2/payment-methods/all") {
        // One group holding every method that an offer is posted with.
        val methods = backend.offers.map { it.method }.distinct().sorted()
        PaymentMethodGroupResponseEntity(PaymentMethodGroupDataEntity(listOf(PaymentMethodGroupEntity(1, "All methods", "all",
            methods.mapIndexed { i, method -> PaymentMethodEntity(i + 1L, method, method) }))))
    }
    route("GET", "/mobile/v2/offers/filters") {
        val offers = backend.offers.filter { it.viewerSide.equals(query("offerType"), true) }
        OfferFiltersResponseEntity(listOf(
            OfferFilterEntity("Payment methods", "paymentMethod", offers.map { it.method }.distinct().map { OfferFilterItemEntity(it, it) }),
            OfferFilterEntity("Tags", "tags", offers.flatMap { it.tags }.distinct().map { OfferFilterItemEntity(it, it) }),
        ))
    }
    route("GET", "/mobile/v2/offers/{hashId}") {
        val offer = backend.offer(params[0])
        val viewer = userOrNull
        val price = backend.offerPrice(offer)
        OfferDetailsResponseEntity(OfferDetailsDataEntity(
            amountRange = AmountRangeEntity(plain(offer.max), plain(offer.min), false, null), averageTradeSpeed = null,
            cryptoCurrencyCode = offer.coin.code, fees = "0", fiatCurrencyId = offer.fiat.id, fiatCurrencyCode = offer.fiat.code,
            idHashed = offer.hash, isAutomated = offer.automated, isGiftCardOffer = offer.method.contains("gift"), giftCardReceiptRequired = offer.receiptRequired,
            giftCardMaxCodeLength = null,
            offerOwner = ViewOwnerEntity(null, null, backend.feedbackOf(offer.owner).let { f -> OfferViewFeedbackEntity(f.count { it.type == "positive" }, f.count { it.type == "negative" }) }, backend.online(offer.owner),
                null, null, emptyList(), offer.owner.username, null),
            offerTerms = offer.terms, offerType = offer.viewerSide, paymentMethod = offer.method, paymentMethodSlug = offer.method,
            pricePerCrypto = plain(price), fiatPerCrypto = plain(price), ownerRate = plain(price),
            canStartTrade = viewer != null && viewer !== offer.owner && offer.owner.username !in viewer.blocked,
            tradeTimeLimit = "30", warnings = emptyList(), offerMargin = plain(offer.margin), originalData = offer.originalData,
            giftCardType = offer.giftCardTypes.takeIf { offer.method.contains("gift") }, uploadUrls = backend.uploadUrls(offer, viewer), percentPerUsd = plain(offer.margin.abs()), showFullNameWarning = false,
            bankNameList = null, paymentMethodCountry = backend.countries.firstOrNull { it.iso == offer.methodCountryIso }?.let { OfferPaymentMethodCountryEntity(it.id, it.iso, it.iso3) },
        ))
    }
    route("POST", "/mobile/v2/trades/start") {
        val body = body<StartTradeRequestEntity>()
        val user = user
        val offer = backend.offer(body.offerId)
        // Its extra tells what the offer is now.
        if (body.originalData != offer.originalData) fail(409, Codes.OFFER_CHANGED, "The offer has changed",
            mapOf("extra" to "Now ${plain(offer.margin)}% margin, ${plain(offer.min)}-${plain(offer.max)} ${offer.fiat.code}"))
        if (offer.owner === user || user.username in offer.owner.blocked) fail(400, Codes.UNMET_REQUIREMENTS, "You cannot trade on this offer")
        val fiatAmount = decimal(body.fiatAmount, "fiat amount")
        if (fiatAmount !in offer.min..offer.max) fail(400, Codes.INVALID_VALUE, "The amount is outside ${plain(offer.min)} to ${plain(offer.max)}")
        val price = backend.offerPrice(offer)
        val crypto = fiatAmount.divide(price, 8, RoundingMode.DOWN)
        val card = body.giftCardId?.let { id -> backend.giftCards.firstOrNull { it.id == id && it.owner === user && !it.used } }
        if (body.giftCardId != null && card == null) fail(404, Codes.GIFT_CARD_NOT_FOUND, "Gift card ${body.giftCardId} not found")
        val trade = Trade(backend.token(6), offer, user, fiatAmount, crypto, System.currentTimeMillis(), price = price)
        // The seller's crypto goes into escrow for the trade.
        backend.transfer(trade.seller, null, offer.coin.code, crypto, BigDecimal.ZERO, null, "escrow_reserve", trade.hash)
        card?.used = true
        trade.bankAccount = body.recipientBankAccountId?.let { id -> backend.bankAccounts.firstOrNull { it.id.toLong() == id && it.owner === user }
            ?: fail(404, Codes.INVALID_VALUE, "Bank account $id not found") }
        backend.trades += trade
        query("ref")?.let { user.log("trade ${trade.hash} ref $it") }
        StartTradeResponseEntity(StartTradeDataResponseEntity(backend.url("/trade/${trade.hash}"), trade.hash))
    }
    for ((path, statuses) in listOf("active" to ACTIVE_STATUSES, "completed" to (1..13) - ACTIVE_STATUSES)) {
        route("GET", "/mobile/v2/trades/$path") {
            val user = user
            val limit = query("limit")?.toIntOrNull() ?: 20
            val items = backend.trades.filter { (it.taker === user || it.offer.owner === user) && it.statusId in statuses }
                .sortedByDescending { it.startedAt }.take(limit).map { tradeItem(it, backend) }
            TradesResponseEntity(TradesDataEntity(TradesItemsEntity(items)))
        }
    }
    route("POST", "/mobile/v2/gift-cards/add") {
        val body = body<SubmitGiftCardRequestEntity>()
        val card = GiftCard(backend.newId(), user, body.code, decimal(body.value, "value"), body.type, backend.fiat(body.fiatCurrencyCode), body.paymentMethod)
        backend.giftCards += card
        SubmitGiftCardResponseEntity(SubmitGiftCardDataEntity(card.id, true))
    }
    route("POST", "/mobile/v2/gift-cards/delete") {
        val body = body<DeleteGiftCardRequestEntity>()
        val card = backend.giftCards.firstOrNull { it.id == body.giftCardId && it.owner === user }
            ?: fail(404, Codes.GIFT_CARD_NOT_FOUND, "Gift card ${body.giftCardId} not found")
        if (card.used) fail(400, Codes.GIFT_CARD_IN_USE, "The gift card is used in a trade")
        backend.giftCards -= card
        DeleteGiftCardResponseEntity(DeleteGiftCardDataEntity())
    }
    route("GET", "/mobile/v2/gift-cards/unused/{offerId}") {
        val offer = backend.offer(params[0])
        val amount = decimal(query("fiatAmount"), "fiat amount")
        val items = backend.giftCards.filter { it.owner === user && !it.used && it.fiat === offer.fiat && it.method == offer.method }.map {
            UnusedCardItemEntity(it.type, it.type, it.code, plain(it.value), it.fiat.code, it.id.toString(), it.value.compareTo(amount) == 0)
        }
        UnusedGiftCardResponseEntity(UnusedGiftCardDataEntity(UnusedGifCardMetaEntity(items.size, 0, items.size), items))
    }
    route("GET", "/mobile/v2/account/{username}/profile") {
        val owner = backend.user(params[0])
        val viewer = userOrNull
        val mine = backend.trades.filter { it.offer.owner === owner || it.taker === owner }
        val active = backend.offers.filter { it.owner === owner }
        val done = mine.filter { it.statusId == TradeStatus.RELEASED.code }
        val feedback = backend.feedbackOf(owner)
        /** The crypto amount of the account's finished trades in [coin]. */
        fun volume(coin: String) = plain(done.filter { it.offer.coin.code == coin }.sumOf { it.cryptoAmount })
        PublicProfileResponseEntity(PublicProfileResponseDataEntity(
            avatar = null, username = owner.username, country = owner.countryIso, isOnline = backend.online(owner),
            lastSeenString = null, badges = emptyList(), labels = emptyList(),
            feedback = PublicProfileFeedbackDataEntity(feedback.count { it.type == "positive" }, feedback.count { it.type == "negative" }),
            tradesWithYou = viewer?.let { v -> mine.count { it.offer.owner === v || it.taker === v } },
            trustedBy = backend.users.count { owner.username in it.trusted }, blockedBy = backend.users.count { owner.username in it.blocked },
            hasBlocked = owner.blocked.size, lastSeen = null, bio = null, joined = "", languages = emptyList(),
            tradeInfo = PublicProfileTradeInfoDataEntity(mine.map { if (it.taker === owner) it.offer.owner else it.taker }.distinct().size,
                done.size, volume("BTC"), volume("USDT"), volume("ETH"), volume("USDC")),
            recentFeedback = feedback.take(3).map { PublicProfileRecentFeedbackEntity(it.username, it.avatar, it.paymentMethod, it.timestamp,
                it.type, it.labels, it.message) },
            trades = mine.map { PublicProfileTradeEntity(it.fiatAmount, it.hash, it.offer.type, it.offer.fiat.code, it.cryptoAmount,
                it.offer.coin.code, it.offer.method, STATUS_NAMES[it.statusId], it.startedAt / 1000) },
            activeOffersCount = active.size,
            activeOffers = active.map { PublicProfileActiveOfferEntity(it.hash, backend.offerPrice(it), it.method, it.method, it.fiat.code,
                it.coin.code, plain(it.margin), plain(it.margin.abs()), "${plain(it.min)}-${plain(it.max)}", it.type, it.tags) },
            isTrusted = viewer?.trusted?.contains(owner.username) ?: false, isBlocked = viewer?.blocked?.contains(owner.username) ?: false,
        ))
    }
    route("GET", "/mobile/v2/account/{username}/offers") {
        val owner = backend.user(params[0])
        val limit = query("limit")?.toIntOrNull() ?: 20
        val offset = ((query("page")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * limit
        val all = backend.offers.filter { it.owner === owner }
        val shown = all.filter { query("type") in setOf(null, "all", it.type) }
        ActiveOffersResponseEntity(ActiveOffersDataEntity(ActiveOffersMetaEntity(shown.size, offset, limit),
            ActiveOffersCountDomainEntity(all.size, all.count { it.type == "sell" }, all.count { it.type == "buy" }),
            shown.drop(offset).take(limit).map { ActiveOffersItemEntity(it.hash, it.method, it.method, backend.offerPrice(it), it.fiat.code,
                it.coin.code, plain(it.margin), plain(it.margin.abs()), "${plain(it.min)}-${plain(it.max)}", it.type, it.tags) }))
    }
    route("GET", "/mobile/v2/account/{username}/trades") {
        val owner = backend.user(params[0])
        val limit = query("limit")?.toIntOrNull() ?: 20
        val offset = ((query("page")?.toIntOrNull() ?: 1) - 1).coerceAtLeast(0) * limit
        val all = backend.trades.filter { it.offer.owner === owner || it.taker === owner }
        val shown = all.filter { query("status") in setOf(null, "all", STATUS_NAMES[it.statusId]) && query("type") in setOf(null, "all", it.offer.type) }
        ActiveTradesResponseEntity(ActiveTradesDataEntity(ActiveTradesMetaEntity(shown.size, offset, limit),
            ActiveTradesCountDomainEntity(all.size, all.count { it.offer.type == "sell" }, all.count { it.offer.type == "buy" }),
            shown.drop(offset).take(limit).map { ActiveTradesItemEntity(it.hash, it.fiatAmount, it.offer.fiat.code, it.cryptoAmount,
                it.offer.coin.code, it.offer.method, STATUS_NAMES[it.statusId], it.startedAt / 1000) }))
    }
    route("POST", "/mobile/v2/account/user") {
        val body = body<UserActionRequestEntity>()
        val user = user
        val other = backend.user(body.username)
        if (other === user) fail(400, Codes.BLOCKING_NOT_PERMITTED, "You cannot ${body.action} yourself")
        when (body.action) {
            "trusted" -> user.trusted += other.username
            "untrusted" -> user.trusted -= other.username
            "blocked" -> user.blocked += other.username
            "unblocked" -> user.blocked -= other.username
            else -> fail(400, Codes.INVALID_VALUE, "Unknown action ${body.action}")
        }
        UserActionResponseEntity(UserActionResponseDataEntity())
    }
    route("GET", "/mobile/v2/account/{username}/feedback") {
        val limit = query("limit")?.toIntOrNull() ?: 20
        val page = query("page")?.toIntOrNull() ?: 1
        val all = backend.feedbackOf(backend.user(params[0]))
        val type = query("type")?.lowercase()
        val shown = all.filter { type == null || type == "all" || it.type == type }
        UserFeedbackResponseEntity(UserFeedbackDataEntity(UserFeedbackMetaEntity(shown.size, (page - 1) * limit, limit),
            shown.drop((page - 1) * limit).take(limit),
            UserFeedbackCountEntity(all.size, all.count { it.type == "positive" }, all.count { it.type == "negative" })))
    }
}
