package app.onboarding

import androidx.test.core.app.ApplicationProvider
import app.biometric.BiometricSource
import app.component.AppComponents
import app.component.ComponentFactory
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.auth.unlock.AuthorizedUnlocked
import backend.Backend
import backend.User
import backend.createPin
import backend.currentScreen
import backend.enterPin
import backend.idleFor
import backend.latestToast
import backend.signInOnScreens
import backend.startApp
import backend.tapText
import backend.text
import backend.texts
import backend.totp
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import com.velravik.features.pin.setup.confirm.PinConfirmFragment
import com.velravik.features.pin.setup.create.PinCreateFragment
import com.velravik.features.signin.SignInFragment
import com.velravik.features.verification.email.EmailVerificationFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.VelravikApplication
import com.velravik.wallet.feature.main.MainFragment
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing in on the screens, from MainActivity's first start (and signing up): only the tokens
 * that the backend returns open the session, also after a second step (an authenticator's or a
 * mailed code) or an e-mail confirmed on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    private fun signInRequests(): Pair<RequestFactory, BiometricSource> {
        backend.pointApp(ApplicationProvider.getApplicationContext<VelravikApplication>())
        val components = ComponentFactory.instance.component() as AppComponents
        // The graph lives as long as the process, as in the app: each test starts signed out.
        val sessionStore = components.appComponent.biometricSource().apply { runBlocking { clear() } }
        return LocaleFactory(components.authEventSender, 0).get() as RequestFactory to sessionStore
    }

    /**
     * Signs [user] in on the screens from a first start; [secondStep] takes what follows the Sign in
     * tap, and the new session, the backend's for this user, then goes on to get its PIN.
     */
    private fun signInOnScreen(user: User, secondStep: (MainActivity) -> Unit = {}) {
        backend.users += user
        val activity = backend.startApp().get()
        signInOnScreens(activity, user.email, user.password)
        secondStep(activity)
        activity.waitForScreen<PinCreateFragment>()
        assertEquals(listOf(user), backend.accessTokens.values.toList())
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheBackendsMessageAndTheRightOneSignsIn() {
        val ana = User(backend.newId(), "ana@example.com", "ana", "Secret-123").also { backend.users += it }
        val activity = backend.startApp().get()
        signInOnScreens(activity, ana.email, "wrong")
        waitUntil("the refusal") { latestToast() == "Wrong username or password" }
        assertTrue(activity.currentScreen() is SignInFragment)
        assertTrue(backend.accessTokens.isEmpty())

        typeInto(text(R.string.password_label), ana.password)
        tapText(text(R.string.login_sign_in_button))
        activity.waitForScreen<PinCreateFragment>()
        assertEquals(listOf(ana), backend.accessTokens.values.toList())
    }

    @Test
    fun aPinChosenAgainAfterGoingBackFromItsConfirmationIsTheOneConfirmed() {
        val fay = User(backend.newId(), "fay@example.com", "fay", "Secret-468").also { backend.users += it }
        val activity = backend.startApp().get()
        signInOnScreens(activity, fay.email, fay.password)
        activity.waitForScreen<PinCreateFragment>()
        enterPin("1234")
        activity.waitForScreen<PinConfirmFragment>()
        tapText(text(R.string.pin_create_back))
        createPin(activity, "5678")
        activity.waitForScreen<MainFragment>()
    }

    @Test
    fun signUpCreatesTheAccountAndOpensItsSession() = runBlocking {
        val (requests, sessionStore) = signInRequests()

        val tokens = requests.register("bo@example.com", "Secret-456", null, null, null, null)
        assertEquals(AuthorizedUnlocked(tokens.accessToken, tokens.refreshToken), sessionStore.sessionState.value)
        assertEquals("Secret-456", backend.accessTokens[tokens.accessToken]?.password)

        // The same e-mail cannot open a second account.
        assertTrue(runCatching { requests.register("bo@example.com", "Other-789", null, null, null, null) }.isFailure)
    }

    @Test
    fun anUnverifiedEmailIsConfirmedOnItsScreenAfterTheSignIn() {
        val ed = User(backend.newId(), "ed@example.com", "ed", "Secret-357").apply { emailActivated = false }
        signInOnScreen(ed) { activity ->
            activity.waitForScreen<EmailVerificationFragment>()
            waitForText(text(R.string.activate_email_link_sent).format(ed.email))
            // The screen's start and each resend run the wait; the button is back, and sends, once it ends.
            repeat(2) { sent ->
                waitOutTheResendWait()
                ed.sentCode = null
                tapText(text(R.string.activate_email_resend_email))
                waitUntil("mail ${sent + 1}") { ed.sentCode != null }
            }
            waitUntil("the wait after the second resend") { resendSecondsLeft() != null && text(R.string.activate_email_resend_email) !in texts() }
            // The user opened the mailed link, then says so on the screen.
            ed.emailActivated = true
            tapText(text(R.string.i_verified_my_email).uppercase())
        }
    }

    @Test
    fun aResendThatFailsShowsTheLinkScreensErrorAndKeepsResendForAnotherTry() {
        val fay = User(backend.newId(), "fay@example.com", "fay", "Secret-468").apply { emailActivated = false }
        signInOnScreen(fay) { activity ->
            activity.waitForScreen<EmailVerificationFragment>()
            waitOutTheResendWait()
            val resend = text(R.string.activate_email_resend_email)
            backend.unavailable += "/mobile/v2/account/send-email-confirmation"
            fay.sentCode = null
            tapText(resend)
            waitForText(text(R.string.feedback_utils_show_error))
            // No wait starts: the button stays for another try, which mails a code once the route works again.
            idleFor(2_000)
            assertTrue(resend in texts() && resendSecondsLeft() == null && fay.sentCode == null)
            backend.unavailable.clear()
            tapText(resend)
            waitUntil("the mail") { fay.sentCode != null }
            waitUntil("the wait after the resend") { resendSecondsLeft() != null && resend !in texts() }
            fay.emailActivated = true
            tapText(text(R.string.i_verified_my_email).uppercase())
        }
    }

    /** The seconds that the e-mail link screen's resend wait shows, or null while it shows none. */
    private fun resendSecondsLeft(): Long? {
        val (before, after) = text(R.string.activate_email_resend_disabled).split("%1\$s")
        return texts().firstNotNullOfOrNull { it.removeSurrounding(before, after).toLongOrNull() }
    }

    /** Waits out the link screen's resend wait: its seconds go down with no Resend button, until the button is back. */
    private fun waitOutTheResendWait() {
        val resend = text(R.string.activate_email_resend_email)
        val seen = mutableListOf(waitFor("the resend wait") { resendSecondsLeft() })
        waitUntil("the Resend button back", 45_000L) {
            resendSecondsLeft()?.let { if (it != seen.last()) seen += it; assertFalse(resend in texts()) }
            resend in texts()
        }
        assertTrue("the seconds $seen go down", seen.size > 1 && seen == seen.sortedDescending())
    }

    @Test
    fun signInWithTheMailedCodeOnTheSecondStep() {
        val di = User(backend.newId(), "di@example.com", "di", "Secret-246").apply { twoFa["login"] = "email" }
        signInOnScreen(di) { activity ->
            activity.waitForScreen<Login2FAFragment>()
            waitForText(text(R.string.login_2fa_hint_email))
            assertTrue(backend.accessTokens.isEmpty())
            // The code step has the server mail the code to the signed-out account.
            typeInto(text(R.string.login_2fa_code_label), waitFor("the mailed code") { di.sentCode })
        }
    }

    /** Once the code step's resend wait is over, a resend mails a new code and runs the wait again. */
    @Test
    fun aResendOfTheMailedCodeRunsTheResendWaitAgain() {
        val eve = User(backend.newId(), "eve@example.com", "eve", "Secret-135").apply { twoFa["login"] = "email" }
        signInOnScreen(eve) { activity ->
            activity.waitForScreen<Login2FAFragment>()
            val resend = text(R.string.login_2fa_resend)
            val waiting = text(R.string.login_2fa_resend_in).substringBefore("%1\$s")
            waitUntil("the Resend button back", 45_000L) { resend in texts() }
            waitFor("the first code") { eve.sentCode }
            eve.sentCode = null
            tapText(resend)
            val code = waitFor("the code mailed again") { eve.sentCode }
            waitUntil("the wait after the resend") { resend !in texts() && texts().any { it.startsWith(waiting) } }
            typeInto(text(R.string.login_2fa_code_label), code)
        }
    }

    @Test
    fun signInWithTheAuthenticatorsCodeOnTheSecondStep() {
        val secret = "JBSWY3DPEHPK3PXP"
        signInOnScreen(User(backend.newId(), "cy@example.com", "cy", "Secret-789").apply { twoFa["login"] = "ga"; gaSecret = secret }) { activity ->
            activity.waitForScreen<Login2FAFragment>()
            waitForText(text(R.string.login_2fa_hint_app))
            typeInto(text(R.string.login_2fa_code_label), totp(secret))
        }
    }
}
