/*
 * A navigation target that carries a URL. Its toString prints WebView(url=...).
 */
package accountstatus

internal data class WebViewDestination(val url: String) : AccountStatusNavigation() {
    override fun toString(): String = "WebView(url=$url)"
}
