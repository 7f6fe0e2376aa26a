/*
 * Part of the stand-in backend for tests (see Backend.kt): one trade's own screen, the routes of
 * the app's SolroNixApi and AttachmentApi on the trades that POST /mobile/v2/trades/start creates.
 * Trade info, the chat (messages, attachments, the seller's bank account), marking paid, release
 * (by 2FA code or push authorization), cancel, dispute, feedback and the chat's PubNub keys (the
 * chat's realtime channel is PubNubRoutes.kt's), and the user's own bank accounts that a trade takes.
 * Status ids are the app's trade status codes (app.trade.TradeStatus): 4 funded, 5 paid,
 * 7 cancelled by the buyer, 9 released, 10 in dispute.
 */
package backend

import app.solronix.domain.AttachmentType
import app.solronix.domain.EscrowStatus.*
import app.trade.TradeStatus
import backend.Backend.Companion.plain
import com.velravik.data.entity.EmptyResponseEntity
import com.velravik.data.features.bankaccount.entities.*
import com.velravik.data.features.marketplacenew.solronix.entities.*
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.math.BigDecimal
import java.time.Instant

/** A chat line: a user's text or files, or the trade's own notice when author is null. */
class ChatMessage(
    val id: String, val author: User?, val type: String, val text: String?,
    val files: List<SendAttachmentFileEntity> = emptyList(), val forModerator: Boolean = false,
    val bankAccount: BankAccount? = null, val time: Long = System.currentTimeMillis(),
)

class Feedback(val rating: Int, val message: String, val time: Long = System.currentTimeMillis())

/** A bank account that its owner added on the web, in one fiat currency. */
class BankAccount(
    val id: Int, val owner: User, val holderName: String, val bankName: String, val fiat: Fiat, val countryIso: String,
    val accountNumber: String?, val routingNumber: String? = null, val swift: String? = null,
)

/** Adds a bank account for a user, as its owner would on the web; returns its id. */
fun Backend.addBankAccount(owner: String, holderName: String, bankName: String, fiat: String, countryIso: String, accountNumber: String): Int =
    synchronized(this) {
        BankAccount(bankAccounts.size + 1, user(owner), holderName, bankName, fiat(fiat), countryIso, accountNumber).also { bankAccounts += it }.id
    }

/** The app's status codes 1..13 in the trade info's terms (tradeStatus). */
private val ESCROW = listOf(NOT_FUNDED, FUNDS_PROCESSING, FUNDS_PROCESSED, ACTIVE_FUNDED, PAID, CANCELLED_SYSTEM, CANCELLED_BUYER,
    CANCELLED_SELLER, RELEASED, DISPUTE_OPEN, DISPUTE_WON_SELLER, DISPUTE_WON_BUYER, CANCELLED_SYSTEM)

private val DISPUTE_REASONS = listOf(1L to "The buyer has not paid", 2L to "The seller has not released", 3L to "Wrong payment amount", 4L to "Other")

private const val TRADE_MINUTES = 30L

private fun ok(data: Any?) = mapOf("status" to true, "timestamp" to System.currentTimeMillis() / 1000, "data" to data)

private fun Call.trade(hash: String): Trade = backend.trades.firstOrNull { it.hash == hash && (it.taker === user || it.offer.owner === user) }
    ?: fail(404, Codes.INVALID_VALUE, "Trade $hash not found")

private fun Trade.partnerOf(user: User) = if (taker === user) offer.owner else taker

private fun Trade.post(author: User?, type: String, text: String?, files: List<SendAttachmentFileEntity> = emptyList(),
                       forModerator: Boolean = false, bankAccount: BankAccount? = null): ChatMessage =
    ChatMessage("$hash-${messages.size + 1}", author, type, text, files, forModerator, bankAccount).also { messages += it }

/** The feedback that a user's partners left them. */
private fun Backend.received(user: User) = trades.flatMap { t -> t.feedback.filterKeys { t.partnerOf(it) === user }.values }

/** The actions that the trade's state lets this user take, the first being the one the screen offers. */
private fun Trade.actions(user: User): List<String> = when (statusId) {
    TradeStatus.ACTIVE_FUNDED.code -> if (user === buyer) listOf("paid", "cancel") else emptyList()
    TradeStatus.PAID.code -> if (user === buyer) listOf("cancel", "dispute") else listOf("release", "dispute")
    else -> emptyList()
}

