/*
 * Wraps the confirmation arguments as a navigation spec. createFragment makes a fresh
 * SelriRoConfirmFragment and hands it the same args instance.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.convert.flow.SelriRoConfirmFragment
import app.navigation.FragmentSpec
import com.velravik.navigation.args.SelriRoConfirmArgs

data class ConfirmationScreen(
    val args: SelriRoConfirmArgs
) : FragmentSpec {

    override fun createFragment(): Fragment {
        return SelriRoConfirmFragment().apply {
            this.args = this@ConfirmationScreen.args
        }
    }

    /**
     * Yields the spec's own class name, not the fragment's.
     */
    override fun fragmentClassName(): String = ConfirmationScreen::class.java.name
}
