package app.ui4

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.dialog.ResMessage
import app.dialog.Severity
import app.session.SelectionListener
import com.velravik.wallet.R

/**
 * Shows the no-connection error over the screen through the activity's message host, the way the
 * other message helpers of this package do; a fragment without a host gets it as a toast.
 */
fun Fragment.showNetworkError(subtitleRes: Int? = null, withHapticFeedback: Boolean = true) {
    val host = (this as? SelectionListener)?.getSelectionState()
    if (host != null) {
        host.show(ResMessage(R.string.internet_connection_error, subtitleRes, Severity.ERROR, withHapticFeedback))
    } else {
        Toast.makeText(requireContext(), R.string.internet_connection_error, Toast.LENGTH_SHORT).show()
    }
}
