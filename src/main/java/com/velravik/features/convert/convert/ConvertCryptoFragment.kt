package com.velravik.features.convert.convert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.session2.SessionHolder
import app.ui4.ConvertButtons
import extensions.collectState

class ConvertCryptoFragment : ComposeFragment() {
    lateinit var sessionHolder: SessionHolder

    lateinit var navigator: ConvertNavigator

    override val screenName = "wallet_convert_crypto"

    private val args: ConvertCryptoFragmentArgs by navArgs()

    /**
     * Activity-scoped, so its state is shared with the confirm screen.
     */
    val viewModel: ConvertViewModel by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { defaultViewModelProviderFactory },
    )

    @Composable
    override fun Content() {
        val uiState = collectState(viewModel.uiState)

        LaunchedEffect(viewModel) {
        }

        ConvertButtons(
            uiState = uiState.value,
            onEvent = viewModel::sendIntent
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after returning from confirmation.
        viewModel.sendIntent(Download)
    }
}
