package weblink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Asks for a web page to be opened outside the app. */
class OpenWebLink(val url: String)

/** Opens each link it is handed in the browser, from the context it was given. */
class WebLinkDispatcher(private val context: Context) {
    fun dispatch(link: OpenWebLink) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))
    }
}

/** A screen's link opener: there is no dispatcher while the screen is not attached. */
class WebLinkHandler(private val fragment: Fragment) {
    val dispatcher: WebLinkDispatcher?
        get() = fragment.context?.let(::WebLinkDispatcher)
}
