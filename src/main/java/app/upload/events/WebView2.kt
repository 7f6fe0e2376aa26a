/*
 * A VerificationEvent carrying a url; toString prints WebView(url=…) rather than the class name.
 */
package app.upload.events

data class WebView2(

    val url: String,
) : VerificationEvent() {

    override fun toString(): String {
        return "WebView(url=$url)"
    }
}
