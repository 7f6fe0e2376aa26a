/*
 * Turns one home-screen intent into a view-model effect, first reporting the matching click to the
 * event tracker with the quick-action source. Each run call checks the wrapped TextItem once
 * against HedgingIntent, ResultFailure and MenuIntent. The ResultFailure and MenuIntent branches
 * give BTC on the Lightning blockchain its own effect. Otherwise ResultFailure picks a receive
 * effect from the wallet addresses and MenuIntent opens send for the currency.
 */
package app.kyc.actions

import app.blockchain.BlockchainType
import app.blockchain.BlockchainDataUi
import app.domain.model.HedgingArgsData2
import app.wallet2.CurrencySelectionSource
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel
import timber.log.Timber
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

class HomeIntentHandler(private val intent: TextItem, private val viewModel: WalletViewModel) {
    suspend fun run() {
        when (intent) {
            is HedgingIntent -> {
                val currencyCode = intent.currencyCode
                viewModel.eventTracker.trackHedgingClick(currencyCode, CurrencySelectionSource.QUICK_ACTION)
                // Hedging always starts with this currency and no balances.
                val args = HedgingArgsData2(currencyCode, emptyMap())
                viewModel.handleEffect(Hedging(args))
            }

            is ResultFailure -> {
                val currencyCode = intent.currencyCode
                viewModel.eventTracker.trackReceiveClick(currencyCode, CurrencySelectionSource.QUICK_ACTION)
                // Only the exact code "BTC" together with the Lightning type counts here; BTC on
                // any other blockchain type falls through to the address-based flow.
                val isBtcLightning =
                    currencyCode == "BTC" && intent.blockchainType == BlockchainType.LIGHTNING
                if (isBtcLightning) {
                    viewModel.handleEffect(OpenLightningReceive)
                } else {
                    intent.walletAddresses.let {
                        // With no addresses no effect is dispatched at all; the problem is only
                        // logged.
                        if (it.isEmpty()) {
                            Timber.e("Error handling home wallet intent: wallet addresses are empty")
                            return@let
                        }
                        // Exactly one address opens receive directly on that address's blockchain,
                        // using the crypto name read from balanceState at this moment.
                        if (it.size < 2) {
                            val wallet = it.first()
                            val cryptoName = viewModel.balanceState.value.cryptoName
                            viewModel.handleEffect(OpenReceive(cryptoName, currencyCode, wallet.blockchainType))
                            return@let
                        }
                        // Two or more addresses open a picker in which an entry is marked selected
                        // when its blockchain type equals the intent's. With two addresses and the
                        // intent naming the second one's type, only the second entry is flagged.
                        viewModel.handleEffect(
                            OpenBlockchainSelection(
                                currencyCode,
                                it.map { wallet: WalletAdressesDomainModel ->
                                    BlockchainDataUi(
                                        wallet.blockchainType == intent.blockchainType,
                                        wallet.cryptoReceiveAddress,
                                        wallet.cryptoAddress,
                                        wallet.blockchainType
                                    )
                                }
                            )
                        )
                    }
                }
            }

            is MenuIntent -> {
                val currencyCode = intent.currencyCode
                viewModel.eventTracker.trackSendClick(currencyCode, CurrencySelectionSource.QUICK_ACTION)
                if (currencyCode == "BTC" && intent.blockchainType == BlockchainType.LIGHTNING) {
                    val cryptoBalance = viewModel.balanceState.value.cryptoBalance
                    viewModel.handleEffect(OpenLightningSend(cryptoBalance))
                } else {
                    viewModel.handleEffect(OpenSend(currencyCode))
                }
            }
        }
    }
}
