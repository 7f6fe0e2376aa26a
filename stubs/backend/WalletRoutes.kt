/*
 * Part of the stand-in backend for tests (see Backend.kt): wallets, addresses and transactions,
 * sending (fee, review, confirm), conversion, rates and the hedging convert; Lightning invoices,
 * their deposits, quotes and payments between the server's users.
 */
package backend

import backend.Backend.Companion.plain
import com.velravik.data.features.hedging.entitites.*
import com.velravik.data.features.lightning.entities.*
import com.velravik.data.features.rates.entities.*
import com.velravik.data.features.sendout.entites.*
import com.velravik.data.features.wallet.model.request.*
import com.velravik.data.features.wallet.model.response.*
import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.ZonedDateTime
import lightning.LightningTransactionType
import lightning.TransactionStatus

private const val DAY = 86_400_000L

private fun Backend.item(tx: Tx, fiat: Fiat): TransactionItemEntity {
    val price = price(tx.coin, fiat)
    return TransactionItemEntity(
        timestamp = tx.time / 1000, confirms = 6, confirmsTotal = 6, note = null, userNote = null, type = tx.type,
        address = tx.address, transactionHash = tx.hash, blockchainUrl = null, userName = tx.counterpart, tradeHash = tx.tradeHash,
        networkFee = tx.fee.toFloat(), fiatNetworkFee = (tx.fee * price).toFloat(), fiatCurrencyCode = fiat.code,
        cryptoCurrencyCode = tx.coin, isPending = false, cryptoAmount = plain(tx.amount + tx.fee), cryptoAmountNoFee = plain(tx.amount),
        fiatValue = plain((tx.amount + tx.fee) * price), fiatValueNoFee = plain(tx.amount * price),
    )
}

/** Who or what a send goes to: a user by name, an address on this server, or an outside address. */
private class Recipient(val user: User?, val address: String?, val external: Boolean, val blockchainId: Long?)

private fun Backend.recipient(coin: Coin, name: String?, address: String?): Recipient? {
    if (!name.isNullOrBlank()) return users.firstOrNull { it.username.equals(name, true) }?.let { Recipient(it, null, false, coin.blockchains.keys.first()) }
    if (address.isNullOrBlank()) return null
    users.forEach { u -> u.addresses[coin.code]?.firstOrNull { it.first == address }?.let { return Recipient(u, address, false, it.second) } }
    return if (address.length in 26..90 && address.all { it.isLetterOrDigit() }) Recipient(null, address, true, null) else null
}

/**
 * Whether a transaction is of a type filter as the app's TransactionType labels name them: all, a
 * transaction type (sent, received), trade or non-trade (with or without a trade), hedging (converts,
 * which this server keeps out of the wallet's list).
 */
private fun ofType(tx: Tx, type: String?) = when (type) {
    null, "all" -> true
    "trade" -> tx.tradeHash != null
    "non-trade" -> tx.tradeHash == null
    else -> type == tx.type
}

/** A coin's USD price points since a time, or its latest one when none is that recent. */
private fun Backend.range(coin: String, since: Long): List<Pair<Long, BigDecimal>> {
    val history = rateHistory.getValue(coin)
    return history.filter { it.first >= since }.ifEmpty { listOf(history.last()) }
}

private fun sinceOf(range: String): Long {
    val m = Regex("(\\d*)([hdwmy])", RegexOption.IGNORE_CASE).matchEntire(range) ?: return 0
    val unit = mapOf('h' to DAY / 24, 'd' to DAY, 'w' to 7 * DAY, 'm' to 30 * DAY, 'y' to 365 * DAY).getValue(m.groupValues[2].lowercase()[0])
    return System.currentTimeMillis() - (m.groupValues[1].toLongOrNull() ?: 1) * unit
}

private fun change(points: List<Pair<Long, BigDecimal>>): Double =
    (points.last().second - points.first().second).divide(points.first().second, MathContext.DECIMAL64).toDouble() * 100

