package app.kyc.actions

import app.navigation.Receive
import app.navigation.destinations.Deposit
import app.navigation.destinations.Transaction
import app.navigation.destinations.Transactions
import app.section.TransactionsArgs
import app.ui.components2.DeepLinkNavigator
import app.ui4.FragmentNavController
import app.ui4.showNetworkError
import com.velravik.features.wallet.details.WalletAssetDetailsFragment
import com.velravik.wallet.R
import deeplinks.DeepLinkRequest
import helpers.showError
import kotlinx.coroutines.flow.FlowCollector

/** The asset screen's effects, handed to the collector until the collecting job is cancelled. */
internal suspend fun WalletAssetDetailsViewModel.collect(collector: FlowCollector<Any?>) = handleAction(collector)

/** Opens the screen or shows the message that an effect of the wallet asset screen asks for. */
internal fun WalletAssetDetailsFragment.onEffect(effect: KycVerification) {
    val navigator = resultHolder.navigator
    when (effect) {
        CredentialData -> showNetworkError()
        FingerprintStatus -> showError(R.string.something_went_wrong)
        is Sendout -> navigator?.navigate(app.navigation.Sendout(effect.cryptoCurrencyCode))
        is ReceiveCrypto -> navigator?.navigate(Receive(effect.currencyName, effect.currencyCode, effect.blockchainType))
        is Web -> navigator?.navigate(app.navigation.Web(effect.data.url))
        is Hedging -> navigator?.navigate(app.navigation.Hedging(effect.args))
        is SeeAllTransactions -> navigateDeepLink(Transactions(TransactionsArgs(effect.currencyCode, effect.currencyName)))
        is TransactionDetails -> navigateDeepLink(app.navigation.destinations.TransactionDetails(effect.transaction))
        is LightningTransactionDetails -> navigateDeepLink(Transaction(effect.details))
        is LightningPendingTransactionDetails -> navigateDeepLink(Deposit(effect.details.invoiceId, effect.details))
        else -> Unit
    }
}

private fun WalletAssetDetailsFragment.navigateDeepLink(route: DeepLinkRequest) =
    DeepLinkNavigator.navigateDeepLink(FragmentNavController.get(this), route)
