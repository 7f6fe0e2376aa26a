package app.onboarding

import androidx.test.core.app.ApplicationProvider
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
}
