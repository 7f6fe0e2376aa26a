/*
 * Returns a function reference that inflates a layout by resource ID and binds four required
 * children to a view binding. If any of them is missing, it reports the first one by resource
 * name.
 */
package resetpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.wallet.databinding.FragmentSuccessBinding

@Suppress("FunctionName")
fun SuccessBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, FragmentSuccessBinding> {
    return ::inflateSuccess
}

// Inflates the layout and binds its required child views, failing on the first one that is missing.
private fun inflateSuccess(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
): FragmentSuccessBinding {
    // The view is attached by hand only when attachToParent is true, because inflate itself is
    // never asked to attach.
    val view = inflater.inflate(2131558565, parent, false)
    if (attachToParent) {
        parent.addView(view)
    }
    // id is reassigned before each lookup, so a null result that exits the labeled block leaves it
    // naming the missing child.
    var id = 2131362109
    run missingId@{
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@missingId
        id = 2131362701
        val image = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missingId
        id = 2131363977
        val textView1 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
        id = 2131363978
        val textView2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@missingId
        // Reached only when all four children exist; the root must be a ConstraintLayout or the
        // cast throws.
        return FragmentSuccessBinding(view as ConstraintLayout, button, image, textView1, textView2)
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
