/*
 * Form state that targets a web view with the given URL data.
 */
package app.giftcard

import com.velravik.core.common.OpenUrlData

data class WebViewDestination(
        val urlData: OpenUrlData
) : FormState() {
    override fun toString(): String = "WebView(urlData=$urlData)"
}
