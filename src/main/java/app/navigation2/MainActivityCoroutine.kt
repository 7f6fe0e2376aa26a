/*
 * Suspend callback that clears the security manager if it has expired, then has the activity show
 * the unlock screen if needed, in that order.
 */
package app.navigation2

import com.velravik.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope

class MainActivityCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.securityManager.clearIfExpired()
        activity.showUnlockIfNeeded(activity)
    }
}
