/*
 * Inflates the 2FA setup layout and builds a FragmentSetupTwoFactorBinding holding the toolbar,
 * progress bar, option list and title. Each required child is found by ID in turn, starting with
 * the separator. The first missing view aborts with a NullPointerException naming its resource.
 * The object is itself a three-argument function taking inflater, container and attach flag, so it
 * can be handed to code that expects such an inflate factory.
 */
package twofactor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.HorizontalDividerView
import com.velravik.wallet.R
import app.bindings.FragmentSetupTwoFactorBinding

/**
 * Function binds `FragmentSetupTwoFactorBinding` UI contents.
 */
object SetupTwoFactorBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentSetupTwoFactorBinding {
    /**
     * Inflating with attach set to false and adding the root by hand keeps root as the layout's
     * own top view, which the final ConstraintLayout cast needs. When attachToParent is true, the
     * view is added before the lookups, so it stays in the container even if a lookup then throws.
     */
    override operator fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): FragmentSetupTwoFactorBinding {
        val root = inflater.inflate(R.layout.fragment_setup_two_factor, container, false)
        if (attachToParent) {
            container.addView(root)
        }
        val view = root
        // The divider is required in the layout but not kept in the binding.
        val separator = ViewBindings.findChildViewById<HorizontalDividerView>(view, R.id.separator)
        if (separator == null) {
            val missingId = view.resources.getResourceName(R.id.separator)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            // The IDs differ from the binding's parameter names: setup_toolbar fills toolbar and
            // setup_title fills title.
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.setup_toolbar)
            if (toolbar == null) {
                val missingId = view.resources.getResourceName(R.id.setup_toolbar)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                if (progressBar == null) {
                    val missingId = view.resources.getResourceName(R.id.progress_bar)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                } else {
                    // list_content is the RecyclerView that the binding exposes as the option
                    // list.
                    val listContent = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list_content)
                    if (listContent == null) {
                        val missingId = view.resources.getResourceName(R.id.list_content)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    } else {
                        val title = ViewBindings.findChildViewById<TextView>(view, R.id.setup_title)
                        if (title == null) {
                            val missingId = view.resources.getResourceName(R.id.setup_title)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        } else {
                            // The cast runs only after all children are found, so a root of
                            // another type fails here with ClassCastException instead of
                            // NullPointerException.
                            return FragmentSetupTwoFactorBinding(view as ConstraintLayout, toolbar, progressBar, listContent, title)
                        }
                    }
                }
            }
        }
    }
}
