package app.navigation.destinations

import deeplink.DeepLinkDestination

/**
 * The target url is nested as the value of the url query parameter.
 */
data class WebViewDestination(val url: String) : DeepLinkDestination(
    url = "velravik-app://webview?url=$url",
    parentTag = "webViewFragment"
)
