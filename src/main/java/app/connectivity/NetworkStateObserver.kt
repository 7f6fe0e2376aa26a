/*
 * Tracks connectivity by reacting to CONNECTIVITY_ACTION broadcasts and reading the network state
 * from ConnectivityManager with NetworkStates.readNetworkState. On the broadcast path the reading
 * is pushed through updateValue. readState returns the same reading on demand.
 */
package app.connectivity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor

class NetworkStateObserver(context: Context, dispatcher: TaskExecutor) :
    BroadcastStateObserver(context, dispatcher) {

    private val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onNetworkChanged(intent: Intent) {
        // Any other action is dropped, so only connectivity broadcasts can change the stored
        // value.
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        Logger.get().debug(NetworkStates.TAG, "Network broadcast received")
        updateValue(NetworkStates.readNetworkState(cm))
    }

    override fun readState(): Any? {
        return NetworkStates.readNetworkState(cm)
    }
}
