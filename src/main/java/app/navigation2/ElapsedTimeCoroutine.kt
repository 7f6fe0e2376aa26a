/*
 * Suspend callback that sets the security manager's last activity time to the current
 * SystemClock.elapsedRealtime value.
 */
package app.navigation2

import android.os.SystemClock
import com.velravik.wallet.MainActivity
import kotlinx.coroutines.CoroutineScope

class ElapsedTimeCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.securityManager.lastActivityTime = SystemClock.elapsedRealtime()
    }
}
