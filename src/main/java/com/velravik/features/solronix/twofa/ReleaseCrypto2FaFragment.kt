/*
 * Hosts a Compose two-factor confirmation screen for a trade release, backed by
 * ReleaseCrypto2FaViewModel. User input goes from CryptoNameLabel to the view model through
 * sendIntent. The view model's effects come back through an ActionCollector tied to this fragment
 * and the focus manager. An SmsConsentHelper is created in onAttach and unregistered in onDetach.
 * Between those two calls, onActivityResult turns a consented SMS into a SmsRetrieverResult
 * intent.
 */
package com.velravik.features.solronix.twofa

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import app.session.ComposeFragment
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import sms.SmsConsentHelper
import javax.inject.Inject
import screens.CryptoNameLabel
import screens.collectState
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaFragmentArgs
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaViewModel
import app.solronix.releasecrypto2fa.ReleaseCrypto2FaProvider
import views.postAction

class ReleaseCrypto2FaFragment : ComposeFragment() {
    @Inject
    @Suppress("Unused")
    lateinit var viewModelFactory: ReleaseCrypto2FaProvider
    /**
     * Built on first read from the injected provider and the args' own args value, so
     * viewModelFactory must be injected and the fragment's arguments set before anything touches
     * viewModel.
     */
    val viewModel: ReleaseCrypto2FaViewModel by viewModels { app.events.ViewModelFactory(this, viewModelFactory, args.args, 7) }

    var activityResultHelper: SmsConsentHelper? = null

    val args: ReleaseCrypto2FaFragmentArgs by ViewModelDelegate(ReleaseCrypto2FaFragmentArgs::class) {
        requireArguments()
    }
    override val screenName: String = "trade_release_code_confirmation"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are forwarded only once onAttach has created the helper. The value deliverCode
        // passes to its callback reaches the view model as a SmsRetrieverResult intent.
        if (activityResultHelper != null) {
            SmsConsentHelper.deliverCode(requestCode, resultCode, data) {
                viewModel.sendIntent(app.solronix.releasecrypto2fa.SmsRetrieverResult(it))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityResultHelper = SmsConsentHelper(this)
    }

    override fun onDetach() {
        super.onDetach()
        activityResultHelper?.unregisterReceiver()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when there is no view. Otherwise each resume hands the reload call to
        // postAction.
        view?.postAction { viewModel.reloadWebViewOnVerificationResult() }
    }

    @Composable
    override fun Content() {
        val state by viewModel.state.collectState()
        val focusManager = LocalFocusManager.current
        // Keyed on the view model, so effect collection starts once and is cancelled when Content
        // leaves composition.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect(app.solronix.actions.ActionCollector(8, this@ReleaseCrypto2FaFragment, focusManager))
        }
        CryptoNameLabel(state, viewModel::sendIntent)
    }
}
