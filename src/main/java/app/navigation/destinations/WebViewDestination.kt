/*
 * Wraps any URL as the url parameter of a webview deep link, URL-encoded as UTF-8 so its own query
 * survives.
 */
package app.navigation.destinations

import deeplink.DeepLinkDestination
import java.net.URLEncoder

data class WebViewDestination(val url: String) : DeepLinkDestination(
    url = "velravik-app://webview?url=${URLEncoder.encode(url, "UTF-8")}",
    parentTag = "webViewFragment"
)
