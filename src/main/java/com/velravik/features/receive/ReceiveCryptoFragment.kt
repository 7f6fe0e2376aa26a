/*
 * Hosts the receive-crypto screen. ReceiveCryptoScreen renders the view model's uiState and sends
 * input through sendIntent. Effects from the view model's channel are handed to this fragment as
 * they arrive.
 */
package com.velravik.features.receive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import app.receive.MessagingHolder
import app.receive.ReceiveCryptoLazy
import app.receive.handle
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.receiveAsFlow
import app.receive.ReceiveCryptoFragmentArgs
import app.receive.ReceiveCryptoViewModel
import app.session2.SessionHolder
import app.trade2.ReceiveCryptoScreen
import androidx.compose.runtime.collectAsState as collectAsStateFlow

class ReceiveCryptoFragment : ComposeFragment() {
    override val screenName: String = "wallet_receive_crypto"

    val args by navArgs<ReceiveCryptoFragmentArgs>()

    val viewModelOwner by lazy { requireActivity() }

    lateinit var walletRepository: SessionHolder

    lateinit var receiveState: MessagingHolder

    /**
     * The result of ReceiveCryptoLazy is cast to ViewModelProvider.Factory, so any other type
     * throws ClassCastException when viewModel is first read.
     */
    internal val viewModel by viewModels<ReceiveCryptoViewModel> { ReceiveCryptoLazy(this, 1).invoke() as ViewModelProvider.Factory }

    @Composable
    override fun Content() {
        val receiveState = viewModel.uiState.collectAsStateFlow()
        LaunchedEffect(viewModel) {
            // receiveAsFlow delivers each effect to a single collector only. Collection stops when
            // Content leaves composition and starts again on the next launch.
            viewModel.effectChannel.receiveAsFlow().collect { effect -> effect.handle(this@ReceiveCryptoFragment) }
        }
        ReceiveCryptoScreen(receiveState.value, viewModel::sendIntent)
    }
}
