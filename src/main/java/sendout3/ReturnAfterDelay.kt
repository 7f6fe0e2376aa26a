/*
 * Waits one second, then returns true regardless of the given Throwable.
 */
package sendout3

import kotlinx.coroutines.delay

internal class ReturnAfterDelay {
    suspend operator fun invoke(cause: Throwable): Boolean {
        delay(1000L)
        return true
    }
}
