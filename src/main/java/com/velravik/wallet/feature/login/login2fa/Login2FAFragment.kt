/*
 * Hosts the login code verification screen in Compose: Content collects the view model's state,
 * starts effect collection and renders Login2FAScreen, which sends user intents back through
 * sendIntent. The view model is built from the navigation arguments' loginParams. The captcha
 * controller and the SMS consent helper are set up in onAttach and released in onDetach. SMS
 * results that arrive through onActivityResult become SmsRetrieverResult intents.
 */
package com.velravik.wallet.feature.login.login2fa

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import captcha.CaptchaController
import com.geetest.sdk.GT3GeetestUtils
import sms.SmsConsentHelper
import app.session.ComposeFragment
import app.login.Login2FAFragmentArgs
import app.login.Login2FAViewModel
import app.login.LoginModuleRegistry
import app.login.SmsRetrieverResult
import app.trade2.Login2FAScreen
import app.ui7.ViewUtils
import javax.inject.Inject

class Login2FAFragment : ComposeFragment() {

    override val screenName = "login_code_verification"

    @Inject
    lateinit var viewModelFactory: LoginModuleRegistry
    val viewModelProvider: Login2FAFragmentArgs by navArgs()
    /**
     * The factory receives this fragment, the injected registry and loginParams from the
     * navigation arguments, so those arguments must exist when the view model is first read.
     */
    val viewModel: Login2FAViewModel by viewModels { app.events.ViewModelFactory(this, viewModelFactory, viewModelProvider.loginParams, 4) }
    @Inject
    lateinit var stateAdapter: CaptchaController
    var geetestHelper: SmsConsentHelper? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // geetestHelper is only set in onAttach, so results are forwarded only after attach has
        // run.
        if (geetestHelper != null) {
            SmsConsentHelper.deliverCode(requestCode, resultCode, data) { token -> viewModel.sendIntent(SmsRetrieverResult(token)) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The controller gets the lifecycle's coroutine scope and Geetest utils built on the
        // attach context; onDetach releases it.
        stateAdapter.lifecycleOwner = lifecycle.coroutineScope
        stateAdapter.gt3Utils = GT3GeetestUtils(context)
        geetestHelper = SmsConsentHelper(this)
    }

    override fun onDetach() {
        super.onDetach()

        stateAdapter.release()
        geetestHelper?.unregisterReceiver()
    }

    override fun onResume() {
        super.onResume()

        // Deferred through the view; when there is no view, onScreenResumed is not called.
        view?.let { view ->
            ViewUtils.postAction(view) { viewModel.onScreenResumed() }
        }
    }

    override fun eventName(): String? = screenName

    @Composable
    override fun Content() {
        val state by viewModel.state.collectAsState()
        val density = LocalDensity.current

        // Keyed on the view model, so effect collection starts once and is cancelled when Content
        // leaves composition.
        LaunchedEffect(viewModel) { collectEffects(density) }

        Login2FAScreen(state, viewModel::sendIntent)
    }
}
