/*
 * Inflates the samples screen layout and builds a SamplesBinding from its root and three required
 * children: a back button, a tab bar and a photo pager. It has the inflater, parent and attach
 * signature so it can be passed as a function, with instance as the shared object. A missing child
 * fails at once with a NullPointerException that names the resource.
 */
package app.verification.samples

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.bindings.SamplesBinding
import com.google.android.material.tabs.TabLayout

class SamplesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> SamplesBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): SamplesBinding {
        // Inflates with attachToRoot false and adds the view afterwards only when attach is true;
        // attach true with a null container throws at the !!.
        val view = inflater.inflate(2131558580, container, false)
        if (attach) container!!.addView(view)
        // Looks only inside the inflated view, so the IDs must belong to this layout.
        val btnBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131362695)
        if (btnBack == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131362695)}")
        }
        val tabs = ViewBindings.findChildViewById<TabLayout>(view, 2131363617)
        if (tabs == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131363617)}")
        }
        val vpPhoto = ViewBindings.findChildViewById<ViewPager2>(view, 2131364149)
        if (vpPhoto == null) {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(2131364149)}")
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return SamplesBinding(view as ConstraintLayout, btnBack, tabs, vpPhoto)
    }

    companion object {
        val instance = SamplesBindingInflater()
    }
}
