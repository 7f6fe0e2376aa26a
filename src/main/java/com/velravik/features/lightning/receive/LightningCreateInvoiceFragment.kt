/*
 * Shows the Lightning invoice-creation screen. Its fragment-scoped view model comes only from the
 * injected factory, with no navigation arguments or activity-shared sign-up state. Content turns
 * invoiceResultState into Compose state, draws it with showBanner, and hands each effect to the
 * effect's handler.
 */
package com.velravik.features.lightning.receive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import javax.inject.Inject
import lightning.LightningInvoiceViewModelFactory
import app.factory.LightningInvoiceViewModel
import androidx.compose.runtime.collectAsState as collectState
import uikit.showBanner

class LightningCreateInvoiceFragment : ComposeFragment() {

    override val screenName: String = "lightning_receive"

    @Inject
    lateinit var service: LightningInvoiceViewModelFactory

    /**
     * Created by the injected service on first access, so injection must be done before Content
     * runs.
     */
    val viewModel: LightningInvoiceViewModel by viewModels { service }

    @Composable
    override fun Content() {
        // collectAsState is imported under the name collectState, so each new invoice result
        // recomposes the screen.
        val uiState by viewModel.invoiceResultState.collectState()
        val focusManager = LocalFocusManager.current
        val focusRequester = remember { FocusRequester() }

        LaunchedEffect(viewModel) {
            // Unlike the sign-up screens, the handler receives no view here, only this fragment
            // and the focus objects.
            viewModel.effects.collect { effect ->
                effect.handle(this@LightningCreateInvoiceFragment, focusRequester, focusManager)
            }
        }

        showBanner(
            focusRequester = focusRequester,
            state = uiState,
            sendIntent = viewModel::sendIntent,
        )
    }

}
