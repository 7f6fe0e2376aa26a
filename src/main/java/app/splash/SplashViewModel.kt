/*
 * Runs the splash screen. On Start it checks the required app version, loads taxonomies, records
 * an app-open analytics event and then asks for login, while Home routes by session state.
 * Progress and failures go into resetBiometric, which viewState exposes. Effects sent through
 * postEvent wait until Onboarding sets _versionCheckEvent. Login, Maintenance and the effect from
 * init go straight to handleEffect without waiting.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import app.analytics.params.EventDispatcher
import app.analytics.params.GenericEvent
import app.analytics.params.UserAuthenticatedProperty
import app.analytics3.AnalyticsTracker
import app.auth.unlock.AuthorizedUnlocked
import app.auth.unlock.NoSession
import app.auth.unlock.ValidResult
import app.auth2.AuthTokenHolder
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.convert.state.Idle as ConvertIdle
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import errors.ErrorHandler
import app.flow.FlowCreator
import app.holder.service.ServiceHolder
import app.holder2.ListenerHolder
import app.mj.wrap.MjWrapper
import mvi.MviAction
import app.session.BaseFlowHolder
import app.utils.AppHelpers
import app.utils.readFlag
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.checkversion.CheckVersionDataEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.Sentry
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import timber.log.Timber
import app.splash.SplashAction as Event
import app.splash.SplashBaseEvent as SplashEvent
import app.splash.SplashStatusEvent as SplashStatus

@HiltViewModel
public class SplashViewModel @Inject constructor(
  private val analyticsTracker: EventDispatcher,
  private val preferenceStore: MjWrapper,
  private val versionRepository: ServiceHolder,
  private val taxonomyRepository: ListenerHolder,
  private val deviceInfo: AppHelpers,
  private val sessionState: BiometricSource,
  private val deviceIdProvider: AuthTokenHolder,
  authErrorHandler: AuthErrorHandler,
  errorHandler: ErrorHandler,
) : BaseFlowHolder<SplashState, MviAction, SplashEvent>(
  authErrorHandler,
  errorHandler,
) {
  private val initialState: SplashState = SplashState(
    loadingDisplay = ConvertIdle,
  )

  /**
   * Holds the loading display: Idle at start, DownloadLoading while Start runs, and ErrorResult
   * when a load step fails.
   */
  private val resetBiometric: MutableStateFlow<ConvertState> = MutableStateFlow(ConvertIdle)

  /**
   * Readiness gate for postEvent. Only Onboarding sets it, to true, and nothing here resets it, so
   * once it opens every later posted event passes at once.
   */
  private val _versionCheckEvent: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * The ready flag is combined in but dropped by the map, so the emitted state reflects only the
   * loading display.
   */
  public val viewState = resetBiometric
    .combine(_versionCheckEvent) { display, ready -> display to ready }
    .map { (display, _) -> SplashState(loadingDisplay = display) }
    .toStateFlow(this)

  init {
    // Sends the Retry effect once at construction, without waiting for the readiness gate.
    viewModelScope.launch {
        handleEffect(SplashEventA.Retry)
    }
  }

  override fun getConfig(): SplashState = initialState

  public override suspend fun reduce(action: MviAction) {
    // The cast throws ClassCastException for any action that is not a SplashNavigation.
    when (action as SplashNavigation) {
            SplashNavigation.Start -> {
                viewModelScope.launch {
          resetBiometric.value = DownloadLoading
            try {
              val service = versionRepository.service
              // The version check runs on the IO dispatcher and only its first value is used. A
              // forceUpdate result ends Start before taxonomies load.
              val newVersion: CheckVersionDataEntity = FlowCreator.wrap(flow { emit(service.checkVersion()) })
                .flowOn(Dispatchers.IO)
                .first()
              if (newVersion.forceUpdate) {
                postEvent(SplashEventA.ForceUpdate)
                return@launch
              }
            } catch (t: Throwable) {
              Timber.e(t, "Failed to load required app version")
              handleLoadError(t)
              return@launch
            }

            try {
              val service = taxonomyRepository.value
              // last() waits for the taxonomy flow to complete and throws NoSuchElementException
              // if the flow emits nothing, which the catch treats as a load failure.
              FlowCreator.wrap(service.observeTaxonomies())
                .flowOn(Dispatchers.IO)
                .last()
            } catch (t: Throwable) {
              Timber.e(t, "Failed to load taxonomies")
              handleLoadError(t)
              return@launch
            }

              trackAppOpen()

              postEvent(SplashEventA.Login)
          }
      }

            SplashNavigation.Onboarding -> {
              _versionCheckEvent.value = true
              }

            SplashNavigation.Home -> {
        routeToNextScreen()
      }

            SplashNavigation.Login -> {
        handleEffect(SplashStatus.Timeout)
      }

            SplashNavigation.Maintenance -> {
        handleEffect(SplashStatus.Unknown)
      }
    }
  }

  private fun handleLoadError(error: Throwable) {
    resetBiometric.value = ErrorResult(error)
    // A VelravikNetworkException gives Close and any other error gives Open; both wait on the
    // readiness gate.
    if (error is VelravikNetworkException) {
      postEvent(Event.Close)
    } else {
      postEvent(Event.Open)
    }
  }

  suspend fun trackAppOpen() {
      val clientUUID = deviceIdProvider.getToken()
    val user = sessionState.sessionState.value !is NoSession
    Sentry.setTag("device.id", clientUUID)
    // The listeners are cast to AnalyticsTracker so each one receives the device ID before the
    // event is dispatched.
    for (provider in analyticsTracker.tracker.listeners as List<AnalyticsTracker>) {
      provider.setDeviceId(clientUUID)
    }
    val event = GenericEvent("app_open", UserAuthenticatedProperty(user))
    analyticsTracker.tracker.dispatch(event)
  }

  private suspend fun routeToNextScreen() {
    // NoSession gives Offline or Loading depending on the walk-through flag, AuthorizedUnlocked
    // gives Success, and ValidResult gives Unlock.
    when (sessionState.sessionState.value) {
            is NoSession -> {
        // Users who already saw the walk-through skip it.
        if (preferenceStore.preferences.readFlag("key_walk_through_seen")) {
          postEvent(SplashStatus.Offline)
        } else {
          postEvent(SplashStatus.Loading)
        }
      }

            is AuthorizedUnlocked -> {
        postEvent(SplashStatus.Success)
      }

            is ValidResult -> {
        postEvent(SplashStatus.Unlock)
      }
          }
  }

  // Delivers the effect only once the screen has reported that it is ready.
  private fun postEvent(event: SplashEvent) {
    // Each call launches its own coroutine that suspends until the flag is true, so every event
    // posted before Onboarding stays pending until then.
    viewModelScope.launch {
      _versionCheckEvent.first { it }
      handleEffect(event)
    }
  }
}
