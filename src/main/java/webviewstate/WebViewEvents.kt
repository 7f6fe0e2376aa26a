package webviewstate

import app.webview.FingerprintStatus
import app.webview.WebViewCommand

/** A web view event that moves away from the page. */
typealias WebViewNavigationEvent = FingerprintStatus

/** Back: through the page history first, then out of the screen. */
object NavigateBack : FingerprintStatus()

/** A page that could not be loaded, shown as the matching message. */
sealed class WebViewError : WebViewCommand() {
    object NO_CONNECTION : WebViewError()

    object UNEXPECTED : WebViewError()
}
