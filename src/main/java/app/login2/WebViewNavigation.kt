/*
 * Account state carrying a URL to open in a web view; printed as WebView.
 */
package app.login2

data class WebViewNavigation(
    val url: String,
) : AccountState {
    override fun toString(): String = "WebView(url=$url)"
}
