/*
 * Wraps two-factor arguments as a navigation spec. Each createFragment call returns a new
 * SelriRo2FaFragment holding the same args object.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.actions.SelriRo2FaFragment
import app.navigation.FragmentSpec
import com.velravik.navigation.args.SelriRo2FaArgs

data class TwoFaScreen(
    val args: SelriRo2FaArgs
): FragmentSpec {

    override fun createFragment(): Fragment {
        return SelriRo2FaFragment().apply {
            // Without the label, args would assign the fragment's own property to itself.
            this.args = this@TwoFaScreen.args
        }
    }

    /**
     * Returns the spec's class name, not SelriRo2FaFragment's.
     */
    override fun fragmentClassName(): String {
        return TwoFaScreen::class.java.name
    }
}
