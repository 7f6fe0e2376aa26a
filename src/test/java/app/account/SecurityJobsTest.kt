package app.account

import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import backend.Backend
import backend.User
import backend.enterPin
import backend.idleFor
import backend.latestToast
import backend.openTab
import backend.screens
import backend.startSignedIn
import backend.tapText
import backend.tapView
import backend.text
import backend.texts
import backend.totp
import backend.typeInto
import backend.waitFor
import backend.waitForText
import backend.waitUntil
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account's security jobs for a signed-in user (username, two-factor setup), from MainActivity
 * by the settings tab and the account screen's rows, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /** Signs in by the screens and opens the account screen's row [row]; returns the activity once [screen] shows. */
    private fun openRow(row: Int, screen: String, prepare: () -> Unit = {}): MainActivity = backend.startSignedIn(user).also { activity ->
        prepare()
        activity.openTab(R.id.navSettings)
        activity.tapView(row)
        activity.waitForScreen(screen)
    }

    private fun MainActivity.waitForScreen(name: String): Fragment =
        waitFor("the screen $name") { screens().lastOrNull { it.javaClass.simpleName == name && it.isResumed } }

    /** The radio of the 2FA method [label] on the methods screen, once it shows. */
    private fun MainActivity.methodRadio(label: Int): RadioButton =
        waitFor("the method's radio") { window.decorView.findViewsWithText(label) }

    private fun android.view.View.findViewsWithText(label: Int): RadioButton? =
        ArrayList<android.view.View>().also { findViewsWithText(it, text(label), android.view.View.FIND_VIEWS_WITH_TEXT) }
            .filterIsInstance<RadioButton>().firstOrNull { it.isShown }

    @Test
    fun usernameIsChangedUnlessAnotherUserHasIt() {
        backend.users += User(backend.newId(), "bo@example.com", "bo_taken", "pw")
        openRow(R.id.personalItem, "UpdateUsernameFragment")
        typeInto("ana", "bo_taken")
        tapText("Submit")
        idleFor(1000)
        assertEquals("ana", user.username)

        typeInto("bo_taken", "ana_new")
        tapText("Submit")
        waitUntil("the new username") { user.username == "ana_new" }
    }

    /** The authenticator is set up for sign-in: a wrong code is refused, its code turns it on, and its radio is then checked. */
    @Test
    fun authenticatorIsSetUpForLoginByItsCode() {
        user.securityAnswers["1"] = "rex" // set up before, so the questions are not asked first
        val activity = openRow(R.id.securityItem, "Setup2FAFragment")
        waitUntil("the method in use checked") { activity.methodRadio(R.string.two_factor_auth_method_none).isChecked }
        tapText(text(R.string.two_factor_auth_method_google))
        activity.waitForScreen("Setup2FAAppFragment")
        val secret = waitFor("the secret") { user.pendingSecret }
        waitForText(secret)
        activity.tapView(R.id.buttonNext)
        activity.waitForScreen("Enter2FACodeFragment")

        // A wrong code is refused on screen and cleared; the right one is then typed from its first digit.
        enterPin(if (totp(secret) == "000000") "111111" else "000000")
        waitUntil("the wrong code refused") { latestToast() == "Wrong two-factor code" }
        assertEquals(null, user.twoFa["login"])
        enterPin(totp(secret))
        activity.waitForScreen("Setup2FAFragment")
        waitUntil("the authenticator checked") { activity.methodRadio(R.string.two_factor_auth_method_google).isChecked }
        assertEquals("ga" to secret, user.twoFa["login"] to user.gaSecret)
    }

    /**
     * SMS for sign-in with no phone goes through the phone's setup (its verify screen's buttons say what they do); back on
     * the methods, the change goes on: a wrong SMS code is refused, and the code sent turns SMS on.
     */
    @Test
    fun smsIsSetUpForLoginThroughThePhonesSetup() {
        user.securityAnswers["1"] = "rex"
        val activity = openRow(R.id.securityItem, "Setup2FAFragment")
        waitUntil("the method in use checked") { activity.methodRadio(R.string.two_factor_auth_method_none).isChecked }
        tapText(text(R.string.two_factor_auth_method_phone))
        activity.waitForScreen("PhoneNumberSetupFragment")
        waitFor("the phone field") { activity.findViewById<EditText>(R.id.tvPhoneNumber) }.setText("2015550123")
        tapText("Submit")
        activity.waitForScreen("PhoneNumberVerifyFragment")
        assertTrue(texts().containsAll(listOf(text(R.string.button_text), text(R.string.login_2fa_resend))))
        enterPin(user.sentCode!!)
        waitUntil("the phone verified") { user.phone == "+12015550123" }

        activity.waitForScreen("Enter2FACodeFragment")
        val code = waitFor("the SMS code sent") { user.sentCode }
        assertTrue(texts().containsAll(listOf(text(R.string.two_fa_code_contact_support), text(R.string.login_2fa_resend))))
        enterPin(if (code == "000000") "111111" else "000000")
        waitUntil("the wrong code refused") { latestToast() == "Wrong two-factor code" }
        assertEquals(null, user.twoFa["login"])
        enterPin(code)
        activity.waitForScreen("Setup2FAFragment")
        waitUntil("SMS checked") { activity.methodRadio(R.string.two_factor_auth_method_phone).isChecked }
        assertEquals("sms", user.twoFa["login"])
    }

    @Test
    fun authenticatorIsTurnedOffForLoginByItsCode() {
        user.securityAnswers["1"] = "rex"
        val activity = openRow(R.id.securityItem, "Setup2FAFragment") {
            user.twoFa["login"] = "ga"
            user.gaSecret = "JBSWY3DPEHPK3PXP"
        }
        waitUntil("the authenticator checked") { activity.methodRadio(R.string.two_factor_auth_method_google).isChecked }
        // Picking off asks on the turn-off sheet: Cancel closes it with nothing changed, its turn-off button goes on to the code.
        val question = text(R.string.did_you_meant_to_turn_off_2fa)
        fun answerSheet(answer: String) {
            tapText(text(R.string.two_factor_auth_method_none))
            waitForText(text(R.string.once_2fa_is_turned_off))
            waitForText(question)
            tapText(answer)
        }
        answerSheet(text(R.string.cancel_text))
        waitUntil("the sheet closed") { texts().none { question in it } }
        idleFor(500)
        assertEquals("ga", user.twoFa["login"])
        assertTrue(activity.methodRadio(R.string.two_factor_auth_method_google).isChecked)
        assertTrue(!activity.methodRadio(R.string.two_factor_auth_method_none).isChecked)
        answerSheet("Yes, turn off")
        activity.waitForScreen("Enter2FACodeFragment")
        enterPin(totp(user.gaSecret!!))
        activity.waitForScreen("Setup2FAFragment")
        waitUntil("2FA off") { user.twoFa["login"] == null }
        waitUntil("the none method checked") { activity.methodRadio(R.string.two_factor_auth_method_none).isChecked }
    }
}
