package app.onboarding

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.login.CodeInput
import app.login2.PasswordInput
import app.login2.SignInEvent
import app.login2.UsernameInput
import backend.awaitOnMainLooper
import backend.freshComposeDispatcher
import backend.totp
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.features.signin.SignInFragment
import com.velravik.features.verification.email.EmailVerificationFragment
import androidx.startup.AppInitializer
import com.velravik.wallet.MainActivity
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.R
import com.velravik.wallet.feature.login.login2fa.Login2FAFragment
import org.robolectric.Robolectric
import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.NoSession
import app.biometric.BiometricSource
import app.component.AppComponents
import app.component.ComponentFactory
import app.errors.LocaleFactory
import app.errors.RequestFactory
import backend.Backend
import backend.User
import com.velravik.wallet.VelravikApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signing up and signing in: the request goes to the backend, and only the tokens it returns open
 * the session. Taken from the graph that VelravikApplication's start builds: AppComponents' auth
 * sender (PairFactory kind 12), the requests that the sign-in screens get (LocaleFactory kind 0)
 * and core.AppComponent's session store.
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

    @Test
    fun signInOpensTheSessionWithTheBackendsTokens() = runBlocking {
        backend.users += User(backend.newId(), "ana@example.com", "ana", "Secret-123")
        val (requests, sessionStore) = signInRequests()

        val wrong = runCatching { requests.login2FA("ana@example.com", "wrong", null, null, null, null, null) }
        assertTrue(wrong.isFailure)
        assertEquals(NoSession, sessionStore.sessionState.value)

        val tokens = requests.login2FA("ana@example.com", "Secret-123", null, null, null, null, null)
        assertEquals(AuthorizedUnlocked(tokens.accessToken, tokens.refreshToken), sessionStore.sessionState.value)
        assertEquals("ana", backend.accessTokens[tokens.accessToken]?.username)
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

    /** The screen that [this] host's own navigation shows (a host screen's nested NavHostFragment is its primary one). */
    private val Fragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment

    /**
     * Signs [user] in on the sign-in screen of the app's activity; [next] takes the screens that
     * follow in the main navigation host, and the new session then goes on to get its PIN.
     */
    private fun signInOnScreen(user: User, next: (NavHostFragment, BiometricSource) -> Unit) {
        backend.users += user
        val (_, sessionStore) = signInRequests()
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        freshComposeDispatcher()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.signIn)
            val signIn = awaitOnMainLooper { host.shown as? SignInFragment }
            signIn.viewModel.sendIntent(UsernameInput(user.email))
            signIn.viewModel.sendIntent(PasswordInput(user.password))
            awaitOnMainLooper { signIn.viewModel.uiStateFlow.value.signInEnabled.takeIf { it } }
            signIn.viewModel.sendIntent(SignInEvent.first)
            next(host, sessionStore)

            awaitOnMainLooper { host.navController.currentDestination?.id?.takeIf { it == R.id.bottom_sheet_passcode } }
            val session = sessionStore.sessionState.value as AuthorizedUnlocked
            assertEquals(user.username, backend.accessTokens[session.accessToken]?.username)
        }
    }

    /** Signs [user] in up to the 2FA step that the server asks for; [code] finishes the step. */
    private fun signInWithSecondStep(user: User, code: (Login2FAFragment) -> String) = signInOnScreen(user) { host, sessionStore ->
        val step = awaitOnMainLooper { host.shown?.shown?.shown as? Login2FAFragment }
        assertEquals(NoSession, sessionStore.sessionState.value)
        step.viewModel.sendIntent(CodeInput(code(step)))
    }

    @Test
    fun anUnverifiedEmailIsConfirmedOnItsScreenAfterTheSignIn() {
        val user = User(backend.newId(), "ed@example.com", "ed", "Secret-357").apply { emailActivated = false }
        signInOnScreen(user) { host, _ ->
            val screen = awaitOnMainLooper { host.shown as? EmailVerificationFragment }
            // The user opened the mailed link; the screen's check finds the address verified.
            user.emailActivated = true
            screen.viewModel.checkEmailVerificationManually()
        }
    }

    @Test
    fun signInWithTheMailedCodeOnTheSecondStep() {
        val user = User(backend.newId(), "di@example.com", "di", "Secret-246").apply { twoFa["login"] = "email" }
        signInWithSecondStep(user) { step ->
            assertEquals(TwoFactorAuthMethod.EMAIL, step.viewModel.params.type)
            // The code step has the server mail the code to the signed-out account.
            awaitOnMainLooper { user.sentCode }
        }
    }

    @Test
    fun signInWithTheAuthenticatorsCodeOnTheSecondStep() {
        val secret = "JBSWY3DPEHPK3PXP"
        signInWithSecondStep(User(backend.newId(), "cy@example.com", "cy", "Secret-789").apply { twoFa["login"] = "ga"; gaSecret = secret }) { step ->
            // The server asked for the authenticator's code.
            assertEquals(TwoFactorAuthMethod.GA, step.viewModel.params.type)
            totp(secret)
        }
    }
}
