/*
 * Stand-in for a device-data library's logger (library-internal).
 */
package device

import android.util.Log

object Logs {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}
