/*
 * Inflates the feature-flags screen's layout and wraps it in a FragmentFeatureFlagsBinding. The
 * shared instance exposes this as a three-argument function, so it can be passed wherever an
 * inflate function is expected. Inflation itself never attaches the view. The root is added to the
 * parent afterwards only when asked, and then the required RecyclerView is looked up.
 */
package app.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.velravik.wallet.databinding.FragmentFeatureFlagsBinding

/** Function reference to the inflate method of [FragmentFeatureFlagsBinding]. */
class FeatureFlagsInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : (LayoutInflater, ViewGroup?, Boolean) -> FragmentFeatureFlagsBinding {
    companion object {
        @JvmField
        val instance = FeatureFlagsInflater(3, FragmentFeatureFlagsBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/velravik/wallet/databinding/FragmentFeatureFlagsBinding;", 0)
    }

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentFeatureFlagsBinding {
        val inflater = p1
        // The parent is used here only for layout parameters. When p3 is true, p2 must be
        // non-null, or the !! below throws.
        val root = inflater.inflate(2131558525, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // The binding cannot be built without this list view, so a layout lacking it throws with
        // the id's resource name. The root must also be a ConstraintLayout, or the cast below
        // fails.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, 2131363235)
        if (recyclerView == null) {
            val resourceName = root.resources.getResourceName(2131363235)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FragmentFeatureFlagsBinding(root as ConstraintLayout, recyclerView)
    }
}
