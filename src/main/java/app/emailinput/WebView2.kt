/*
 * Effect that opens a page; toString labels it WebView.
 */
package app.emailinput

data class WebView2(val url: String) : EmailStateMarker {

    override fun toString(): String {
        return "WebView(url=$url)"
    }
}
