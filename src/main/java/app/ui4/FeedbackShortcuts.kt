package app.ui4

import app.dialog.ResMessage
import app.dialog.Severity
import app.dialog.TextMessage
import app.session.SelectionListener

/** An error whose only text is the given string resource, shown without haptic feedback. */
fun SelectionListener.showErrorCode(code: Int) {
    getSelectionState().show(ResMessage(code, null, Severity.ERROR, false))
}

/** An error whose only text is the given message, shown without haptic feedback. */
fun SelectionListener.showErrorText(text: String) {
    showErrorText(text, null, false)
}

/** A success message given as text (a server's message), with an optional title. */
fun SelectionListener.showSuccess(text: String, title: String?, silent: Boolean) {
    getSelectionState().show(TextMessage(title, text, Severity.SUCCESS, silent))
}