/** A code's value in USD, for a coin or a fiat currency. */
private fun Backend.usdValue(code: String): BigDecimal =
    coins.firstOrNull { it.code.equals(code, true) }?.let { usdPrice(it.code) }
        ?: BigDecimal.ONE.divide(fiat(code).perUsd, MathContext.DECIMAL64)

internal fun Backend.walletRoutes() {
    route("GET", "/mobile/v2.3/wallet/wallets") {
        val user = user
        val fiat = backend.fiatOf(user)
        val items = backend.coins.map { coin ->
            val price = backend.price(coin.code, fiat)
            WalletItemEntity(
                currencyId = coin.id.toLong(), currencyCode = coin.code, currencySymbol = coin.symbol,
                cryptoBalance = user.balance(coin.code).toDouble(), fiatBalance = (user.balance(coin.code) * price).toDouble(),
                fiatCurrencyId = fiat.id, fiatCurrencyCode = fiat.code, fiatCurrencySymbol = fiat.symbol,
                marketPrice = price.toFloat(), marketPriceCurrencyCode = fiat.code, minSendoutAmount = plain(coin.networkFee),
                maxSendoutAmount = plain(user.balance(coin.code)), cheapestBlockchainId = coin.blockchains.keys.first(),
                addresses = user.addresses[coin.code].orEmpty().map { WalletAdressesEntity(it.first, it.first, it.second) },
            )
        }
        val total = items.sumOf { it.fiatBalance ?: 0.0 }
        WalletResponseEntity(WalletDataEntity(WalletsEntity(
            WalletMetaEntity(items.size.toLong(), 0, items.size.toLong(), total, fiat.code), items)))
    }
    route("POST", "/mobile/v2/wallet/create") {
        val body = body<WalletAddressRequest>()
        val coin = backend.coin(body.currencyCode)
        val chain = body.blockchainId ?: coin.blockchains.keys.first()
        val network = coin.blockchains[chain] ?: fail(400, Codes.INVALID_VALUE, "${coin.code} is not on blockchain $chain")
        val address = network.take(2) + backend.token(16)
        user.addresses.getOrPut(coin.code) { mutableListOf() } += address to chain
        WalletAddressResponseEntity(WalletAddressDataEntity(address, coin.code, chain))
    }
    route("GET", "/mobile/v2/wallet/transactions") {
        val user = user
        val offset = query("offset")?.toIntOrNull() ?: 0
        val limit = query("limit")?.toIntOrNull() ?: 20
        val all = user.transactions.filter { tx -> query("cryptoCurrencyCode")?.let { it.equals(tx.coin, true) } ?: true }.asReversed()
        val fiat = backend.fiatOf(user)
        TransactionResponseEntity(TransactionDataEntity(TransactionsEntity(
            TransactionMetaEntity(all.size.toLong(), offset.toLong(), limit.toLong()),
            all.drop(offset).take(limit).map { backend.item(it, fiat) })))
    }
    route("GET", "/mobile/v2/wallet/paginated-transactions") {
        val user = user
        val limit = query("limit")?.toIntOrNull() ?: 20
        val offset = query("ut_offset")?.toLongOrNull() ?: 0
        val all = user.transactions.filter { tx ->
            ofType(tx, query("type")) && (query("cryptoCurrencyCode")?.let { it.equals(tx.coin, true) } ?: true)
        }.let { if (query("is_desc") == "false") it else it.asReversed() }
        val page = all.drop(offset.toInt()).take(limit)
        val next = (offset + page.size).takeIf { it < all.size }
        val fiat = backend.fiatOf(user)
        PaginatedTransactionResponseEntity(PaginatedTransactionDataEntity(PaginatedTransactionsEntity(
            PaginatedTransactionMetaEntity(all.size.toLong(), limit.toLong(),
                PaginatedTransactionMetaNextPageEntity(next, query("uc_offset")?.toLongOrNull(), query("pt_offset")?.toLongOrNull())),
            page.map { backend.item(it, fiat) })))
    }
    route("GET", "/mobile/v2.1/utilities/fees/send") {
        val coin = backend.coin(query("currency"))
        val to = query("recipient")?.let { backend.recipient(coin, if (backend.users.any { u -> u.username.equals(it, true) }) it else null, it) }
        val fees = coin.blockchains.map { (_, network) ->
            SendoutRecipientFeeEntity(network, plain(if (to?.external == false) BigDecimal.ZERO else coin.networkFee), "0", coin.code)
        }
        SendoutRecipientResponseEntity(SendoutRecipientCheckDataEntity(
            SendoutRecipientEntity(
                type = to?.let { if (it.address == null) "username" else "address" }, valid = to != null, external = to?.external ?: false,
                network = to?.blockchainId?.let { coin.blockchains[it] }, blockchainId = to?.blockchainId,
            ), fees))
    }
    route("POST", "/mobile/v2/wallet/transaction/review") {
        val body = body<SendoutReviewRequestEntity>()
        val user = user
        val coin = backend.coin(body.currencyCode)
        val fiat = backend.fiat(body.fiatCurrencyCode)
        val amount = decimal(body.amount, "amount")
        val to = backend.recipient(coin, body.userName, body.cryptoAddress) ?: fail(400, Codes.WALLET_SEND, "Invalid recipient")
        if (to.user === user) fail(400, Codes.WALLET_SEND, "You cannot send to yourself")
        val chain = body.blockchainId ?: to.blockchainId ?: coin.blockchains.keys.first()
        val fee = if (to.external) coin.networkFee else BigDecimal.ZERO
        if (user.balance(coin.code) < amount + fee) fail(400, Codes.NOT_ENOUGH_BALANCE, "Not enough ${coin.code} in the wallet")
        user.review = Review(coin, amount, fee, to.user, to.address, chain)
        val price = backend.price(coin.code, fiat)
        fun side(code: String, factor: BigDecimal) = SendoutReviewCurrencyEntity(
            actualAmount = plain(amount * factor), currencyCode = code, finalAmount = plain((amount + fee) * factor),
            velravikFee = "0", networkFee = plain(fee * factor))
        SendoutReviewResponseEntity(SendoutReviewDataEntity(
            recipient = to.user?.username, address = to.address, cryptoCurrency = side(coin.code, BigDecimal.ONE),
            fiatCurrency = side(fiat.code, price), isAdjusted = false, blockchainId = chain))
    }
    route("POST", "/mobile/v2/wallet/transaction/confirm") {
        val body = body<SendConfirmRequestEntity>()
        val user = user
        val review = user.review ?: fail(400, Codes.WALLET_SEND, "No send to confirm")
        // With 2FA on withdrawals, a confirm without the code is refused with the method that it takes.
        user.twoFa["withdrawal"]?.let { method ->
            if (body.code.isEmpty()) fail(403, Codes.TWO_FA_REQUIRED, "Two-factor code required", mapOf("twoFactorType" to method))
            user.checkCode(method, body.code)
        }
        backend.transfer(user, review.recipient, review.coin.code, review.amount, review.fee, review.address)
        user.review = null
        user.log("send ${plain(review.amount)} ${review.coin.code}")
        SendoutConfirmResponseEntity(SendoutConfirmDataResponseEntity(success = true, limits = null, next = null))
    }
    route("POST", "/mobile/v2/utilities/convert") {
        val body = body<SendoutConvertRequestEntity>()
        val amount = body.amount.toBigDecimalOrNull()?.takeIf { it.signum() >= 0 } ?: fail(400, Codes.INVALID_VALUE, "Invalid amount: ${body.amount}")
        val rate = backend.usdValue(body.fromCurrencyCode).divide(backend.usdValue(body.toCurrencyCode), MathContext.DECIMAL64)
        fun side(code: String, value: BigDecimal) = SendoutConvertFromToResponseEntity(plain(value),
            SendoutConvertCurrencyResponseEntity(code.uppercase(), (backend.coins.firstOrNull { it.code.equals(code, true) }?.symbol ?: backend.fiat(code).symbol)))
        // The answer's rate is the coin's price in the fiat whichever side the request starts from (the send screen shows
        // the coin's minimum times it in the fiat); between two coins or two fiats it is to per from, as the amounts convert.
        val quoted = if (backend.coins.none { it.code.equals(body.fromCurrencyCode, true) } && backend.coins.any { it.code.equals(body.toCurrencyCode, true) })
            backend.usdValue(body.toCurrencyCode).divide(backend.usdValue(body.fromCurrencyCode), MathContext.DECIMAL64) else rate
        SendoutConvertResponseEntity(SendoutConvertDataResponseEntity(
            side(body.fromCurrencyCode, amount), plain(quoted), side(body.toCurrencyCode, amount * rate)))
    }
    route("GET", "/mobile/v2/rates") {
        val coin = backend.coin(query("currency"))
        val points = backend.range(coin.code, sinceOf(query("range").orEmpty()))
        RatesResponseEntity(RatesDataEntity(
            points.map { RateDataEntity(it.first / 1000, java.time.Instant.ofEpochMilli(it.first).toString(), it.second.toDouble()) },
            points.last().second.toDouble(), points.minOf { it.second }.toDouble(), points.maxOf { it.second }.toDouble(), change(points)))
    }
    route("GET", "/mobile/v2/rates/batched") {
        val fiat = backend.fiat(query("currency"))
        val since = sinceOf(query("range").orEmpty())
        BatchedRatesResponseEntity(BatchedRatesDataEntity(backend.coins.map { coin ->
            val points = backend.range(coin.code, since)
            BatchedRateDataEntity(coin.code, (points.last().second * fiat.perUsd).toDouble(),
                (points.minOf { it.second } * fiat.perUsd).toDouble(), (points.maxOf { it.second } * fiat.perUsd).toDouble(), change(points))
        }))
    }
    route("POST", "/mobile/v2/hedging/convert") {
        val body = body<HedgingRequestEntity>()
        val user = user
        val from = backend.coin(body.fromCryptoCurrencyCode)
        val to = backend.coin(body.toCryptoCurrencyCode)
        val amount = decimal(body.amount, "amount")
        if (from === to) fail(400, Codes.INVALID_VALUE, "Nothing to convert")
        if (body.orderId in backend.hedgingOrders) fail(400, Codes.HEDGING_FAILED, "Order ${body.orderId} was already placed")
        if (user.balance(from.code) < amount) fail(400, Codes.HEDGING_FAILED, "Not enough ${from.code} to convert")
        val received = (amount * backend.usdPrice(from.code)).divide(backend.usdPrice(to.code), MathContext.DECIMAL64)
        backend.hedgingOrders += body.orderId
        user.balances[from.code] = user.balance(from.code) - amount
        user.balances[to.code] = user.balance(to.code) + received
        user.log("convert ${plain(amount)} ${from.code} to ${to.code}")
        HedgingResponseEntity(HedgingDataEntity(from.code, plain(amount), to.code, plain(received)))
    }
}

