package accountstatus

/** Leaves the account status screen. */
object CloseAccountStatus : AccountStatusNavigation()

/** Opens a page in the web view, under the name the screen's observer gives it. */
internal typealias OpenWebView = WebViewDestination
