package app.verification.ui2

import androidx.fragment.app.Fragment
import app.ui4.showNetworkError

/** The no-connection message over the screen, under the name the event handler shows it by. */
internal fun Fragment.showConnectionError() = showNetworkError()
