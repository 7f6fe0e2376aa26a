/*
 * Stand-in for Glide's default connectivity monitor: Glide 4.16 is served, but its
 * DefaultConnectivityMonitor is package-private and RequestManager's connectivity listener is
 * private. SystemEventReceiver kind 0 updates isConnected from the connectivity broadcast and
 * restarts the listener's requests when the network comes back.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityMonitor(@JvmField val listener: Listener) {
    @JvmField
    var isConnected: Boolean = false

    /** The request manager (c) whose paused requests restart on reconnection. */
    class Listener(@JvmField val c: Any, private val restart: Runnable) {
        fun restartRequests() = restart.run()
    }

    companion object {
        @JvmStatic
        fun checkConnected(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
