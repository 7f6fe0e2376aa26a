/*
 * A navigation event carrying URL data; toString prints it as WebView(urlData=...).
 */
package app.offer.viewmodel

import com.velravik.core.common.OpenUrlData

data class WebViewEvent(
    val urlData: OpenUrlData
) : TradesNavEvent() {
    override fun toString(): String = "WebView(urlData=$urlData)"
}
