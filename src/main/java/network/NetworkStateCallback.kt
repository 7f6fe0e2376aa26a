package network

import android.net.ConnectivityManager
import android.net.Network
import app.dialog.ResMessage
import app.dialog.Severity
import com.velravik.wallet.R
import kotlin.jvm.internal.Ref

/**
 * [NetworkStateCallback] posts a status message when a network is restored or the last network
 * is lost.
 */
class NetworkStateCallback(

    private val networkCount: Ref.IntRef,
    private val notifier: StatusEventSink,
    private val connectivityManager: ConnectivityManager,
    private val initialized: Ref.BooleanRef,

    ) : ConnectivityManager.NetworkCallback() {

    // ============================================================================================
    // ConnectivityManager.NetworkCallback | Overrides
    // ============================================================================================
    override fun onAvailable(network: Network) {
        // The count is re-read from ConnectivityManager on every callback, not incremented, so it
        // always matches the system's current network list.
        super.onAvailable(network)

        // Update the network count
        if (networkCount.element != connectivityManager.allNetworks.size)
            networkCount.element = connectivityManager.allNetworks.size

        // The first onAvailable after registration only sets the flag; without it, registering
        // would post a "restored" message. The flag is held in a Ref so the caller sees it too.
        if (!initialized.element) {// Ignore the first callback

            // Mark as initialized
            initialized.element = true
            return

        } else {// Show notifier

            // Notify about network being restored
            if (networkCount.element == 1)
                // Posted only when exactly one network exists, the step from none to one; gaining
                // a second network posts nothing.
                notifier.events.send(
                    element = ResMessage(
                        titleRes = R.string.dialog_network_restored_title,
                        subtitleRes = R.string.dialog_network_restored_message,
                        type = Severity.SUCCESS,
                        isWithHapticFeedback = true
                    )
                )
        }
    }

    override fun onLost(network: Network) {
        super.onLost(network)

        // Update the network count
        if (networkCount.element != connectivityManager.allNetworks.size)
            networkCount.element = connectivityManager.allNetworks.size

        // Notify about network being lost
        if (networkCount.element == 0)
            // Posted only when no network remains; losing one of several is silent.
            notifier.events.send(
                element = ResMessage(
                    titleRes = R.string.dialog_network_lost_title,
                    subtitleRes = R.string.dialog_network_lost_message,
                    type = Severity.WARNING,
                    isWithHapticFeedback = true
                )
            )
    }

}
