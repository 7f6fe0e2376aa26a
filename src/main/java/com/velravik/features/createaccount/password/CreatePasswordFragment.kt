/*
 * Runs the password step of account creation as a Compose screen. When attached, it gives the
 * injected captcha controller a lifecycle-bound coroutine scope and a new GT3GeetestUtils built
 * from the attach context. Content shows the fragment-scoped view model's UI state, sends user
 * intents back through sendIntent, and passes each effect to its handle method along with this
 * fragment, the current view and the focus manager.
 */
package com.velravik.features.createaccount.password

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.session.ComposeFragment
import captcha.CaptchaController
import com.geetest.sdk.GT3GeetestUtils
import createaccount.ChangePasswordViewModel
import createaccount.ChangePasswordViewModelFactory
import createaccount.CreatePasswordFragmentArgs
import factories.SignupViewModelFactory
import javax.inject.Inject
import screens.CreatePasswordContent
import account.flow.SignupViewModel
import screens.collectState
import captcha.geetestUtils
import captcha.scope

class CreatePasswordFragment : ComposeFragment() {

    /** Set by the fragment injector. */
    @JvmField
    var injector: app.fragment2.Scope2? = null

    val args: CreatePasswordFragmentArgs by navArgs()

    override val screenName: String = "register_password"

    @Inject
    lateinit var geetestHolder: CaptchaController

    @Inject
    lateinit var viewModelFactory: ChangePasswordViewModelFactory

    /**
     * Built through viewModelFactory on first access and kept for this fragment's lifetime,
     * including configuration changes, so the factory must be injected before the view model is
     * first read.
     */
    val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var signUpViewModelFactory: SignupViewModelFactory

    // Sign-up state shared across the registration screens of the activity.
    val registrationViewModel: SignupViewModel by activityViewModels { signUpViewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This runs after super.onAttach, so geetestHolder must already be injected or the
        // lateinit read throws. Each attach overwrites both the scope and the utilities, so after
        // a re-attach the controller holds objects tied to the newer lifecycle and context.
        val holder = geetestHolder
        holder.scope = lifecycle.coroutineScope
        holder.geetestUtils = GT3GeetestUtils(context)
    }

    @Composable
    override fun Content() {
        val uiState by viewModel.uiState.collectState()
        val context = LocalView.current
        val focusManager = LocalFocusManager.current
        // Keyed on viewModel, so collection starts once, restarts only if the view model instance
        // changes, and is cancelled when Content leaves the composition.
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect ->
                effect.handle(this@CreatePasswordFragment, context, focusManager)
            }
        }
        CreatePasswordContent(
            state = uiState,
            sendIntent = viewModel::sendIntent
        )
    }

}
