package hedgingui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding2.ContainerBinding
import com.velravik.featurewallet.R

/** Inflates the hedging host: a frame whose container view holds the hedging screens. */
object HedgingHostInflater : (LayoutInflater, ViewGroup?, Boolean) -> ContainerBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ContainerBinding {
        val root = inflater.inflate(R.layout.fragment_hedging_host, parent, false)
        if (attachToParent) {
            parent?.addView(root)
        }
        root.findViewById<FrameLayout>(R.id.container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.container))
        return ContainerBinding(root as FrameLayout)
    }
}
