/*
 * Hosts the sign-in screen in Compose and turns the login view model's one-off effects into
 * navigation, a captcha check or messages. The view model is built lazily through the injected
 * factory. Content renders its state, sends user actions back as intents, and starts a collector
 * that feeds effects into handleEffect. The captcha controller is set up in onAttach and released
 * in onDetach, so captcha effects are only handled between those two calls.
 */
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
import android.net.Uri
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.events.EffectHandler
import app.login2.Credentials
import app.login2.EmptyState
import app.login2.FormError
import app.login2.GenericError
import app.login2.IdleState
import app.login2.ResetPasswordNavigation
import app.login2.SignInResultHandler
import app.login2.TwoFactorNavigation
import app.login2.VerifyEmailNavigation
import app.navigation.destinations.MainRoute
import app.ui.components2.DeepLinkNavigator
import com.velravik.wallet.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectUiState

class SignInFragment : ComposeFragment(), EffectHandler {

    /** Set by the fragment injector. */
    @JvmField
    var appSettings: settings.AppSettings? = null

    @Inject
    lateinit var captchaController: CaptchaController

    @Inject
    lateinit var navigationController: SessionHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy and scoped to this fragment, so the factory is first read on first access, which must
     * come after injection has set viewModelFactory.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override val screenName: String = "login"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The captcha runs in the fragment lifecycle's coroutine scope
        captchaController.lifecycleOwner = lifecycle.coroutineScope
        // A new GT3GeetestUtils is built from the attaching context on every attach, so a
        // reattached fragment never reuses one from an earlier context.
        captchaController.gt3Utils = GT3GeetestUtils(context)
    }

    override fun onDetach() {
        // Released before super.onDetach, while the fragment still holds its context; the next
        // onAttach wires the controller up again.
        captchaController.release()
        super.onDetach()
    }

    @Composable
    override fun Content() {
        // Collects only while the lifecycle is at least STARTED, and each new state recomposes the
        // screen.
        val uiState by viewModel.uiStateFlow.collectUiState()

        // Keyed on the view model, so the collector starts once, stays running across
        // recompositions and is cancelled when Content leaves composition.
        LaunchedEffect(viewModel) {
            app.login2.SignInEventCollector(this@SignInFragment).collect()
        }

        // The retry view gets the current state and a reference to sendIntent, so its actions go
        // straight back to the view model.
        ConnectionRetryView(uiState, viewModel::sendIntent)
    }

    /** The login view model's effects (AuthState), handed on by SignInEventCollector. */
    override fun handleEffect(effect: Any?) {
        // There is no else branch, so null and any unmatched effect are ignored.
        when (effect) {
            // Signed in: the new session is kept under a PIN.
            IdleState.INSTANCE -> DeepLinkNavigator.navigateDeepLink(findNavController(), MainRoute.PIN_CREATE)
            is TwoFactorNavigation -> findNavController().navigate(R.id.action_setupLogin2fa, bundleOf("loginParams" to effect.params))
            is VerifyEmailNavigation -> findNavController().navigate(Uri.parse("velravik-app://verification/email?email=" + Uri.encode(effect.email)))
            is ResetPasswordNavigation -> findNavController().navigate(Uri.parse("velravik-app://resetPassword?email=" + Uri.encode(effect.email.orEmpty())))
            // The server asks for a captcha; its result comes back through SignInResultHandler.
            EmptyState.INSTANCE -> captchaController.startVerification(SignInResultHandler(this, 0), SignInResultHandler(this, 1))
            // Each of the five FormError constants shows its own account-status string with the
            // same extra arguments as the Credentials case.
            FormError.first -> showMessage(R.string.sign_in_account_frozen, null, true)
            FormError.second -> showMessage(R.string.sign_in_account_locked, null, true)
            FormError.third -> showMessage(R.string.sign_in_account_suspended, null, true)
            FormError.fourth -> showMessage(R.string.sign_in_account_banned, null, true)
            FormError.fifth -> showMessage(R.string.sign_in_account_on_hold, null, true)
            is Credentials -> showMessage(effect.code, null, true)
            is GenericError -> Toast.makeText(requireContext(), effect.message, Toast.LENGTH_LONG).show()
        }
    }
}
