package com.velravik.features.signin

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.session.ComposeFragment
import captcha.CaptchaController
import com.geetest.sdk.GT3GeetestUtils
import lightning.sendout.ViewModelFactory
import javax.inject.Inject
import app.login2.LoginViewModel
import app.ui.components2.ConnectionRetryView
import app.session2.SessionHolder
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectUiState

/**
 * The captcha controller is wired to this fragment's lifecycle in onAttach and released in
 * onDetach, so each attach gets a fresh setup.
 */
class SignInFragment : ComposeFragment() {

    @Inject
    lateinit var captchaController: CaptchaController

    @Inject
    lateinit var navigationController: SessionHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access of viewModel, so it must be injected before Content
     * runs.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override val screenName: String = "login"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The captcha runs in the fragment lifecycle's coroutine scope
        captchaController.lifecycleOwner = lifecycle.coroutineScope
        // Built from the attaching context and replaced on every attach.
        captchaController.gt3Utils = GT3GeetestUtils(context)
    }

    override fun onDetach() {
        captchaController.release()
        super.onDetach()
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiStateFlow.collectUiState()

        // Keyed on the ViewModel, so recomposition does not restart event collection.
        LaunchedEffect(viewModel) {
            app.login2.SignInEventCollector(this@SignInFragment).collect()
        }

        ConnectionRetryView(uiState, viewModel::sendIntent)
    }
}
