package app.onboarding

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponents
import app.component.ComponentFactory
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.login2.SignInEvent
import app.login2.UsernameInput
import androidx.core.os.bundleOf
import app.resetpassword2.VerifyPasswordReset2FAInputs
import app.resetpassword2.VerifyPasswordResetInputs
import backend.totp
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment
import backend.Backend
import backend.User
import backend.awaitOnMainLooper
import backend.resetCode
import com.velravik.features.signin.SignInFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A signed-out user who forgot the password: from the sign-in screen's "forgot password" through
 * the reset graph's screens (the e-mail, the code the backend mails, the new password) as the app's
 * activity shows them, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetJobTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /** The screen that [this] host's own navigation shows (a host screen's nested NavHostFragment is its primary one). */
    private val Fragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment

    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(value = value)

    /** Points the app at the backend, signed out; returns the sign-in requests. */
    private fun signedOut(): RequestFactory {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        backend.users += user
        val components = ComponentFactory.instance.component() as AppComponents
        runBlocking { components.appComponent.biometricSource().clear() }
        return LocaleFactory(components.authEventSender, 0).get() as RequestFactory
    }

    /** Types [code] on the code screen's keypad, one digit after another. */
    private fun VerifyPasswordResetFragment.type(code: String) = code.forEach { VerifyPasswordResetInputs(this, 0).invoke(it.digitToInt()) }

    @Test
    fun forgottenPasswordIsResetWithTheMailedCode() {
        val requests = signedOut()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.signIn)
            val signIn = await { host.shown as? SignInFragment }
            signIn.viewModel.sendIntent(UsernameInput("ana@example.com"))
            signIn.viewModel.sendIntent(SignInEvent.second)

            // The reset opens with the typed e-mail, and asks the backend to mail a code.
            val reset = await { host.shown?.shown?.shown as? ResetPasswordFragment }
            assertEquals("ana@example.com", reset.viewModel.emailState.value)
            reset.viewModel.onClickSubmit()
            val verify = await { host.shown?.shown?.shown as? VerifyPasswordResetFragment }
            val code = backend.resetCode("ana@example.com")!!

            // A wrong code is refused and cleared.
            verify.type(if (code == "000000") "111111" else "000000")
            await { (verify.viewModel.codeInput.value as String?)?.takeIf { it.isEmpty() } }
            verify.type(code)

            // The right code opens the new password, which the backend keeps.
            val create = await { host.shown?.shown?.shown as? CreateNewPasswordFragment }
            create.viewModel.onPasswordChanged("Better-456!x")
            await { create.viewModel.enableButtonState.value?.takeIf { it } }
            create.viewModel.onClickChangePassword()
            await { host.shown?.shown?.let { (it as NavHostFragment).navController.currentDestination?.id }?.takeIf { it == R.id.newPasswordSuccessFragment } }
        }
        assertEquals("Better-456!x", user.password)
        assertTrue(runCatching { runBlocking { requests.login2FA("ana@example.com", "Better-456!x", null, null, null, null, null) } }.isSuccess)
    }

    @Test
    fun anAccountWithTwoFactorConfirmsTheResetWithItsAuthenticatorsCode() {
        val secret = "JBSWY3DPEHPK3PXP"
        user.twoFa["login"] = "ga"
        user.gaSecret = secret
        signedOut()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.resetPasswordHost, bundleOf("email" to "ana@example.com"))
            await { host.shown?.shown?.shown as? ResetPasswordFragment }.viewModel.onClickSubmit()
            await { host.shown?.shown?.shown as? VerifyPasswordResetFragment }.type(backend.resetCode("ana@example.com")!!)

            // The mailed code is right; the account's authenticator confirms it on the 2FA step.
            val twoFa = await { host.shown?.shown?.shown as? VerifyPasswordReset2FAFragment }
            assertEquals(TwoFactorAuthMethod.GA, twoFa.viewModel.params.type)
            totp(secret).forEach { VerifyPasswordReset2FAInputs(twoFa, 1).invoke(it.digitToInt()) }
            await { host.shown?.shown?.shown as? CreateNewPasswordFragment }
        }
    }
}
