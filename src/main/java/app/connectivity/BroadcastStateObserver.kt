package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * A StateObserver fed by a system broadcast: while it listens, a receiver registered with the
 * subclass's filter hands each broadcast to onNetworkChanged.
 */
abstract class BroadcastStateObserver(context: Context, dispatcher: TaskExecutor) : StateObserver(context, dispatcher) {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onNetworkChanged(intent)
        }
    }

    abstract fun createIntentFilter(): IntentFilter

    abstract fun onNetworkChanged(intent: Intent)

    override fun startListening() {
        appContext.registerReceiver(receiver, createIntentFilter())
    }

    override fun stopListening() {
        appContext.unregisterReceiver(receiver)
    }
}
