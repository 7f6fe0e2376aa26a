package com.velravik.wallet.feature.login.login2fa

import android.net.Uri
import android.widget.Toast
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.events.EffectHandler
import app.login.CaptchaError
import app.login.CaptchaSuccess
import app.login.GenericError
import app.login.Login2FAAction
import app.login.Login2fToAccountStatus
import app.login.LoginCompletion
import app.login.LoginSuccess
import app.login.NetworkError
import app.login.NotificationEvent
import app.login.RequestCaptcha
import app.login.VerifyEmail
import app.login.collectOnStarted
import app.navigation.destinations.MainRoute
import app.ui.components2.DeepLinkNavigator
import app.ui.components2.KeyboardUtils
import app.ui4.showNetworkError
import com.velravik.wallet.R

/**
 * Collects the login 2FA view model's effects while the screen is started and acts on them.
 * The density is the composition's, taken when the collection starts.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun Login2FAFragment.collectEffects(density: Density) = collectOnStarted(this, Login2FAEffectHandler(this))

/** What the login 2FA screen does for each effect of its view model. */
class Login2FAEffectHandler(private val fragment: Login2FAFragment) : EffectHandler {

    /**
     * The screen sits in the nested graph of Login2FAHostFragment; leaving the login flow goes
     * through the host's (the main graph's) controller.
     */
    private fun mainNavController(): NavController {
        var host: Fragment = fragment
        while (host !is Login2FAHostFragment) host = host.requireParentFragment()
        return host.findNavController()
    }

    override fun handleEffect(effect: Any?) {
        when (effect) {
            is NotificationEvent -> mainNavController().navigate(Login2fToAccountStatus(effect.status.name))
            RequestCaptcha -> fragment.stateAdapter.startVerification(
                { result: Any? -> fragment.viewModel.sendIntent(CaptchaSuccess(result as app.captcha2.CaptchaResult?)) },
                { error: Any? -> fragment.viewModel.sendIntent(CaptchaError(error as Throwable)) },
            )
            NetworkError -> fragment.showNetworkError()
            Login2FAAction.VerificationStarted -> KeyboardUtils.hideKeyboardFromFragment(fragment)
            Login2FAAction.ResetVerificationCode -> Unit
            LoginSuccess -> mainNavController().navigateUp()
            // Signed in: with stored credentials the app opens, else the new session is kept under a PIN.
            LoginCompletion.StoredCredentials -> DeepLinkNavigator.navigateDeepLink(mainNavController(), MainRoute.HOME)
            LoginCompletion.NoStoredCredentials -> DeepLinkNavigator.navigateDeepLink(mainNavController(), MainRoute.PIN_CREATE)
            is VerifyEmail -> mainNavController().navigate(Uri.parse("velravik-app://verification/email?email=" + Uri.encode(effect.email)))
            is GenericError -> Toast.makeText(
                fragment.requireContext(),
                effect.message ?: fragment.getString(R.string.something_went_wrong),
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
