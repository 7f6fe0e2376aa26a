/*
 * Navigation target that opens a WebViewFragment on the given url. Its tag is the class name,
 * which all instances share.
 */
package app.screens

import androidx.fragment.app.Fragment
import com.velravik.coreapplication.webview.WebViewFragment
import app.navigation.FragmentSpec

data class OfferSearchWebScreen(
    private val url: String
) : FragmentSpec {

    override fun createFragment(): Fragment {
        return WebViewFragment().apply {
            this.url = this@OfferSearchWebScreen.url
        }
    }

    override fun fragmentTag(): String = this.javaClass.name
}