/** A Lightning invoice that a user created (its deposit); btc is null until paid when it names no amount. */
class LightningInvoice(val id: Long, val text: String, val hash: String, val owner: User, var btc: BigDecimal?, val memo: String) {
    val createdAt: ZonedDateTime = ZonedDateTime.now()
    val expiresAt: ZonedDateTime = createdAt.plusHours(1)
    var paidAt: ZonedDateTime? = null
    val status get() = if (paidAt != null) "completed" else if (ZonedDateTime.now() > expiresAt) "expired" else "pending"
}

/** One side of a paid invoice: the payer's sendout or the owner's deposit. */
class LightningTx(val id: Long, val type: LightningTransactionType, val invoice: LightningInvoice, val btc: BigDecimal, val counterpart: User)

private val DEPOSIT_STATUS_IDS = mapOf("pending" to 1, "completed" to 2, "expired" to 3)

private fun Backend.usd(btc: BigDecimal) = (btc * usdPrice("BTC")).setScale(2, RoundingMode.HALF_UP)

private fun Backend.btc(usd: BigDecimal) = usd.divide(usdPrice("BTC"), 8, RoundingMode.HALF_UP)

private fun Backend.invoice(text: String?) = invoices.firstOrNull { it.text == text?.removePrefix("lightning:") }
    ?: fail(400, Codes.INVALID_VALUE, "Unknown or unreachable invoice")

