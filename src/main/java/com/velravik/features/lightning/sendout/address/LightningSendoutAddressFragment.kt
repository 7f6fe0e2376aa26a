package com.velravik.features.lightning.sendout.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.ui4.LightningSendoutAddressContent
import lightning.sendout.LightningSendoutAddressFragmentArgs
import lightning.sendout.LightningSendoutViewModel
import lightning.sendout.ViewModelFactory

class LightningSendoutAddressFragment : ComposeFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    override val screenName: String = "lightning_sendout_address"
    private val viewModelProvider by navArgs<LightningSendoutAddressFragmentArgs>()
    /**
     * Lazy: viewModelFactory must be assigned before viewModel is first read, or lateinit throws.
     */
    internal val viewModel: LightningSendoutViewModel by viewModels { viewModelFactory }

    @Composable
    override fun Content() {
        val uiState = viewModel.uiState.collectAsState()
        // Keyed on viewModel, so loadAddress restarts only for a different instance; leaving
        // composition cancels it.
        LaunchedEffect(viewModel) { loadAddress(this@LightningSendoutAddressFragment) }
        // Keyed on Unit, so it runs once per entry into composition.
        LaunchedEffect(Unit) { collectScanResult(this@LightningSendoutAddressFragment) }
        LightningSendoutAddressContent(
            state = uiState.value,
            sendIntent = viewModel::sendIntent,
        )
    }
}
