package com.velravik.features.convert.convert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import app.events.EffectHandler
import app.events.EventCollector
import app.events.ViewModelFactory
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui4.ConvertButtons
import extensions.collectState

class ConvertCryptoFragment : ComposeFragment(), EffectHandler {
    lateinit var sessionHolder: SessionHolder

    var navigator: ConvertNavigator = ConvertNavigator()

    /** Builds the shared ConvertViewModel; set by the fragment injector. */
    lateinit var viewModelFactory: ConvertRateHolder

    override val screenName = "wallet_convert_crypto"

    private val args: ConvertCryptoFragmentArgs by navArgs()

    /** The same arguments as a lazy value, as the screen's Java view model factory reads them. */
    @JvmField
    val viewModelDelegate = navArgs<ConvertCryptoFragmentArgs>()

    /**
     * Activity-scoped, so its state is shared with the confirm screen.
     */
    val viewModel: ConvertViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { ViewModelFactory(requireActivity(), viewModelFactory, args.fromCryptoCode, 16) },
    )

    @Composable
    override fun Content() {
        val uiState = collectState(viewModel.uiState)

        LaunchedEffect(viewModel) {
            viewModel.handleAction(EventCollector(1, this@ConvertCryptoFragment))
        }

        ConvertButtons(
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
        // Reloads on every resume, including after returning from confirmation.
        viewModel.sendIntent(Download)
    }
}
