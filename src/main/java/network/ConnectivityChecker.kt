package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network, for screens that check before sending a
 * request.
 */
class ConnectivityChecker(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
