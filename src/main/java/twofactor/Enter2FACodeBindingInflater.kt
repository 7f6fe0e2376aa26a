/*
 * Inflates the enter-code layout and builds a FragmentEnter2faCodeBinding from it. Each required
 * child is looked up by ID in a fixed order: the left and right PIN buttons, then the code input,
 * the numeric keyboard, the progress layout, the toolbar and the title. The first view that is
 * missing stops the lookup and throws a NullPointerException naming that view's resource. The
 * object is itself a three-argument function, so it can be passed wherever a factory taking
 * inflater, container and attach flag is expected.
 */
package twofactor

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.ProgressBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.designsystem.widget.pin.CodeInputView
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentEnter2faCodeBinding

object Enter2FACodeBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> FragmentEnter2faCodeBinding {
    /**
     * Inflating with attach set to false and adding the root by hand afterwards means root is
     * always the layout's own top view rather than the container. LayoutInflater returns the
     * container when attaching, and the cast to ConstraintLayout at the end depends on getting the
     * layout's own view.
     */
    override operator fun invoke(inflater: LayoutInflater, container: ViewGroup, attachToParent: Boolean): FragmentEnter2faCodeBinding {
        val root = inflater.inflate(R.layout.fragment_enter_2fa_code, container, false)
        if (attachToParent) {
            // Attaching happens before any child lookup, so if a lookup then throws, the view has
            // already been added to the container.
            container.addView(root)
        }
        val view = root
        val buttonPinEntryLeft = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button_pin_entry_left)
        if (buttonPinEntryLeft == null) {
            // getResourceName turns the numeric ID into its readable resource name for the
            // message, and it runs only on this failure path.
            val missingId = view.resources.getResourceName(R.id.button_pin_entry_left)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        } else {
            val buttonPinEntryRight = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.button_pin_entry_right)
            if (buttonPinEntryRight == null) {
                val missingId = view.resources.getResourceName(R.id.button_pin_entry_right)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            } else {
                val pinEntryCodeView = ViewBindings.findChildViewById<CodeInputView>(view, R.id.pin_entry_code_view)
                if (pinEntryCodeView == null) {
                    val missingId = view.resources.getResourceName(R.id.pin_entry_code_view)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                } else {
                    val pinEntryCustomKeyboard = ViewBindings.findChildViewById<CustomNumericKeyboard>(view, R.id.pin_entry_custom_keyboard)
                    if (pinEntryCustomKeyboard == null) {
                        val missingId = view.resources.getResourceName(R.id.pin_entry_custom_keyboard)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    } else {
                        // The progress area is found as a plain View and then wrapped by
                        // ProgressBinding.bind, so the returned binding holds a nested binding
                        // rather than the view itself.
                        val progressLayout = ViewBindings.findChildViewById<View>(view, R.id.progress_layout)
                        if (progressLayout == null) {
                            val missingId = view.resources.getResourceName(R.id.progress_layout)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        }
                        val pinEntryProgressViewBinding = ProgressBinding.bind(progressLayout)
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                        if (toolbar == null) {
                            val missingId = view.resources.getResourceName(R.id.toolbar)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        } else {
                            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title)
                            if (title == null) {
                                val missingId = view.resources.getResourceName(R.id.title)
                                throw NullPointerException("Missing required view with ID: ".plus(missingId))
                            } else {
                                // The root is cast to ConstraintLayout only after every child is
                                // found. A layout with a different root type would throw
                                // ClassCastException here instead of the NullPointerException used
                                // for missing children.
                                return FragmentEnter2faCodeBinding(view as ConstraintLayout, buttonPinEntryLeft, buttonPinEntryRight, pinEntryCodeView, pinEntryCustomKeyboard, pinEntryProgressViewBinding, toolbar, title)
                            }
                        }
                    }
                }
            }
        }
    }
}
