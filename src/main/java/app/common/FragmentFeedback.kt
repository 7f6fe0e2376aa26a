package app.common

import androidx.fragment.app.Fragment
import app.session.SelectionListener
import app.ui4.showNotice

/** Leaves the screen through the activity's back dispatcher, so an enabled back callback runs first. */
fun Fragment.goBack() = requireActivity().onBackPressedDispatcher.onBackPressed()

/** Shows the text [message] under the fixed error title. */
fun SelectionListener.showErrorText(message: Int) = showNotice(message)
