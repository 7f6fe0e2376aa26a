/*
 * Ignores the given error, waits one second, then returns true.
 */
package sendout3

import kotlinx.coroutines.delay

internal object DelayCoroutine : suspend (Throwable) -> Boolean {
    override suspend operator fun invoke(throwable: Throwable): Boolean {
        delay(1000);
        return true;
    }
}
