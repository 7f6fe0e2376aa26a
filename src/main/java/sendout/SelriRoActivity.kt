/*
 * Hosts the crypto send screen in Compose. Currency code and username come from fragment
 * arguments, and the view model is built from them and from navigator. At creation the fragment
 * sends LoadData with the username, then renders SelriRoCompose from screenState and forwards its
 * intents to the view model. Effects go three ways: Message2 becomes a long toast, OpenQrScanner
 * opens the scanner route, and anything else goes to navigator. Scanned addresses arriving on
 * navigator.scanResults re-enter as AddressScanned. navigator is lateinit and must be assigned
 * before onCreate first touches viewModel.
 */
package sendout

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.navigation.destinations.MainRoute
import app.ui.components2.DeepLinkNavigator
import app.args.FragmentArgsDelegate
import app.session.ComposeFragment
import currency.toCryptoCurrency
import logging.AppLogger
import perf.logging.ComponentRegistry
import app.trade2.SelriRoCompose
import androidx.compose.runtime.collectAsState as collectState

internal class SelriRoActivity : ComposeFragment() {
    lateinit var navigator: FragmentModule

    override val screenName: String = "wallet_send_crypto"

    private val argumentDelegate = FragmentArgsDelegate(true)

    var currencyCode: String? by argumentDelegate

    var username: String? by argumentDelegate
    private val clipboardHelper = ComponentRegistry()

    /**
     * The factory runs on first access, so navigator and currencyCode must already be set then.
     */
    internal val viewModel: SendoutViewModel by viewModels { app.events.ViewModelFactory(this, navigator, currencyCode.toCryptoCurrency(), 6) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The username argument becomes LoadData's predefinedAddress.
        viewModel.sendIntent(LoadData(username))
    }

    @Composable
    override fun Content() {
        val state by viewModel.screenState.collectState()

        LaunchedEffect(viewModel) {
            // The scanner opens in the activity's graph over the send flow's host, so its navigateUp comes back here.
            viewModel.effects.collect { effect -> if (effect is Message2) android.widget.Toast.makeText(requireContext(), effect.string, android.widget.Toast.LENGTH_LONG).show() else if (effect === OpenQrScanner) DeepLinkNavigator.navigateDeepLink(findNavController(), MainRoute.QR_CODE_SCANNER) else navigator.handle(effect) }
        }

        // The scanner leaves its code on the host's back-stack entry, where observeQrResult reads it.
        LaunchedEffect(Unit) { observeQrResult() }

        // Keyed on Unit, so collection starts once when the content enters composition and is not
        // restarted by recomposition.
        LaunchedEffect(Unit) {
            navigator.scanResults.collect { address ->
                viewModel.sendIntent(AddressScanned(address))
            }
        }

        SelriRoCompose(
            uiState = state,
            onBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            onIntent = viewModel::sendIntent
        )
    }

    companion object {
        @JvmField
        val companionHelper = AppLogger()
    }
}