private fun Backend.endTrade(trade: Trade, status: Int, author: User?, type: String, text: String) {
    if (status == TradeStatus.RELEASED.code) completeTrade(trade.hash) else {
        val coin = trade.offer.coin.code
        trade.seller.balances[coin] = trade.seller.balance(coin) + trade.cryptoAmount
        trade.seller.transactions += Tx(System.currentTimeMillis(), "escrow_return", coin, trade.cryptoAmount, BigDecimal.ZERO,
            null, null, token(), trade.hash)
        trade.statusId = status
    }
    trade.endedAt = System.currentTimeMillis()
    trade.post(author, type, text)
}

/** Releases the escrow to the buyer; with 2FA on releases, a call without the code sends one and is refused. */
private fun Call.release(trade: Trade, code: String?) {
    val user = user
    if (trade.seller !== user || trade.statusId !in TradeStatus.ACTIVE_FUNDED.code..TradeStatus.PAID.code) fail(400, Codes.INVALID_VALUE, "Only the seller can release an open trade")
    user.twoFa["releaseCoins"]?.let { method ->
        if (code.isNullOrEmpty()) {
            if (method != "ga") user.sentCode = backend.digits(6)
            fail(403, Codes.TWO_FA_REQUIRED, "Two-factor code required", mapOf("twoFactorType" to method))
        }
        user.checkCode(method, code)
    }
    backend.endTrade(trade, TradeStatus.RELEASED.code, null, "released_completed", "${plain(trade.cryptoAmount)} ${trade.offer.coin.code} released to ${trade.buyer.username}")
}

private fun author(user: User) = SolroNixMessageAuthorEntity(user.id.toString(), user.username, "")

internal fun Backend.message(m: ChatMessage, trade: Trade, viewer: User): SolroNixMessageDataEntity {
    val time = m.time / 1000.0
    val who = m.author?.let(::author)
    val b = m.bankAccount
    return when {
        b != null -> SolroNixMessageDataEntity.SolroNixBankDetailsMessageEntity(m.id, time, SolroNixBankDetailsMessageContentEntity(
                SolroNixBankDetailsEntity(b.id, b.holderName, null, null, b.bankName, null, b.routingNumber, b.fiat.code, b.countryIso,
                    null, plain(trade.fiatAmount), b.accountNumber), null,
                b.swift?.let { SolroNixBankSwiftDetailsEntity(it, null, null, null) }), m.type, m.author === viewer, trade.hash, who)
        m.files.isNotEmpty() -> SolroNixMessageDataEntity.SolroNixAttachmentUploadedMessageEntity(m.id, time,
            SolroNixAttachmentUploadedMessageContentEntity(m.files.map { f ->
                val kind = AttachmentType.entries.firstOrNull { it != AttachmentType.UNKNOWN && f.mimetype.contains(it.name, true) }
                    ?: AttachmentType.UNKNOWN
                // The file by its path on this host, as the app's file links take it (it joins the path to its base URL).
                SolroNixMessageAttachmentFileEntity("/" + f.url.substringAfter("://").substringAfter('/'), kind.ordinal, f.previewUrl,
                    kind.name.lowercase(), null, null)
            }), m.type, m.author === viewer, trade.hash, who)
        else -> SolroNixMessageDataEntity.SolroNixTextMessageEntity(m.id, time, m.text, m.type, m.author === viewer, trade.hash, who)
    }
}

private fun feedback(trade: Trade, author: User) = trade.feedback[author]?.let {
    val receiver = trade.partnerOf(author)
    TradeFeedbackDataEntity(author.username, author.id.toString(), receiver.username, receiver.id.toString(), it.message, null,
        it.rating, trade.offer.hash, trade.hash, Instant.ofEpochMilli(it.time).toString())
}

