package app.onboarding

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthService
import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.NoSession
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.passcode.SessionStore
import app.ui.defaults.BiometricCipher
import backend.Backend
import backend.User
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import kyc.KycFlowState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import session.storage.SessionStorage
import storage.AppDatabase

/**
 * Signing up and signing in: the request goes to the backend, and only the tokens it returns open
 * the session. Built the way the app's graph builds it: core.AppComponent's session store, the
 * sender that AppComponents builds (what PairFactory kind 12 builds), the requests of LocaleFactory kind 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    private fun signInRequests(): Pair<RequestFactory, SessionStore> {
        val context = ApplicationProvider.getApplicationContext<Context>()
        backend.pointApp(context)
        val retrofit = Retrofit.Builder().baseUrl(AppDatabase(context).baseUrl())
            .addConverterFactory(MoshiConverterFactory.create(backend.moshi)).build()
        val sessionStore = SessionStore(BiometricCipher(), SessionStorage(KycFlowState(context)))
        val sender = AuthEventSender(retrofit.create(AuthService::class.java), sessionStore)
        return LocaleFactory(Provider { sender }, 0).get() as RequestFactory to sessionStore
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
