package interceptors

import app.auth.unlock.AuthorizedUnlocked
import app.biometric.BiometricSource
import app.locale.LocaleProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import remote.RemoteFetcher

/**
 * The app's request interceptors that each read one provider per request, picked by kind: 0 sends
 * the analytics app-instance and session ids (a RemoteFetcher), 1 the user's language as
 * Accept-Language (LocaleProvider), 2 the signed-in session's access token as a Bearer
 * Authorization header (the session store). A request with nothing to add goes on unchanged.
 */
class ProviderInterceptor(private val kind: Int, private val provider: Any) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        when (kind) {
            0 -> {
                val fetcher = provider as RemoteFetcher
                // An id that analytics cannot give is left out rather than failing the request.
                val instanceId = runCatching { runBlocking { fetcher.fetch() } }.getOrNull()
                val sessionId = runCatching { runBlocking { fetcher.refresh() } }.getOrNull()
                if (instanceId != null) builder.header("app-instance-id", instanceId.toString())
                if (sessionId != null) builder.header("session-id", sessionId.toString())
            }
            1 -> builder.header("Accept-Language", (provider as LocaleProvider).language)
            2 -> {
                val state = (provider as BiometricSource).sessionState.value
                if (state is AuthorizedUnlocked) builder.header("Authorization", "Bearer " + state.accessToken)
            }
        }
        return chain.proceed(builder.build())
    }
}
