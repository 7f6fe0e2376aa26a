/*
 * Returns a function reference that inflates a layout by resource ID and builds a view binding
 * from its children. If a required child is missing, it fails with that child's resource name.
 */
package resetpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.ChipGroup
import com.velravik.designsystem.widget.VelravikEditText
import com.velravik.designsystem.widget.chips.ChipItemView
import com.velravik.wallet.databinding.FragmentCreateNewPasswordBinding

@Suppress("FunctionName")
fun CreateNewPasswordBindingInflater(): Function3<LayoutInflater, ViewGroup, Boolean, FragmentCreateNewPasswordBinding> {
    return ::inflateCreateNewPassword
}

// Inflates the layout and binds its required child views, failing on the first one that is missing.
private fun inflateCreateNewPassword(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
): FragmentCreateNewPasswordBinding {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters,
    // and the view is added by hand when attachToParent is true.
    val view = inflater.inflate(2131558521, parent, false)
    if (attachToParent) {
        parent.addView(view)
    }
    // id is reassigned before each lookup, so after a failed lookup exits the block it still names
    // the missing view.
    var id = 2131361829
    // A null lookup returns from this labeled block only and falls through to the error below.
    // Reaching the end returns the binding from the whole function.
    run missingId@{
        // This view, the ChipGroup and the final TextView are only checked for presence; none of
        // them is passed to the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) == null) return@missingId
        id = 2131362034
        val button = ViewBindings.findChildViewById<AppCompatButton>(view, id) ?: return@missingId
        id = 2131362198
        if (ViewBindings.findChildViewById<ChipGroup>(view, id) == null) return@missingId
        id = 2131362202
        val chip1 = ViewBindings.findChildViewById<ChipItemView>(view, id) ?: return@missingId
        id = 2131362203
        val chip2 = ViewBindings.findChildViewById<ChipItemView>(view, id) ?: return@missingId
        id = 2131362204
        val chip3 = ViewBindings.findChildViewById<ChipItemView>(view, id) ?: return@missingId
        id = 2131362205
        val chip4 = ViewBindings.findChildViewById<ChipItemView>(view, id) ?: return@missingId
        id = 2131362206
        val chip5 = ViewBindings.findChildViewById<ChipItemView>(view, id) ?: return@missingId
        id = 2131362450
        val editText = ViewBindings.findChildViewById<VelravikEditText>(view, id) ?: return@missingId
        id = 2131362868
        val card = ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: return@missingId
        id = 2131363571
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@missingId
        id = 2131363845
        if (ViewBindings.findChildViewById<TextView>(view, id) == null) return@missingId
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException here.
        return FragmentCreateNewPasswordBinding(
            view as ConstraintLayout, button, chip1, chip2, chip3, chip4, chip5, editText, card, toolbar
        )
    }
    // getResourceName turns the numeric ID into its resource name for the message; it throws if no
    // resource has that ID.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
}
