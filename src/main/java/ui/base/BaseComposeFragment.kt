/*
 * Base for bottom-sheet dialog fragments whose whole view is a ComposeView rendering initContent;
 * onCreateView is final, so subclasses supply their UI through initContent. The event name
 * reported through EventNameProvider is screenName, null by default.
 */
package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.analytics.params.EventNameProvider

abstract class BaseComposeFragment : InjectableDialogFragment(), EventNameProvider {

    /** The screen's name for analytics; null leaves the screen unnamed. */
    open val screenName: String? = null

    override fun eventName(): String? = screenName

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireContext throws if the fragment is not attached when the view is created.
        return ComposeView(requireContext()).apply {
            setContent { initContent() }
        }
    }

    @Composable
    abstract fun initContent()

}
