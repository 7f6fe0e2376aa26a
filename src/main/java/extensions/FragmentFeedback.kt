package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.session.SelectionListener
import app.ui4.showNotice
import app.ui4.showTextMessage

/** An error message over the screen, or a toast where the screen has no message host. */
fun showError(fragment: Fragment, messageRes: Int) {
    val listener = fragment as? SelectionListener
    if (listener != null) {
        listener.showNotice(messageRes)
    } else {
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_SHORT).show()
    }
}

/**
 * A plain text message over the screen, or a toast where the screen has no message host; the
 * screens' handlers pass a null title and 6 for the options they leave at their defaults.
 */
fun showMessage(fragment: Fragment, text: String?, title: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val listener = fragment as? SelectionListener
    if (listener != null) {
        listener.showTextMessage(text.orEmpty(), title)
    } else {
        Toast.makeText(fragment.requireContext(), text.orEmpty(), Toast.LENGTH_SHORT).show()
    }
}
