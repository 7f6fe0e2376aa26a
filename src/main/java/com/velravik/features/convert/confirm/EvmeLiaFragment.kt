/*
 * Hosts the convert confirmation screen in Compose and shares the activity-scoped ConvertViewModel
 * with the other convert screens. It renders the view model's state through TopBarContent and
 * sends UI events back as intents. Effects go to ConvertNavigator, and each resume asks for a
 * Download.
 */
package com.velravik.features.convert.confirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.events.EffectHandler
import app.events.ViewModelFactory
import com.velravik.features.convert.convert.ConvertRateHolder
import androidx.navigation.fragment.navArgs
import com.velravik.features.convert.convert.ConvertViewModel
import com.velravik.features.convert.convert.ConvertNavigator
import com.velravik.features.convert.convert.Download
import evmelia.EvmeLiaFragmentArgs
import evmelia.collectEvmeLia
import app.session.ComposeFragment
import app.ui4.TopBarContent
import extensions.collectState

class EvmeLiaFragment : ComposeFragment(), EffectHandler {
    var navigator: ConvertNavigator = ConvertNavigator()

    /** Builds the shared ConvertViewModel; set by the fragment injector. */
    lateinit var viewModelFactory: ConvertRateHolder

    override val screenName = "wallet_convert_crypto_confirm"

    private val args: EvmeLiaFragmentArgs by navArgs()

    /** The same arguments as a lazy value, as the screen's Java view model factory reads them. */
    @JvmField
    val viewModelDelegate = navArgs<EvmeLiaFragmentArgs>()

    /**
     * Scoped to the activity, so ConvertCryptoFragment gets the same instance. The factory reads
     * args and viewModelFactory only on first access, which must come after injection or the
     * lateinit throws.
     */
    val viewModel: ConvertViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory(requireActivity(), viewModelFactory, args.fromCryptoCode, 16) },
    )

    @Composable
    override fun Content() {
        val uiState = collectState(viewModel.uiState)

        // Keyed on the view model, so it starts once per composition and state changes do not
        // restart it.
        LaunchedEffect(viewModel) { collectEvmeLia() }

        TopBarContent(
            uiState = uiState.value,
            onEvent = viewModel::sendIntent
        )
    }

    /** The view model's effects, handed on by the effect collector. */
    override fun handleEffect(effect: Any?) {
        navigator.navigate(this, effect, viewModel::sendIntent)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including a return from another screen, not only on first start.
        viewModel.sendIntent(Download)
    }
}
