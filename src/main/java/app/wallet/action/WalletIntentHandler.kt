/*
 * Turns a quick-action intent into one effect, after tracking the selection. A MenuIntent becomes
 * a Lightning or regular sendout. A HedgingIntent opens hedging with every current balance. A
 * ResultFailure opens the invoice screen for BTC on Lightning, a blockchain sheet for two or more
 * addresses, the receive screen for exactly one address, and only a log line for none.
 */
package app.wallet.action

import app.blockchain.BlockchainDataUi
import app.blockchain.BlockchainType
import app.domain.model.HedgingArgsData2 as HedgingArgsData
import app.wallet2.CurrencySelectionSource
import timber.log.Timber
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

suspend fun WalletHomeViewModel.handleWalletIntent(walletIntent: TextItem) {
    when (walletIntent) {
        is MenuIntent -> {
            walletIntent.run {
                // Tracked for every MenuIntent, before the Lightning check.
                cryptoSelectionTracker.trackCurrencyScreen(
                    currencyCode,
                    CurrencySelectionSource.MENU
                )

                // check if this is a bitcoin lightning action
                if (currencyCode == "BTC" &&
                    blockchainType == BlockchainType.LIGHTNING
                ) {

                    // A missing BTC balance falls back to "0.0" with a warning, so the Lightning
                    // sendout still opens.
                    val balance = findCryptoBalance("BTC")?.cryptoBalance
                    if (balance == null) {
                        Timber.w("Passing null balance to lightning sendout")
                    }
                    handleEffect(LightningSendout(bitcoinBalance = balance ?: "0.0"))

                } else {
                    handleEffect(Sendout(currencyCode))
                }
            }
        }

        is HedgingIntent -> {
            walletIntent.run {
                cryptoSelectionTracker.trackHedgingScreen(
                    currencyCode,
                    CurrencySelectionSource.MENU
                )
                // A null content or balance list gives an empty map. For balances BTC "0.5" and
                // ETH "2", the map is {BTC to "0.5", ETH to "2"}. If two entries share a
                // cryptoCode, associateBy keeps the later one.
                val cryptoBalances = currentContent()?.balance?.cryptoCurrencyBalances
                val balancesMap = cryptoBalances
                    ?.associateBy({ it.cryptoCode }, { it.cryptoBalance })
                    ?: emptyMap()
                handleEffect(
                    Hedging(HedgingArgsData(
                        currencyCode, balancesMap))
                )
            }
        }

        is ResultFailure -> {
            walletIntent.run {
                // The Lightning check comes before the address count, so BTC on Lightning never
                // reaches the address cases.
                if (currencyCode == "BTC" &&
                    blockchainType == BlockchainType.LIGHTNING
                ) {
                    handleEffect(ChangePasswordErrorCoroutine)
                } else {
                    when {
                        // An empty address list emits no effect, so the tap does nothing visible.
                        addresses.isEmpty() ->
                            Timber.e("Error handling home wallet intent: wallet addresses are empty")
                        addresses.size >= 2 -> {
                            // Marks as cheapest each address whose type equals the intent's
                            // blockchainType. For addresses on types A and B with an intent for B,
                            // only the B entry has isCheapest set.
                            val allAddresses = addresses.map {
                                BlockchainDataUi(
                                    isCheapest = it.blockchainType == blockchainType,
                                    cryptoReceiveAddress = it.cryptoReceiveAddress,
                                    cryptoAddress = it.cryptoAddress,
                                    blockchainType = it.blockchainType
                                )
                            }
                            handleEffect(SelectBlockchain(currencyCode, ArrayList(allAddresses)))
                        }
                        else -> {
                            // only one address
                            val cryptoAddress = addresses.first()
                            val cryptoAddr = cryptoAddress.cryptoAddress
                            val cryptoRcvAddr = cryptoAddress.cryptoReceiveAddress
                            val walletBchType = cryptoAddress.blockchainType
                            val blockChainName = cryptoAddress.blockchainType
                            // Only BTC logs a hedging event here, in addition to the receive
                            // screen.
                            if (currencyCode == "BTC") {
                                cryptoSelectionTracker.trackHedgingEvent(
                                    currencyCode,
                                    CurrencySelectionSource.MENU
                                )
                            }

                            // If no balance matches the currency, the screen gets an empty name.
                            val name = findCryptoBalance(currencyCode)?.cryptoName.orEmpty()
                            handleEffect(
                                ReceiveCryptoAddress(
                                    currencyName = name,
                                    currencyCode = currencyCode,
                                    blockchainType = walletBchType,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