private fun Backend.depositItem(inv: LightningInvoice) = LightningDepositItemResponseEntity(
    inv.id, inv.text, inv.owner.id, "u${inv.owner.id}", inv.btc?.let { usd(it).toPlainString() }.orEmpty(), inv.btc?.let(::plain).orEmpty(),
    inv.createdAt, inv.expiresAt, inv.paidAt ?: inv.createdAt, inv.memo, 1, inv.status, DEPOSIT_STATUS_IDS.getValue(inv.status))

/** A Lightning payment with its main amount in [currency] (BTC or USD) and the other one second. */
private fun Backend.lightningItem(user: User, tx: LightningTx, currency: String): LightningTransactionItemResponseEntity {
    val btc = LightningAmountResponseEntity(plain(tx.btc), "BTC")
    val usd = LightningAmountResponseEntity(usd(tx.btc).toPlainString(), "USD")
    val (main, second) = if (currency.equals("USD", true)) usd to btc else btc to usd
    val at = tx.invoice.paidAt!!
    return LightningTransactionItemResponseEntity("${tx.id}", tx.invoice.text, "", tx.invoice.memo, main, second,
        LightningAmountResponseEntity("0", main.currencyCode), tx.counterpart.username, TransactionStatus.COMPLETED, tx.type, 1, at, at, "u${user.id}")
}

