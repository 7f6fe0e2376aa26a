/*
 * Describes a web page to show, identified only by its URL string.
 */
package app.marketplace.offer

internal data class WebView(
    val url: String,
) : FragmentComponent
