/*
 * Packages the success arguments as a navigation spec. createFragment makes a new
 * SelriRoSuccessFragment and assigns it the args held by this spec.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.flow.suspend.SelriRoSuccessFragment
import app.navigation.FragmentSpec
import com.velravik.navigation.args.SelriRoSuccessArgs

data class SuccessScreen(
    val args: SelriRoSuccessArgs
) : FragmentSpec {
    override fun createFragment(): Fragment {
        return SelriRoSuccessFragment().apply {
            this.args = this@SuccessScreen.args
        }
    }

    override fun fragmentClassName(): String = SuccessScreen::class.java.name
}