internal fun Backend.tradeRoutes() {
    route("GET", "/mobile/v2/trade/attachment/{attachmentId}") {
        val user = user
        val url = backend.trades.filter { it.taker === user || it.offer.owner === user }
            .flatMap { t -> t.messages.filter { !it.forModerator || it.author === user }.flatMap { m -> m.files.map { it.url } } }
            .firstOrNull { it.substringBefore('?').substringAfterLast('/') == params[0] }
            ?: fail(404, Codes.INVALID_VALUE, "Attachment ${params[0]} not found")
        val bytes = backend.files[url.substringBefore('?').substringAfter("/files/")] ?: fail(404, Codes.INVALID_VALUE, "No such file")
        MockResponse().setBody(Buffer().write(bytes))
    }
    route("GET", "/mobile/v2/trade/{tradeHash}/info") {
        val user = user
        val trade = trade(params[0])
        val partner = trade.partnerOf(user)
        val actions = trade.actions(user)
        val info = SolroNixInfoDataEntity(
            tradeId = trade.hash, offerId = trade.offer.hash, tradeStarted = trade.startedAt / 1000,
            rate = plain(trade.price), labels = trade.offer.tags,
            partner = SolroNixInfoPartnerDomainEntity("", partner.username, null, null, backend.accessTokens.containsValue(partner),
                backend.received(partner).count { it.rating > 0 }.toLong(), backend.received(partner).count { it.rating < 0 }.toLong()),
            paymentMethod = trade.offer.method, fiatAmount = plain(trade.fiatAmount), fiatCurrencyCode = trade.offer.fiat.code,
            cryptoAmount = plain(trade.cryptoAmount), cryptoCurrencyCode = trade.offer.coin.code,
            fiatEquivalent = plain(trade.cryptoAmount * backend.price(trade.offer.coin.code, trade.offer.fiat)), isBuyer = trade.buyer === user,
            platformCryptoFee = "0", platformFiatFee = "0", tradeInstructions = trade.offer.terms,
            tradeExpiresAt = trade.startedAt / 1000 + TRADE_MINUTES * 60, tradeStatus = ESCROW[trade.statusId - 1],
            tradeCompleted = trade.endedAt?.div(1000), channels = SolroNixInfoChanelDomainEntity("chat.${trade.hash}", "actions.${trade.hash}"),
            allowedActions = actions, defaultAction = actions.firstOrNull(),
            dispute = SolroNixInfoDisputeDomainEntity(trade.statusId == TradeStatus.PAID.code, trade.paidAt?.div(1000)),
        )
        @Suppress("UNCHECKED_CAST")
        val data = backend.moshi.adapter(SolroNixInfoDataEntity::class.java).toJsonValue(info) as Map<String, Any?>
        // The app reads the status by its lower-case name (TypeAdapters.SolroNix.TradeStatusAdapter).
        ok(data + ("tradeStatus" to info.tradeStatus.name.lowercase()))
    }
    route("GET", "/mobile/v2.3/trade/{tradeHash}/chat/messages") {
        val user = user
        val trade = trade(params[0])
        ok(SolroNixMessageApiEntity(trade.messages.filter { !it.forModerator || it.author === user }.map { backend.message(it, trade, user) }))
    }
    route("POST", "/mobile/v2/trade/{tradeId}/chat/send") {
        val body = body<SendMessageRequestEntity>()
        val user = user
        val trade = trade(params[0])
        if (body.message.isBlank()) fail(400, Codes.INVALID_VALUE, "The message is empty")
        val m = trade.post(user, "msg", body.message)
        ok(SendChatMessageEntity(Author("", user.id.toString(), user.username), m.text, null, m.id, false, true, null, null, null,
            m.time / 1000.0, trade.hash, m.type))
    }
    route("POST", "/mobile/v2/trade/{tradeId}/chat/attachment") {
        val body = body<SendAttachmentRequestEntity>()
        val trade = trade(params[0])
        val missing = body.files.firstOrNull { it.url.substringBefore('?').substringAfter("/files/", "") !in backend.files }
        if (body.files.isEmpty() || missing != null) fail(400, Codes.INVALID_VALUE, "Upload the file first: ${missing?.filename}")
        trade.post(user, "trade_attach_uploaded", null, body.files, body.isForModerator)
        EmptyResponseEntity()
    }
    route("GET", "/mobile/v2/bankaccounts") {
        val user = user
        BankAccountsResponseEntity(BankAccountsDataEntity(backend.bankAccounts.filter { it.owner === user }.map { a ->
            BankAccountEntity(a.id.toLong(), a.id.toLong(), a.holderName, a.accountNumber, a.fiat.id, backend.countries.first { it.iso == a.countryIso }.id, BankInfoEntity(a.id.toLong(), a.bankName))
        }))
    }
    route("POST", "/mobile/v2/trade/{tradeId}/chat/bank-account-instruction") {
        val user = user
        val trade = trade(params[0])
        if (trade.seller !== user || trade.statusId !in TradeStatus.ACTIVE_FUNDED.code..TradeStatus.PAID.code) fail(400, Codes.INVALID_VALUE, "Only the seller shares a bank account in an open trade")
        val account = backend.bankAccounts.lastOrNull { it.owner === user && it.fiat === trade.offer.fiat }
            ?: fail(400, Codes.INVALID_VALUE, "No bank account in ${trade.offer.fiat.code}")
        trade.post(user, "bank-account-instruction", null, bankAccount = account)
        EmptyResponseEntity()
    }
    route("POST", "/mobile/v2/trade/{tradeId}/paid") {
        val user = user
        val trade = trade(params[0])
        if (trade.buyer !== user || trade.statusId != TradeStatus.ACTIVE_FUNDED.code) fail(400, Codes.INVALID_VALUE, "Only the buyer marks a funded trade paid")
        trade.statusId = TradeStatus.PAID.code
        trade.paidAt = System.currentTimeMillis()
        trade.post(null, "marked_paid", "${user.username} marked the trade paid")
        TradePaidResponseEntity()
    }
    route("POST", "/mobile/v2/trade/{tradeId}/release") {
        val body = body<ReleaseCryptoRequestEntity>()
        release(trade(params[0]), body.code)
        TradeReleaseResponseEntity()
    }
    route("POST", "/mobile/v2/trade/{tradeId}/push-authorize") {
        // The seller's push confirmation; with 2FA on releases the release then waits for POST .../release with the code.
        release(trade(params[0]), null)
        EmptyResponseEntity()
    }
    route("POST", "/mobile/v2/trade/{tradeId}/cancel") {
        val user = user
        val trade = trade(params[0])
        if (trade.buyer !== user || trade.statusId !in TradeStatus.ACTIVE_FUNDED.code..TradeStatus.PAID.code) fail(400, Codes.INVALID_VALUE, "Only the buyer can cancel an open trade")
        backend.endTrade(trade, TradeStatus.CANCELLED_BUY_BUYER.code, null, "trade_cancelled", "${user.username} cancelled the trade")
        TradeCancelResponseEntity()
    }
    route("GET", "/mobile/v2/trade/{tradeId}/dispute/reasons") {
        trade(params[0])
        DisputeReasonsEntity(DISPUTE_REASONS.map { DisputeReasonEntity(it.first, DisputeReasonNameEntity(it.second, it.second)) })
    }
    route("POST", "/mobile/v2/trade/{tradeId}/dispute") {
        val body = body<DisputeTradeRequestEntity>()
        val trade = trade(params[0])
        val reason = DISPUTE_REASONS.firstOrNull { it.first == body.reasonId } ?: fail(400, Codes.INVALID_VALUE, "Unknown reason ${body.reasonId}")
        if (trade.statusId != TradeStatus.PAID.code) fail(400, Codes.INVALID_VALUE, "A dispute opens only on a paid trade")
        trade.post(null, "trade_dispute_started", "${user.username} opened a dispute: ${reason.second}. ${body.reason}")
        trade.statusId = TradeStatus.DISPUTE_OPEN.code
        DisputeTradeResponseEntity()
    }
    route("GET", "/mobile/v2/trade/{tradeHash}/feedback") {
        val user = user
        val trade = trade(params[0])
        TradeFeedbackResponseEntity(TradeFeedbackResponseDataEntity(feedback(trade, trade.partnerOf(user)), feedback(trade, user)))
    }
    route("POST", "/mobile/v2/trade/{tradeHash}/feedback") {
        val body = body<SendTradeFeedbackRequestEntity>()
        val trade = trade(params[0])
        if (trade.endedAt == null) fail(400, Codes.INVALID_VALUE, "Feedback is left once the trade has ended")
        trade.feedback[user] = Feedback(body.rating, body.message)
        SendTradeFeedbackResponseEntity()
    }
    route("GET", "/mobile/v2/pubnub/credentials") {
        val user = user
        ok(PubnubCredentialsEntity(backend.pubnubKeys.getOrPut(user) { backend.token() }, null, PUBNUB_SUBSCRIBE_KEY, "user-${user.id}"))
    }
}
