package app.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState

/** Reading the active network's state for NetworkStateObserver. */
object NetworkStates {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    /** Connected, validated, metered and not roaming, as the active network is now. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun readNetworkState(cm: ConnectivityManager): NetworkState {
        val info = cm.activeNetworkInfo
        val isConnected = info != null && info.isConnected
        val isValidated = cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(cm)
        val isNotRoaming = info != null && !info.isRoaming
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
