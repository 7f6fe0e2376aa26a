package hedging.convert

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.session.SelectionListener
import app.ui4.showNetworkError

/* The messages the screens' observers show, under the names they call them by. */

/** The no-connection message. */
internal fun Fragment.showNoConnection() = showNetworkError()

/** A success message over the screen, or a toast where the screen has no message host. */
internal fun Fragment.showSnackbar(messageRes: Int, subtitleRes: Int?, withHapticFeedback: Boolean) {
    val listener = this as? SelectionListener
    if (listener != null) {
        listener.showMessage(messageRes, subtitleRes, withHapticFeedback)
    } else {
        Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }
}
