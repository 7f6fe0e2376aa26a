/*
 * Turns domain wallet and currency data into the wallet feature's presentation models.
 * toWalletModel looks up the wallet's crypto name and currency entry in a currency list, formats
 * the balances and builds the sell, buy and convert paths. getTransactionTypeTitle maps each
 * transaction type to a title string resource. createEmptyTransaction gives a TransactionModel
 * with zeroed and empty fields.
 */
package com.velravik.featurewallet.wallets.models

import androidx.annotation.Keep
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.wallet.models.CurrencyModel
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.domain.features.wallet.models.WalletUrlModel
import app.core3.DomainModelList
import app.currency.domain.CurrencyItemDomainModel
import currency.toCryptoCurrency
import app.domain.model.TransactionType2
import app.domain.model.WalletItem
import app.ui4.formatWithTwoDecimals

/** The currency items that a taxonomy list holds. */
private val DomainModelList.items: List<CurrencyItemDomainModel>
    get() = list.filterIsInstance<CurrencyItemDomainModel>()

/**
 * currencyList must hold an item whose id equals walletItem.currencyId, otherwise first throws
 * NoSuchElementException; a missing code match only leaves the crypto name empty.
 */
fun toWalletModel(walletItem: WalletItem, currencyList: DomainModelList): WalletModel {
    val cryptoName = currencyList.items.firstOrNull { it.code == walletItem.currencyCode }?.name.orEmpty()
    val fiatCurrency = currencyList.items.first { (it.id == walletItem.currencyId) }

    val cryptoAmount = formatWithTwoDecimals(walletItem.cryptoBalance, walletItem.currencyCode.toCryptoCurrency())
    val fiatAmount = formatWithTwoDecimals(walletItem.fiatBalance, CryptoCurrency.UNKNOWN)
    val marketPrice = formatWithTwoDecimals(walletItem.marketPrice, walletItem.marketPriceCurrencyCode.toCryptoCurrency())
    val marketPriceCurrencyCode = walletItem.marketPriceCurrencyCode
    // Both paths use the lowercased currency name, e.g. name "Bitcoin" gives "sell-bitcoin" and
    // "buy-bitcoin".
    val sellUrl = "sell-${cryptoName.lowercase()}"
    val buyUrl = "buy-${cryptoName.lowercase()}"
    // Unlike the sell and buy paths, this uses the currency code with its case unchanged.
    val convertTo = "/wallet/?convertTo=${walletItem.currencyCode}"

    return WalletModel(
        currencyId = walletItem.currencyId,
        currencyCode = walletItem.currencyCode,
        currencySymbol = walletItem.currencySymbol,
        cryptoBalance = cryptoAmount,
        fiatBalance = fiatAmount,
        fiatCurrencyId = walletItem.fiatCurrencyId,
        fiatCurrencyCode = walletItem.fiatCurrencyCode,
        fiatCurrencySymbol = walletItem.fiatCurrencySymbol,
        marketPrice = marketPrice,
        marketPriceCurrencyCode = marketPriceCurrencyCode,
        minSendoutAmount = walletItem.minSendoutAmount,
        maxSendoutAmount = walletItem.maxSendoutAmount,
        walletUrlModel = WalletUrlModel(sellUrl, buyUrl, convertTo),
        currency = mapCurrencyToPresentation(fiatCurrency),
        cheapestBlockchainType = walletItem.cheapestBlockchainType,
        addresses = walletItem.addresses
    )
}

// String resource of the title for each transaction type, in the order the types are declared
fun TransactionType2.getTransactionTypeTitle(): Int {
    // The lookup goes by ordinal, so inserting or reordering enum constants shifts which title
    // each type gets, and any ordinal above 31 throws NoWhenBranchMatchedException.
    return when (ordinal) {
        0 -> 2132019233
        1 -> 2132019234
        2 -> 2132019235
        3 -> 2132019236
        4 -> 2132019237
        5 -> 2132019238
        6 -> 2132019239
        7 -> 2132019240
        8 -> 2132019241
        9 -> 2132019246
        10 -> 2132019247
        11 -> 2132019248
        12 -> 2132019249
        13 -> 2132019250
        14 -> 2132019252
        15 -> 2132019253
        16 -> 2132019254
        17 -> 2132019255
        18 -> 2132019256
        19 -> 2132019257
        20 -> 2132019258
        21 -> 2132019259
        22 -> 2132019260
        23 -> 2132019261
        24 -> 2132019262
        25 -> 2132019263
        26 -> 2132019264
        27 -> 2132019243
        28 -> 2132019242
        29 -> 2132019244
        30 -> 2132019245
        31 -> 2132019251
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Copies only id, name and code; other fields of the domain item are dropped.
 */
@Keep
fun mapCurrencyToPresentation(wallet: CurrencyItemDomainModel): CurrencyModel {
    return CurrencyModel(
        id = wallet.id,
        name = wallet.name,
        code = wallet.code
    )
}

/**
 * With its empty strings, isUsernameAvailable, canViewInBlockChain, linkedToTrade and showAddress
 * all return false for this model, and the type is UNKNOWN and not pending.
 */
fun createEmptyTransaction() = TransactionModel(
    0,
    0,
    0,
    "",
    "",
    TransactionType2.UNKNOWN,
    "",
    "",
    "",
    "",
    "",
    0f,
    "0.00",
    "",
    "",
    false,
    "",
    "",
    "",
    ""
)
