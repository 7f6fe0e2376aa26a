/*
 * Web view command pairing a url with extra request headers, kept in insertion order.
 */
package app.webview

data class LoadUrlWithHeader(val url: String, val additionalHeaders: LinkedHashMap<String, String>) : WebViewCommand()
