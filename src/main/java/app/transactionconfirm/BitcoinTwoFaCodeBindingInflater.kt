/*
 * Inflates the 2FA code layout and binds its required child views into a PinEntryBinding. Each
 * child is looked up by resource id inside the success branch of the previous lookup, and
 * missingId is set to the id about to be looked up. When a lookup returns null, control drops out
 * of the nested ifs to a throw that names that id's resource. The progress footer is an included
 * layout with its own tracker, missingProgressId. The object is itself a function of inflater,
 * parent and attach flag, which is how the fragment hands it to ViewBindingScreen.
 */
package app.transactionconfirm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ProgressBinding
import app.ui.binding2.PinEntryBinding
import androidx.viewbinding.ViewBindings as ViewBindingLookup
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.designsystem.widget.pin.CodeInputView

/** Inflates the 2FA code screen and binds its required child views. */
object BitcoinTwoFaCodeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PinEntryBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PinEntryBinding {
        // The layout is always inflated with attach false, so inflate returns the layout's own
        // root rather than the parent; that root is what gets cast and bound below.
        val view = inflater.inflate(2131558557, parent, false)
        if (attachToParent) {
            // Attaching is done by hand, and only on request. Passing true with a null parent
            // fails here on the !! before any view is bound.
            parent!!.addView(view)
        }
        // Set before each lookup so that, if this one fails, the throw at the end reports this id
        // rather than an earlier one.
        var missingId = 2131362099
        val primaryButton = ViewBindingLookup.findChildViewById(view, 2131362099) as AppCompatButton?
        if (primaryButton != null) {
            missingId = 2131362100
            val secondaryButton = ViewBindingLookup.findChildViewById(view, 2131362100) as AppCompatButton?
            if (secondaryButton != null) {
                missingId = 2131362215
                val codeInput = ViewBindingLookup.findChildViewById(view, 2131362215) as CodeInputView?
                if (codeInput != null) {
                    missingId = 2131362282
                    val keyboard = ViewBindingLookup.findChildViewById(view, 2131362282) as CustomNumericKeyboard?
                    if (keyboard != null) {
                        missingId = 2131362617
                        val progressView = ViewBindingLookup.findChildViewById<View>(view, 2131362617)
                        if (progressView != null) {
                            // Ids inside the included progress layout are resolved against that layout.
                            var missingProgressId = 2131362700
                            // Looked up against progressView, not the screen root, so only views
                            // inside the included footer match.
                            val icon = ViewBindingLookup.findChildViewById(progressView, 2131362700) as AppCompatImageView?
                            if (icon != null) {
                                // The included root must be a LinearLayout; any other root type
                                // fails this cast with a ClassCastException rather than the
                                // missing-view error.
                                val progressLayout = progressView as LinearLayout
                                missingProgressId = 2131363138
                                val progressBar = ViewBindingLookup.findChildViewById(progressView, 2131363138) as ProgressBar?
                                if (progressBar != null) {
                                    missingProgressId = 2131363976
                                    val progressText =
                                        ViewBindingLookup.findChildViewById(progressView, 2131363976) as AppCompatTextView?
                                    if (progressText != null) {
                                        val progress =
                                            ProgressBinding(progressLayout, icon, progressLayout, progressBar, progressText, 1)
                                        missingId = 2131362922
                                        val toolbar = ViewBindingLookup.findChildViewById(view, 2131362922) as MaterialToolbar?
                                        if (toolbar != null) {
                                            missingId = 2131363928
                                            val title = ViewBindingLookup.findChildViewById(view, 2131363928) as AppCompatTextView?
                                            if (title != null) {
                                                // The screen root must be a ConstraintLayout for
                                                // this cast; every other field here has already been
                                                // checked non-null.
                                                return PinEntryBinding(
                                                    view as ConstraintLayout, primaryButton, secondaryButton, codeInput,
                                                    keyboard, progress, toolbar, title,
                                                )
                                            }
                                        }
                                        // Reached when the toolbar or title is missing; by then
                                        // missingId holds whichever of the two failed.
                                        val resourceName = view.resources.getResourceName(missingId)
                                        throw NullPointerException("Missing required view with ID: " + resourceName)
                                    }
                                }
                            }
                            // Reached when any of the three footer children is missing; the name
                            // is resolved for missingProgressId, not missingId.
                            val resourceName = progressView.resources.getResourceName(missingProgressId)
                            throw NullPointerException("Missing required view with ID: " + resourceName)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Reached when a lookup before the footer fails: primary or secondary button, code input,
        // keyboard, or the footer itself.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
