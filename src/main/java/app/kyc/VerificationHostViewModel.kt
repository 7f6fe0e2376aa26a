package app.kyc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth4.AuthErrorHandler
import app.biometric.BiometricSource
import app.errors.AuthRepositoryHolder
import app.prefs.PreferencesHolder
import app.session.SessionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The verification host. On creation it checks that the signed-in user's id is stored
 * (UserIdCheckSuspend); the host's effects (DefaultVariant once the id is known, Error on a
 * failure) go out on state, the step to open (ObjectVariant) on events.
 */
class VerificationHostViewModel(
    @JvmField val authRepositoryHolder: AuthRepositoryHolder,
    @JvmField val userStorage: PreferencesHolder,
    @JvmField val sessionStore: BiometricSource,
    authErrorHandler: AuthErrorHandler,
) : SessionViewModel(authErrorHandler) {

    @JvmField
    val state = MutableLiveData<DefaultBase>()

    val viewEffects: LiveData<DefaultBase> get() = state

    /** Held until the screen collects it: the effect that sends it reaches the screen first. */
    @JvmField
    val events = Channel<SealedBase>(Channel.BUFFERED)

    val navigation: Flow<SealedBase> get() = events.receiveAsFlow()

    init {
        viewModelScope.launch { UserIdCheckSuspend(this@VerificationHostViewModel).run() }
    }
}
