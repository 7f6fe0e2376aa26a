/*
 * Carries a currency code and an optional username as a navigation spec, and creates a
 * SelriRoActivity fragment with both values assigned.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import sendout.SelriRoActivity

data class SendScreen(
    val currencyCode: String,
    val username: String?
) : FragmentSpec {

    override fun createFragment(): Fragment {
        return SelriRoActivity().apply {
            this.currencyCode = this@SendScreen.currencyCode
            // A null username is passed through unchanged.
            this.username = this@SendScreen.username
        }
    }

    override fun fragmentClassName(): String = SendScreen::class.java.name
}
