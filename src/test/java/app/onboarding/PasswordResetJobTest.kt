package app.onboarding

import backend.Backend
import backend.User
import backend.enterPin
import backend.resetCode
import backend.startApp
import backend.tapOnEntryScreen
import backend.tapText
import backend.tapView
import backend.text
import backend.totp
import backend.typeAndLayOut
import backend.typeInto
import backend.typeIntoView
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import com.velravik.features.pin.setup.create.PinCreateFragment
import com.velravik.features.signin.SignInFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment
import com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-out user who forgot the password, on the screens from MainActivity: the sign-in
 * screen's "Forgot password?", the e-mail, the code that the backend mails, the new password, and
 * a sign-in with it.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetJobTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }

    @After
    fun stop() = backend.stop()

    /** From the entry screen's Sign in, with the e-mail typed, through "Forgot password?" to the code screen. */
    private fun resetUpToTheCodeScreen(): MainActivity {
        val activity = backend.startApp().get()
        tapOnEntryScreen(activity, R.string.entry_sign_in)
        activity.waitForScreen<SignInFragment>()
        backend.typeAndLayOut(text(R.string.login_username_label), user.email)
        tapText(text(R.string.login_forgot_password))
        activity.waitForScreen<ResetPasswordFragment>()
        activity.tapView(R.id.fragment_reset_password_button)
        activity.waitForScreen<VerifyPasswordResetFragment>()
        return activity
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndTheNewOneSignsIn() {
        val activity = resetUpToTheCodeScreen()
        // A wrong code is refused on the screen, and the keypad takes the mailed one after it.
        val code = backend.resetCode(user.email)!!
        enterPin(if (code == "000000") "111111" else "000000")
        waitForText(text(R.string.label_text_3))
        enterPin(code)
        activity.waitForScreen<CreateNewPasswordFragment>()
        activity.typeIntoView(R.id.fragment_create_new_password_edit_text, "Better-456!x")
        activity.tapView(R.id.fragment_create_new_password_button)
        activity.waitForScreen<NewPasswordSuccessFragment>()
        assertEquals("Better-456!x", user.password)

        // Done opens the sign-in, where the new password signs in.
        activity.tapView(R.id.fragment_success_button)
        activity.waitForScreen<SignInFragment>()
        typeInto(text(R.string.login_username_label), user.email)
        typeInto(text(R.string.password_label), "Better-456!x")
        tapText(text(R.string.login_sign_in_button))
        activity.waitForScreen<PinCreateFragment>()
        assertEquals(listOf(user), backend.accessTokens.values.toList())
    }

    /** The keypad's delete key takes back a mistyped digit, and the code typed on then goes through. */
    @Test
    fun theKeypadsDeleteKeyTakesBackAMistypedDigit() {
        val activity = resetUpToTheCodeScreen()
        val code = backend.resetCode(user.email)!!
        enterPin(code.take(4) + if (code[4] == '0') "1" else "0")
        activity.tapView(R.id.submit)
        enterPin(code.drop(4))
        activity.waitForScreen<CreateNewPasswordFragment>()
    }

    @Test
    fun anAccountWithTwoFactorConfirmsTheResetWithItsAuthenticatorsCode() {
        user.twoFa["login"] = "ga"
        user.gaSecret = "JBSWY3DPEHPK3PXP"
        val activity = resetUpToTheCodeScreen()
        enterPin(backend.resetCode(user.email)!!)
        val step = activity.waitForScreen<VerifyPasswordReset2FAFragment>()
        waitForText(text(R.string.login_2fa_paste))
        // A wrong code is refused with "Failed" and cleared, and the keypad takes the right one after it.
        enterPin(if (totp(user.gaSecret!!) == "000000") "111111" else "000000")
        waitForText(text(R.string.label_text_3))
        assertEquals("", step.binding.codeInput.code)
        enterPin(totp(user.gaSecret!!))
        activity.waitForScreen<CreateNewPasswordFragment>()
    }

    /** An account whose second factor is e-mail is asked for the code mailed to it, and that code confirms the reset. */
    @Test
    fun anAccountWithEmailTwoFactorConfirmsTheResetWithTheMailedSecondCode() {
        user.twoFa["login"] = "email"
        val activity = resetUpToTheCodeScreen()
        enterPin(backend.resetCode(user.email)!!)
        activity.waitForScreen<VerifyPasswordReset2FAFragment>()
        waitForText(text(R.string.login_2fa_hint_email))
        enterPin(waitFor("the mailed second code") { user.sentCode })
        activity.waitForScreen<CreateNewPasswordFragment>()
    }
}
