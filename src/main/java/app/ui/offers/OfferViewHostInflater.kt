/*
 * Builds the offer view binding from the offer_view_host layout, as a function object usable
 * wherever an (inflater, parent, attach) binding factory is expected.
 */
package app.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.velravik.featuremarketplace.databinding.FragmentOfferViewBinding as FrameBinding

import com.velravik.featuremarketplace.R

object OfferViewHostInflater : (LayoutInflater, ViewGroup, Boolean) -> FrameBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FrameBinding {
        // Inflated without attaching so the root view itself is returned; it is added to the
        // parent by hand when requested.
        val layout = inflater.inflate(R.layout.offer_view_host, parent, false)
        if (attachToParent) parent.addView(layout)
        if (layout == null) throw NullPointerException("rootView")
        // The layout root must be a FrameLayout, or this cast throws.
        return FrameBinding(layout as FrameLayout)
    }
}
