package helpers

import androidx.fragment.app.Fragment

/** An error message over this screen, or a toast where it has no message host. */
fun Fragment.showError(messageRes: Int) = extensions.showError(this, messageRes)
