package app.biometric

import app.auth.unlock.UnlockState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The session store as the graph hands it out.
 */
interface BiometricSource {
    val sessionState: MutableStateFlow<UnlockState>

    suspend fun isAuthenticated(): Boolean

    suspend fun clear()

    /** When the app last went to the background, in elapsedRealtime; 0 once checked. */
    var lastActivityTime: Long

    suspend fun clearIfExpired()
}
