/*
 * Navigation action to the web view. It passes the url string under the key "url" in a fresh
 * Bundle on each read.
 */
package app.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

data class ActionToWebView(
        val url: String
) : NavDirections {
    override val actionId: Int get() = R.id.actionToWebView

    override val arguments: Bundle get() = Bundle().apply {
        putString("url", this@ActionToWebView.url)
    }

    override fun toString(): String {
        return "ActionToWebView(url=" + url + ")"
    }
}
