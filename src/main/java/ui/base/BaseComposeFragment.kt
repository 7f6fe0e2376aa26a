package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.analytics.params.EventNameProvider

abstract class BaseComposeFragment : InjectableDialogFragment(), EventNameProvider {

    /**
     * Final: subclasses supply UI only through initContent, hosted in a new ComposeView per view
     * creation.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent { initContent() }
        }
    }

    @Composable
    abstract fun initContent()

}
