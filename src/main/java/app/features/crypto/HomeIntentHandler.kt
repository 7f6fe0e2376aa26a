/*
 * Turns one home-screen intent into an effect on the shared HomeViewModel. handle checks the
 * intent's type once. A ResultFailure leads, depending on its address count, to a blockchain
 * choice, crypto details or just a log line. A MenuIntent or HedgingIntent is first tracked and
 * then posted as an effect. The handler keeps nothing beyond its two constructor values. handle is
 * suspend and must run from a coroutine, and any other intent type returns without doing anything.
 */
package app.features.crypto

import app.analytics.EventParam
import app.analytics.params.EntryPointAny
import app.analytics.params.EntryPointParam
import app.analytics.params.HedgingScreenEvent
import app.analytics.params.MenuClickEvent
import app.analytics.params.TypeAttribute
import app.analytics.params.TypeEvent
import app.blockchain.BlockchainDataUi
import com.velravik.featurewallet.hedging.convert.HedgingArgsData as HedgingScreenData
import timber.log.Timber
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

class HomeIntentHandler(
    private val viewModel: HomeViewModel,
    private val intent: TextItem
) {
    suspend fun handle() {
        when (intent) {
            is ResultFailure -> {
                val addresses = intent.addresses
                when {
                    // An empty address list only logs an error; no effect is posted and nothing is
                    // shown.
                    addresses.isEmpty() -> {
                        Timber.e("Error handling home wallet intent: wallet addresses are empty")
                    }

                    // With two or more addresses every address becomes an option, its first
                    // argument true when its blockchainType equals the intent's. For example,
                    // three addresses with one match give three options, one of them with true.
                    addresses.size >= 2 -> {
                        val cryptoOptionsList = addresses.map {
                            BlockchainDataUi(
                                it.blockchainType == intent.blockchainType,
                                it.cryptoReceiveAddress,
                                it.cryptoAddress,
                                it.blockchainType,
                            )
                        }
                        viewModel.handleEffect(
                            SelectBlockchain(
                                cryptoCode = intent.currencyCode,
                                cryptoOptionsList,
                            )
                        )
                    }

                    else -> {
                        // Exactly one address reaches here. It is shown directly even when its
                        // blockchainType differs from the intent's, in which case the first
                        // argument is false.
                        val walletAddress = addresses.first()
                        viewModel.showCryptoDetails(
                            cryptoCode = intent.currencyCode,
                            BlockchainDataUi(
                                walletAddress.blockchainType == intent.blockchainType,
                                walletAddress.cryptoReceiveAddress,
                                walletAddress.cryptoAddress,
                                walletAddress.blockchainType,
                            )
                        )
                    }
                }
            }

            is MenuIntent -> {
                // The click is tracked before the effect is posted, with the currency code as the
                // type attribute.
                viewModel.sessionManager.tracker.track(
                    MenuClickEvent(
                        arrayOf<EventParam>(EntryPointAny("home_menu"), TypeAttribute(intent.currencyCode)),
                        4
                    )
                )
                viewModel.handleEffect(PhoneErrorEvent(intent.currencyCode))
            }

            is HedgingIntent -> {
                // Tracks through the userPreferences tracker rather than the session manager's
                // tracker used in the MenuIntent branch.
                viewModel.userPreferences.tracker.track(
                    HedgingScreenEvent(
                        arrayOf<EventParam>(EntryPointParam("home_menu"), TypeEvent(intent.currencyCode)),
                        6
                    )
                )
                // Maps each crypto code to its balance. With no current data or no balances the
                // map is empty, and a repeated crypto code keeps the last balance seen.
                val cryptoCodeToBalance =
                    viewModel.currentData()?.balance?.cryptoCurrencyBalances
                        ?.associate { it.cryptoCode to it.cryptoBalance }
                        ?: emptyMap()
                viewModel.handleEffect(
                    ActiveTradesViewModel(HedgingScreenData(intent.currencyCode, balances = cryptoCodeToBalance))
                )
            }

            else -> return
        }
    }
}
