/*
 * Carries a currency code and an optional username, and builds a SendoutFragment with both
 * assigned whenever createFragment is called.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import sendout4.SendoutFragment

data class SendScreenOld(
    val currencyCode: String,
    val username: String?
) : FragmentSpec {

    override fun createFragment(): Fragment {
        return SendoutFragment().apply {
            this.currencyCode = this@SendScreenOld.currencyCode
            this.username = this@SendScreenOld.username
        }
    }

    /**
     * Reports SendScreenOld's class name, which differs from SendScreen's even though the fields
     * match.
     */
    override fun fragmentClassName(): String = SendScreenOld::class.java.name
}
