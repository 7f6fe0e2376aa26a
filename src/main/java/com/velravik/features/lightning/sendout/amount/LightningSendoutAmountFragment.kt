/*
 * Compose screen for entering a Lightning send-out amount: it renders the view model's state with
 * ActionButton and sends user intents back to the view model. A launched effect collects the view
 * model's effects with the focus manager, a focus requester and a dialog flag. Effect handling can
 * therefore act on focus and set the flag, which the content can also reset through
 * resetFlagLambda.
 */
package com.velravik.features.lightning.sendout.amount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.lightning.sendout.LightningSendoutAmountFragmentArgs
import app.lightning.sendout.SendoutViewModel
import app.events.ViewModelFactory
import app.events.ViewModelHolder
import app.session.ComposeFragment
import app.ui4.ActionButton

class LightningSendoutAmountFragment: ComposeFragment() {

    override val screenName: String = "lightning_sendout_amount"

    val viewModelProvider by navArgs<LightningSendoutAmountFragmentArgs>()

    /**
     * Created lazily on first access; viewModelFactory must already be assigned by then, and the
     * navigation arguments are handed to the factory.
     */
    internal val viewModel: SendoutViewModel by viewModels { ViewModelFactory(this, viewModelFactory, viewModelProvider, 8) }

    lateinit var viewModelFactory: ViewModelHolder

    @Composable
    override fun Content() {
        val uiState = viewModel.state.collectAsState()
        val execute = LocalFocusManager.current
        // Remembered so that the same requester, and the same dialog flag below, survive
        // recomposition and are shared by the effect collector and the content.
        val scrollState = remember { FocusRequester() }
        val showNotEnoughBalanceDialog = remember { mutableStateOf(false) }
        LaunchedEffect(viewModel) {
            collectAmountEffects(this@LightningSendoutAmountFragment, execute, scrollState, showNotEnoughBalanceDialog)
        }
        ActionButton(
            scrollState = scrollState,
            resetFlagLambda = { showNotEnoughBalanceDialog.value = it },
            state = uiState.value,
            sendIntent = viewModel::sendIntent,
        )
    }
}
