/*
 * Stand-in for Firebase Messaging's token sync task (library-internal): SystemEventReceiver kind 3
 * waits for connectivity, then runs the sync again and unregisters from the messaging context.
 */
package common

import android.content.Context
import android.net.ConnectivityManager

class SyncTask(@JvmField val messaging: Any?, @JvmField val context: Context, private val sync: Runnable) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    companion object {
        /** Runs the task's sync after the delay, in seconds. */
        @JvmStatic
        fun enqueue(task: SyncTask, delaySeconds: Long) {
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(task.sync, delaySeconds * 1000)
        }
    }
}
