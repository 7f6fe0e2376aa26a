/*
 * Hosts the wallet Compose screen on a view model shared with the activity: user events from
 * WalletScreen go to sendIntent, and the view model's effects come back through onEffect. onEffect
 * turns each effect into a screen opened through the session navigator or the fragment's own nav
 * controller, a blockchain selection sheet, or an error message. Choices made on those screens
 * return as new intents: a picked blockchain arrives through onEventSelected, a picked wallet
 * through the SelectWallet callback, and a finished KYC verification through the
 * "VERIFICATION_TYPE" result. Each resume also sends WalletResumed, so the view model hears every
 * return to the screen.
 */
package app.wallet.action

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.activityViewModels
import app.blockchain.BlockchainDataUi
import app.offersearch.DisputeAction
import app.offersearch.DisputeHolder
import app.parcel.BlockchainSelectionCallback as BlockchainSelectionListener
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui4.WalletScreen
import javax.inject.Inject
import androidx.core.os.bundleOf
import app.navigation.ProfileAction
import app.navigation.Receive
import app.navigation.SettingsAction
import app.navigation.TradesDestination
import app.navigation.destinations.AssetDetails
import app.navigation.destinations.CreateInvoiceRoute
import app.navigation.destinations.Deposit
import app.navigation.destinations.LightningTransactionsRoute
import app.navigation.destinations.SendoutAddress
import app.navigation.destinations.Transaction
import app.parcel.Args
import com.velravik.navigation.args.SelectWalletArgs
import app.parcel.SelectBlockchainBottomSheetDialogFragment
import app.ui.components2.DeepLinkNavigator
import app.ui4.FragmentNavController
import app.ui4.showNetworkError
import app.verification.domain.TransactionType
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.R
import deeplinks.DeepLinkRequest
import helpers.showError
import mvi.MviEffect
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem as WalletIntent
import viewmodel.ViewModelFactory

class WalletFragment : ComposeFragment(), BlockchainSelectionListener {

    override val screenName: String = "wallet"

    /**
     * Gives both the settings result observer and the navigator; either may be null, and the calls
     * through it are then skipped.
     */
    @Inject
    lateinit var resultBus: SessionHolder

    /**
     * Its dataSource gets the Trades tab intent before the trades screen opens.
     */
    @Inject
    lateinit var intentRouter: DisputeHolder

    /**
     * The factory that activityViewModels uses to build the shared view model.
     */
    @Inject
    lateinit var imageLoader: ViewModelFactory

