/*
 * Inflates the send-out host layout, attaches it to the parent only when asked, and wraps its root
 * in a ContainerBinding. Inflation throws a NullPointerException when the layout has no child with
 * the container ID.
 */
package app.wallet.events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding2.ContainerBinding
import app.ui.components2.ComposeSections2

object SendoutHostInflater : (LayoutInflater, ViewGroup, Boolean) -> ContainerBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ContainerBinding {
        val root = inflater.inflate(R.layout.fragment_sendout_host, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }

        val container = ComposeSections2.findChildViewById(root, R.id.container) as FrameLayout?
                    ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.container)))
        // The root itself must be a FrameLayout, or this cast throws.
        return ContainerBinding(
            root as FrameLayout
        )
    }
}
