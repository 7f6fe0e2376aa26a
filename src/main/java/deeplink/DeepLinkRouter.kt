package deeplink

import app.deeplink.DeepLinkParser
import app.ui4.BundleCompat

/**
 * Keeps the deep link parsed from the activity's latest intent until the presenter dispatches it.
 */
class DeepLinkRouter(val handler: Handler) {

    @Volatile
    var pendingDeepLink: BundleCompat? = null

    /**
     * The parser for an intent that carries a "deepLink" extra, and the one for any other intent.
     */
    class Handler(val extraParser: DeepLinkParser, val intentParser: DeepLinkParser)
}
