/*
 * Inflates the address details layout and builds its view binding, requiring every listed child
 * view to be present. The layout is inflated unattached and then optionally added to the parent,
 * after which the children are looked up one at a time in a fixed order. Each lookup is guarded by
 * the one before it, so the first absent view ends the chain and its id becomes the resource name
 * in the error. Some of the checked views are only tested for presence and are not passed to the
 * binding.
 */
package app.addressdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import app.bindings.FragmentAddressDetailsBinding
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView

/** Function reference to `FragmentAddressDetailsBinding.inflate(LayoutInflater, ViewGroup, Boolean)`. */
internal object FragmentAddressDetailsBindingInflater :
    (LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentAddressDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: android.view.ViewGroup?,
        attachToParent: Boolean,
    ): FragmentAddressDetailsBinding {
        // Inflating with false and adding the view by hand below keeps the return value the
        // inflated layout itself rather than the parent; asking to attach with a null parent fails
        // at the non-null assertion.
        val root = inflater.inflate(2131558506, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // Required children are looked up in turn; the id of the first missing one is reported.
        var missingId = 2131362017
        val imageButton = ViewBindings.findChildViewById<AppCompatImageButton>(root, 2131362017)
        if (imageButton != null) {
            // Setting missingId before each lookup rather than after is what makes the reported id
            // the one that failed; moving an assignment after its check would report the previous
            // view instead.
            missingId = 2131362082
            val button = ViewBindings.findChildViewById<AppCompatButton>(root, 2131362082)
            if (button != null) {
                missingId = 2131362220
                val container = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362220)
                if (container != null) {
                    missingId = 2131362439
                    val firstDetailView = ViewBindings.findChildViewById<EnterVerificationDetailView>(root, 2131362439)
                    if (firstDetailView != null) {
                        missingId = 2131362440
                        val secondDetailView = ViewBindings.findChildViewById<EnterVerificationDetailView>(root, 2131362440)
                        if (secondDetailView != null) {
                            missingId = 2131362441
                            val thirdDetailView = ViewBindings.findChildViewById<EnterVerificationDetailView>(root, 2131362441)
                            if (thirdDetailView != null) {
                                missingId = 2131362442
                                val fourthDetailView = ViewBindings.findChildViewById<EnterVerificationDetailView>(root, 2131362442)
                                if (fourthDetailView != null) {
                                    missingId = 2131362443
                                    val fifthDetailView = ViewBindings.findChildViewById<EnterVerificationDetailView>(root, 2131362443)
                                    if (fifthDetailView != null) {
                                        missingId = 2131363016
                                        // The scroll view must exist but is not stored in the
                                        // binding.
                                        if (ViewBindings.findChildViewById<NestedScrollView>(root, 2131363016) != null) {
                                            missingId = 2131363077
                                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(root, 2131363077)
                                            if (progressBar != null) {
                                                missingId = 2131363643
                                                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, 2131363643)
                                                if (toolbar != null) {
                                                    missingId = 2131363695
                                                    // Both text views are likewise only checked for
                                                    // presence and are not stored.
                                                    if (ViewBindings.findChildViewById<TextView>(root, 2131363695) != null) {
                                                        missingId = 2131363696
                                                        if (ViewBindings.findChildViewById<TextView>(root, 2131363696) != null) {
                                                            missingId = 2131364101
                                                            val childView = ViewBindings.findChildViewById<View>(root, 2131364101)
                                                            if (childView != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // whose top view has another type fails here with a
                                                                // ClassCastException even when every child was
                                                                // found.
                                                                return FragmentAddressDetailsBinding(
                                                                    root as ConstraintLayout,
                                                                    imageButton,
                                                                    button,
                                                                    container,
                                                                    firstDetailView,
                                                                    secondDetailView,
                                                                    thirdDetailView,
                                                                    fourthDetailView,
                                                                    fifthDetailView,
                                                                    progressBar,
                                                                    toolbar,
                                                                    childView,
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the id into its resource
        // name for the message, and throws on its own if the id is not a known resource.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
