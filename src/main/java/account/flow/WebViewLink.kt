/*
 * Carries a URL as an ActionStep, printed with the label WebView.
 */
package account.flow

data class WebViewLink(
    val url: String
) : ActionStep {
    override fun toString(): String = "WebView(url=$url)"
}
