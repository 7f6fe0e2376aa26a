package app.ui4

import android.view.View
import androidx.fragment.app.Fragment
import app.session.SelectionListener

/**
 * The message helpers of FeedbackUtils.kt under the static names that screens call them by, each
 * handing on to the helper of that file.
 */
object FeedbackUtils {

    @JvmStatic
    fun showNotice(listener: SelectionListener, message: Int) = listener.showNotice(message)

    /** The same notice as showNotice: the given message with the fixed error title. */
    @JvmStatic
    fun showError(listener: SelectionListener, message: Int) = listener.showNotice(message)

    @JvmStatic
    fun showErrorMessage(listener: SelectionListener, text: String) = listener.showTextMessage(text)

    @JvmStatic
    @JvmOverloads
    fun showTextMessage(listener: SelectionListener, text: String, title: String? = null) =
        listener.showTextMessage(text, title)

    /** A plain text message with no title, as the screens' event handlers show it. */
    @JvmStatic
    fun showMessage(listener: SelectionListener, text: String) = listener.showTextMessage(text, null)

    @JvmStatic
    fun showSuccess(listener: SelectionListener, messageRes: Int) = listener.showSuccess(messageRes, null, false)

    @JvmStatic
    fun showWarning(listener: SelectionListener, warningRes: Int?, silent: Boolean) =
        listener.showWarning(warningRes, silent)

    @JvmStatic
    fun showSuccess(listener: SelectionListener, messageRes: Int, alreadyShown: Int?, silent: Boolean) =
        listener.showSuccess(messageRes, alreadyShown, silent)

    @JvmStatic
    fun showErrorCode(listener: SelectionListener, code: Int, title: Int, silent: Boolean) =
        listener.showErrorCode(code, title, silent)

    @JvmStatic
    fun showErrorText(listener: SelectionListener, text: String, title: String?, silent: Boolean) =
        listener.showErrorText(text, title, silent)

    @JvmStatic
    fun showNetworkError(fragment: Fragment, subtitleRes: Int?, withHapticFeedback: Boolean) =
        fragment.showNetworkError(subtitleRes, withHapticFeedback)

    /** Shows the view only while the condition holds; otherwise it takes no space. */
    @JvmStatic
    fun showOnlyIf(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** bulletList as its restart lambda (ComposableUpdateScope, variant 15) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bulletList(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { app.ui4.bulletList(modifier) }

    /** emptyState as its restart lambda (ComposableUpdateScope, variant 16) calls it, with the Composer in hand. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun emptyState(modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.components2.composeIn(composer) { app.ui4.emptyState(modifier) }
}
