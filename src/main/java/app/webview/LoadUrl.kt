/*
 * Web view command holding only a url, emitted when no token applies.
 */
package app.webview

data class LoadUrl(val url: String) : WebViewCommand()
