/*
 * Carries a URL as a CreateAccountAction, not an ActionStep, and is also printed with the label
 * WebView.
 */
package account.flow

data class WebViewUrl(val url: String) : CreateAccountAction {
    override fun toString(): String = "WebView(url=$url)"
}