/** A payment of one's own invoice: the stand-in's own code, which only the Lightning routes answer with. */
private const val SELF_PAYMENT = 4400

/** The Lightning error codes that the app reads, by the data layer's codes of the other routes. */
private val LIGHTNING_CODES = mapOf(Codes.NOT_ENOUGH_BALANCE to "LNDAccountNotEnoughFunds", Codes.WRONG_2FA_CODE to "TwoFactorInvalid",
    SELF_PAYMENT to "VelravikSelfPaymentNotAllowed")

/**
 * A Lightning route: its refusals (a sign-in's aside) answer in the Lightning error shape, which the
 * app reads by a string code, with the refusal's data as its attributes.
 */
private fun Backend.lightningRoute(method: String, path: String, handler: Call.() -> Any?) = route(method, path) {
    try {
        handler()
    } catch (e: ApiError) {
        if (e.http == 401) throw e
        val error = mapOf("message" to e.details, "code" to LIGHTNING_CODES[e.code], "errorCode" to e.code, "attributes" to e.data)
        MockResponse().setResponseCode(e.http).setHeader("Content-Type", "application/json")
            .setBody(backend.moshi.adapter(Any::class.java).toJson(error))
    }
}

internal fun Backend.lightningRoutes() {
    lightningRoute("POST", "/mobile/v2/lightning/invoices") {
        val body = body<LightningCreateInvoiceRequestEntity>()
        val user = user
        if (!body.cryptoCurrencyCode.equals("BTC", true)) fail(400, Codes.INVALID_VALUE, "Lightning holds only BTC")
        val btc = body.amount?.let { decimal(it, "amount") }
            ?: body.fiatAmount?.let { backend.btc(decimal(it, "fiatAmount").divide(backend.fiat(body.fiatCurrencyCode).perUsd, MathContext.DECIMAL64)) }
        val invoice = LightningInvoice(backend.newId(), "lnbc" + backend.token(24), backend.token(32), user, btc, body.memo.orEmpty())
        backend.invoices += invoice
        LightningCreateInvoiceResponseEntity(invoice.id, invoice.text)
    }
    lightningRoute("GET", "/mobile/v2/lightning/deposits") {
        val user = user
        LightningDepositResponseEntity(backend.invoices.filter { inv ->
            inv.owner === user && query("status").let { it == null || it == inv.status } && query("invoiceId").let { it == null || it == inv.text }
        }.asReversed().map { backend.depositItem(it) })
    }
    lightningRoute("GET", "/mobile/v2/lightning/deposits/pending") {
        val user = user
        backend.invoices.lastOrNull { it.owner === user && it.status == "pending" }?.let { backend.depositItem(it) }
            ?: fail(404, Codes.INVALID_VALUE, "No pending deposit")
    }
    lightningRoute("GET", "/mobile/v2/lightning/sendout/quote") {
        val amount = decimal(query("amount"), "amount")
        when (query("currency")?.uppercase()) {
            "BTC" -> LightningAmountResponseEntity(backend.usd(amount).toPlainString(), "USD")
            "USD" -> LightningAmountResponseEntity(plain(backend.btc(amount)), "BTC")
            else -> fail(400, Codes.INVALID_VALUE, "Unknown currency ${query("currency")}")
        }
    }
    lightningRoute("GET", "/mobile/v2/lightning/sendout/prepare") {
        val user = user
        val inv = backend.invoice(query("invoice"))
        if (inv.owner === user) fail(400, SELF_PAYMENT, "You cannot pay your own invoice")
        val btc = inv.btc ?: BigDecimal.ZERO
        LightningPrepareSendoutResponseEntity(
            amountBtc = plain(btc), amountSatoshi = btc.movePointRight(8).toBigInteger().toString(), amountUsd = backend.usd(btc).toPlainString(),
            createdAt = inv.createdAt, destination = inv.owner.username, expiresAt = inv.expiresAt, feeBtc = "0", feeSatoshi = "0", feeUsd = "0",
            isAmountRequired = inv.btc == null, isPaymentAllowed = inv.status == "pending" && inv.owner !== user && user.balance("BTC") >= btc,
            memo = inv.memo, paymentHash = inv.hash, routeFound = true)
    }
    lightningRoute("POST", "/mobile/v2/lightning/sendout") {
        val body = body<LightningSendoutRequestEntity>()
        val user = user
        val inv = backend.invoice(body.invoiceId)
        if (inv.status != "pending") fail(400, Codes.WALLET_SEND, "The invoice is ${inv.status}")
        if (inv.owner === user) fail(400, SELF_PAYMENT, "You cannot pay your own invoice")
        val btc = inv.btc ?: decimal(body.amount, "amount")
        // Without withdrawal 2FA the code is the account's password.
        val method = user.twoFa["withdrawal"]
        if (method != null) user.checkCode(method, body.code) else if (body.code != user.password) fail(400, Codes.WRONG_2FA_CODE, "Wrong password")
        // The most that can be sent (the fee is nil) is what the app's not-enough-funds message names.
        if (user.balance("BTC") < btc) fail(400, Codes.NOT_ENOUGH_BALANCE, "Not enough BTC in the wallet", mapOf("invoiceAmount" to plain(user.balance("BTC"))))
        backend.transfer(user, inv.owner, "BTC", btc, BigDecimal.ZERO, inv.text, wallet = false)
        val at = ZonedDateTime.now()
        inv.btc = btc
        inv.paidAt = at
        val sent = LightningTx(backend.newId(), LightningTransactionType.SENDOUT, inv, btc, inv.owner)
        user.lightning += sent
        inv.owner.lightning += LightningTx(backend.newId(), LightningTransactionType.DEPOSIT, inv, btc, user)
        user.log("lightning sendout ${plain(btc)} BTC")
        LightningSendoutResponseEntity(plain(btc), at, "0", sent.id, inv.text, at, inv.memo, 1, inv.owner.id, user.id, 2, at.toString())
    }
    lightningRoute("POST", "/mobile/v2/lightning/transactions") {
        val body = body<LightningTransactionRequestEntity>()
        val user = user
        val all = user.lightning.filter { tx -> body.type.let { it == null || it == tx.type.wireName } }.asReversed()
        LightningTransactionResponseEntity(all.drop((body.page.coerceAtLeast(1) - 1) * body.limit).take(body.limit)
            .map { backend.lightningItem(user, it, "BTC") })
    }
    lightningRoute("GET", "/mobile/v2/lightning/transactions/{id}") {
        val user = user
        val tx = user.lightning.firstOrNull { "${it.id}" == params[0] && it.type.wireName == query("type") }
            ?: fail(404, Codes.INVALID_VALUE, "No such Lightning transaction")
        backend.lightningItem(user, tx, query("currency") ?: "BTC")
    }
}
