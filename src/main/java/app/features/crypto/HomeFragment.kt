/*
 * Shows the home screen in Compose and connects it to the activity-scoped HomeViewModel. Lifecycle
 * moments and user input become events sent through emitEvent: resuming reloads notifications, a
 * picked blockchain is passed on, and a finished verification either emits IdVerificationClicked
 * or reloads home. Content collects uiState for drawing and, inside a LaunchedEffect, hands each
 * action from the view model to a crossfade state. onHomeEffect turns effect values into
 * navigation, sheets, browser intents or error messages.
 */
package app.features.crypto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.params.ScreenViewTracker
import app.blockchain.BlockchainDataUi
import app.offersearch.DisputeHolder
import app.parcel.BlockchainSelectionCallback
import app.biometric.BiometricSource
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.tiles.rememberCrossfadeState
import app.ui.feedback.ResultsScreen
import app.constants.Defaults
import com.velravik.domain.features.verification.models.KycLevelType
import app.offersearch.OfferSearch
import app.domain.model.HedgingArgsData2
import app.navigation.Hedging
import app.navigation.Receive
import app.navigation.SelectWallet
import app.navigation.Sendout
import app.parcel.Args
import app.parcel.SelectBlockchainBottomSheetDialogFragment
import app.section.HomeTab
import com.velravik.navigation.args.SelectWalletArgs
import app.state4.WalletMenuBottomSheetFragment
import app.ui4.showNetworkError
import app.ui4.showNotice
import com.velravik.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class HomeFragment : ComposeFragment(), BlockchainSelectionCallback {

    @Inject
    lateinit var verificationHolder: SessionHolder

    @Inject
    lateinit var notificationsHolder: DisputeHolder

    @Inject
    lateinit var analyticsTracker: ScreenViewTracker

    @Inject
    lateinit var isLoggedInUseCase: BiometricSource

    @Inject
    lateinit var topBarState: Defaults

    @Inject
    lateinit var homeController: DependencyHolder

    /**
     * Activity-scoped, so fragments of the same activity share this view model; the factory is
     * whatever DispatchAction(this, 0) returns, cast to ViewModelProvider.Factory, and the cast
     * throws if it is anything else.
     */
    val viewModel by activityViewModels<HomeViewModel> { DispatchAction(this, 0).invoke() as ViewModelProvider.Factory }

    override val title: String?
        get() = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so notifications reload each time the
        // screen comes back.
        viewModel.emitEvent(HomeEvent.LoadNotifications)
    }

    /**
     * Called through BlockchainSelectionCallback; the pick goes to the view model unchanged.
     */
    override fun onEventSelected(currencyCode: String, data: BlockchainDataUi) {
        viewModel.emitEvent(BlockchainSelectedEvent(currencyCode, data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // track the screen view only the first time the fragment is created
        if (savedInstanceState == null) {
            // Runs in the fragment's lifecycle scope, so the auth check and tracking are cancelled
            // if the fragment is destroyed first.
            lifecycleScope.launch {
                val loggedIn = isLoggedInUseCase.isAuthenticated()

                // If isAuthenticated() returns true, the screen is tracked as home_logged_in; if
                // false, as home_guest.
                analyticsTracker.trackScreenView(
                    if (loggedIn) "home_logged_in" else "home_guest",
                    HomeFragment::class.java.simpleName
                )
            }
        }
        // With a null navigator nothing is observed. The observer is tied to the view lifecycle
        // and ignores null results; any other value is cast to KycLevelType, which throws for
        // another type.
        verificationHolder.navigator?.observeResult(viewLifecycleOwner, "VERIFICATION_TYPE") { verificationType ->
            if (verificationType == null) return@observeResult
            handleCompletionResult(verificationType as KycLevelType)
        }
    }

    @Composable
    override fun Content() {
        // Recomposes whenever uiState holds a new value.
        val state by viewModel.uiState.collectAsState()
        val home = rememberCrossfadeState<HomeUIData>()

        // Keyed on the view model, so the effect restarts only when the instance changes, not on
        // each recomposition.
        LaunchedEffect(viewModel) {
            viewModel.handleAction {
                home.applyState(it)
            }
        }

        // The retry lambda reloads the whole home through LoadHome.
        ResultsScreen(
            topBarState,
            { viewModel.emitEvent(HomeEvent.LoadHome) },
            null
        ) {
            SuccessHome(home, state)
        }
    }

    /**
     * Carries out an effect of the view model, as the home content hands it over: the market and
     * settings tabs through the main screen, links in the browser, a crypto's menu and the blockchain
     * picker as sheets, the balance picker and the send, receive and convert screens through the
     * main screen's navigation, and errors as messages.
     */
    internal fun onHomeEffect(effect: HomeUIData) {
        // Read once per effect; if it is null, the safe calls below drop the effects that need the
        // main screen.
        val mainScreen = notificationsHolder.dataSource
        // Effects that match no branch fall to else and do nothing.
        when (effect) {
            is HomeUIData.OpenOffers -> mainScreen?.sendIntent(OfferSearch(effect.offerType))
            HomeUIData.OpenSettings -> mainScreen?.settings()
            is HomeUIData.OpenUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(effect.data.url)))
            is HomeUIData.OpenCryptoMenu -> {
                val crypto = effect.crypto
                val sheet = WalletMenuBottomSheetFragment.newInstance(
                    crypto.cryptoName, crypto.cryptoCode, crypto.marketPriceCode, crypto.walletAddresses,
                    crypto.cheapestBlockchainType,
                )
                // A chosen item is sent on as a WalletIntentSelectedEvent, and then the sheet is
                // closed.
                sheet.onItemSelected = { intent ->
                    viewModel.emitEvent(WalletIntentSelectedEvent(intent))
                    sheet.dismiss()
                }
                sheet.show(childFragmentManager, null)
            }
            // The action sheet's send, receive or convert: the balance it is for is picked first.
            is HomeUIData.OpenShortcut -> verificationHolder.navigator?.handleEvent(
                SelectWallet(SwitchCallback(effect.shortcut, this), SelectWalletArgs(HomeTab.WALLET, effect.balances))
            )
            is PhoneErrorEvent -> verificationHolder.navigator?.handleEvent(Sendout(effect.cryptoCode))
            is HomeUIData.OpenReceive -> verificationHolder.navigator?.handleEvent(Receive(effect.cryptoName, effect.cryptoCode, effect.blockchain))
            is SelectBlockchain -> SelectBlockchainBottomSheetDialogFragment().apply {
                // The options are copied into an ArrayList and stored under the args key.
                arguments = bundleOf("args" to Args(effect.cryptoCode, ArrayList(effect.cryptoOptionsList)))
            }.show(childFragmentManager, null)
            is ActiveTradesViewModel -> verificationHolder.navigator?.handleEvent(
                Hedging(HedgingArgsData2(effect.data.selectedFromCurrencyCode, effect.data.balances))
            )
            HomeUIData.NetworkError -> showNetworkError()
            // An ApiError shows the generic unknown-error string.
            HomeUIData.ApiError -> showNotice(R.string.error_unknown)
            else -> Unit
        }
    }

    /**
     * Phone and Email completions both emit IdVerificationClicked; an ID completion reloads home;
     * any other level is ignored.
     */
    private fun handleCompletionResult(verificationType: KycLevelType) {
        when (verificationType) {
            KycLevelType.Phone -> viewModel.emitEvent(HomeEvent.IdVerificationClicked)
            KycLevelType.Email -> viewModel.emitEvent(HomeEvent.IdVerificationClicked)
            KycLevelType.ID -> viewModel.emitEvent(HomeEvent.LoadHome)
            else -> Unit
        }
    }
}