    // Shared with the hosting activity
    val viewModel: WalletHomeViewModel by activityViewModels { imageLoader }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, the first one included, not only after returning from another
        // screen.
        viewModel.sendIntent(WalletResumed)
    }

    @Composable
    override fun Content() {
        val viewModel = viewModel
        val state = viewModel.contentState.collectAsState()
        // Keyed on the view model, so effect collection starts when Content enters composition,
        // stops when it leaves, and restarts only if the instance changes.
        LaunchedEffect(viewModel) { viewModel.collectEffects { effect -> onEffect(effect) } }
        // Each new contentState value recomposes WalletScreen, and its UI events go straight back
        // to the view model.
        WalletScreen(state = state.value, eventSink = viewModel::sendIntent)
    }

    /**
     * Receives the blockchain picked in a selection sheet and hands it to the view model as
     * BlockchainSelected.
     */
    override fun onEventSelected(currencyCode: String, data: BlockchainDataUi) {
        viewModel.sendIntent(BlockchainSelected(currencyCode, data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so the observer lives only as long as the view; a null
        // result is dropped.
        resultBus.settings?.observeResult(
            viewLifecycleOwner,
            "VERIFICATION_TYPE"
        ) { verificationType ->
            // The verified KYC level; the wallet carries on with the action that asked for it.
            if (verificationType != null) viewModel.sendIntent(RestartKyc(verificationType as KycLevelType))
        }
    }

    /** The wallet's effects: screens opened through the activity's navigator, sheets and messages. */
    private fun onEffect(effect: MviEffect) {
        // Read once per effect; if it is null, the navigation effects do nothing, while deep
        // links, sheets and errors still run because they don't use it.
        val navigator = resultBus.navigator
        // A when statement, so any effect not listed here is ignored.
        when (effect) {
            OpenProfile -> navigator?.navigate(ProfileAction)
            OpenSecurity -> navigator?.navigate(SettingsAction)
            OpenActiveTrades -> {
                // The main screen's Trades tab, as the main screen's trade() asks for it.
                intentRouter.dataSource?.sendIntent(DisputeAction.THIRD)
                // Runs after the tab intent, so the main screen already targets the Trades tab
                // when navigation happens.
                navigator?.navigate(TradesDestination)
            }
            is Web -> navigator?.navigate(app.navigation.Web(effect.data.url))
            is Sendout -> navigator?.navigate(app.navigation.Sendout(effect.cryptoCurrencyCode))
            is Hedging -> navigator?.navigate(app.navigation.Hedging(effect.args))
            is ReceiveCryptoAddress ->
                navigator?.navigate(Receive(effect.currencyName, effect.currencyCode, effect.blockchainType))
            is SelectWallet -> navigator?.navigate(
                app.navigation.SelectWallet(
                    { wallet: CryptoCurrencyBalance -> viewModel.sendIntent(WalletIntentSelected(walletIntent(effect.action, wallet))) },
                    SelectWalletArgs(wallets = effect.wallets),
                )
            )
            is SelectBlockchain -> {
                // A new sheet is built for each SelectBlockchain effect, with its data bundled
                // under the "args" key.
                val sheet = SelectBlockchainBottomSheetDialogFragment()
                sheet.arguments = bundleOf("args" to Args(effect.currencyCode, effect.blockchainData))
                // Shown in the child fragment manager, so the sheet is tied to this fragment and
                // can reach it through onEventSelected.
                sheet.show(childFragmentManager, null)
            }
            is CryptoBalance -> navigateDeepLink(AssetDetails(effect.cryptoBalance))
            is TransactionDetails ->
                navigateDeepLink(app.navigation.destinations.TransactionDetails(effect.transaction))
            is LightningTransactionDetails -> navigateDeepLink(Transaction(effect.details))
            is LightningPendingTransactionDetails -> navigateDeepLink(Deposit(effect.details.invoiceId, effect.details))
            // Deep-link effects go through this fragment's nav controller, not the session
            // navigator.
            OpenLightningWallet -> navigateDeepLink(LightningTransactionsRoute.LIGHTNING_TRANSACTIONS)
            is LightningSendout -> navigateDeepLink(SendoutAddress(effect.bitcoinBalance))
            // A BTC receive on Lightning has no address to pick: it asks for an invoice instead.
            ChangePasswordErrorCoroutine -> navigateDeepLink(CreateInvoiceRoute.LIGHTNING_CREATE_INVOICE)
            // Both error effects only show a message and leave the state unchanged.
            NetworkError -> showNetworkError()
            GenericError -> showError(R.string.something_went_wrong)
        }
    }

    /**
     * Looks up the controller on every call, so it always uses the fragment's current navigation
     * host.
     */
    private fun navigateDeepLink(route: DeepLinkRequest) =
        DeepLinkNavigator.navigateDeepLink(FragmentNavController.get(this), route)

    /** The action picked in the quick actions, carried on with the wallet picked for it. */
    private fun walletIntent(action: TransactionType, wallet: CryptoCurrencyBalance): WalletIntent =
        when (action) {
            // Builds the intent sent from the SelectWallet callback: Send becomes a MenuIntent,
            // Receive a ResultFailure with the wallet's cheapest blockchain and its addresses, and
            // Convert a HedgingIntent. The intent is wrapped in WalletIntentSelected. Because the
            // when is used as a value, a new TransactionType will not compile until it gets a
            // branch here.
            TransactionType.Send -> MenuIntent(wallet.cryptoCode)
            TransactionType.Receive -> ResultFailure(wallet.cryptoCode, wallet.cheapestBlockchainType, wallet.walletAddresses)
            TransactionType.Convert -> HedgingIntent(wallet.cryptoCode)
        }
}
