package app.webview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.unlock.AuthorizedUnlocked
import app.auth2.AuthTokenHolder
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.flow.FlowCreator
import app.locale.LocaleProvider
import app.mapper.SourceMapper
import app.remoteconfig.ConfigResolver
import app.session.SessionViewModel
import app.utils.AppHelpers
import config.flags.FeatureFlag
import io.sentry.hints.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * A ViewModel that manages the state of loading a specific url.
 */
class WebViewModel(private val hints: i_2, private val uuidProvider: AuthTokenHolder, private val jwtProvider: BiometricSource, private val analytics: LocaleProvider, private val featureFlags: ConfigResolver, private val repository: AppHelpers, private val sessionStore: SourceMapper, authErrorHandler: AuthErrorHandler) : SessionViewModel(authErrorHandler) {
  private val mutableLoadUrlEvents: MutableLiveData<Any> = MutableLiveData<Any>()
  val loadUrlEvents: MutableLiveData<Any> = mutableLoadUrlEvents
  @JvmField internal val mutableTokenEvents: MutableLiveData<Any> = MutableLiveData<Any>()
  val tokenEvents: MutableLiveData<Any> = mutableTokenEvents
  /** The locale source, whose language tags the loaded url. */
  val localeProvider: LocaleProvider get() = analytics
  companion object {
    /** The static form of resolveJwt that the Java continuation calls. */
    @JvmStatic suspend fun resolveJwt(owner: WebViewModel, token: String?): String? = owner.resolveJwt(token)

    /** buildUrl's load step, for the handler class that runs it. */
    internal suspend fun loadUrlWithAuth(owner: WebViewModel, url: String, token: String?) = owner.loadUrlWithAuth(url, token)

    /** buildUrl's sign-in check, for the coroutine class that runs it. */
    internal suspend fun checkJwtThenLoad(owner: WebViewModel, loadHandler: suspend (String?) -> Unit) = owner.checkJwtThenLoad(loadHandler)
  }

  private suspend fun resolveJwt(token: String?): String? {

    // With USE_JWT_IN_WEBVIEW on, the passed token is ignored. The session's access token is used
    // instead, or null unless the state is AuthorizedUnlocked.
    val useJwtInWebView = featureFlags.resolve(FeatureFlag.USE_JWT_IN_WEBVIEW)
    return if (useJwtInWebView) {
      val currentState = jwtProvider.sessionState.value

      if (currentState is AuthorizedUnlocked) currentState.accessToken else null
    } else {
      token
    }
  }

  private suspend fun loadUrlWithAuth(url: String, token: String?) {
    // A null token skips resolveJwt entirely, so no headers are sent even when the flag could
    // supply a JWT.
    if (token == null) {
      // Load URL without auth headers if no token
      mutableLoadUrlEvents.setValue(LoadUrl(url))
      return
    }
    // Can be null when the flag is on and the session is not unlocked; the URL then loads without
    // auth headers.
    val jwt = resolveJwt(token)
    if (jwt == null) {
      mutableLoadUrlEvents.setValue(LoadUrl(url))
      return
    }
    mutableLoadUrlEvents.setValue(LoadUrlWithHeader(
          url = url,
          additionalHeaders = linkedMapOf("mobile-authorization" to "Bearer $jwt", "uuid" to uuidProvider.getToken())
        ),)
  }

  /** Loads url in the web view, with the session's auth headers when the user is signed in. */
  suspend fun buildUrl(url: String) = checkJwtThenLoad { token -> loadUrlWithAuth(url, token) }

  private suspend fun checkJwtThenLoad(loadHandler: suspend (String?) -> Unit) {
    if (jwtProvider.isAuthenticated()) {
      // launch returns immediately, so this function completes before the URL event is emitted.
      viewModelScope.launch {
        val source = sessionStore.source
        // Auto-login runs on Dispatchers.IO and its accessToken goes to loadHandler. On failure
        // handleError runs instead and loadHandler is never called.
        collectState((FlowCreator.wrap(flow { emit(source.autoLogin()) }).flowOn(Dispatchers.IO)), { response ->
                        val autoLoginResponse = response
                        loadHandler(autoLoginResponse.accessToken)
                    }, this@WebViewModel::handleError)
      }
    } else {
      loadHandler(null)
    }
  }
}
