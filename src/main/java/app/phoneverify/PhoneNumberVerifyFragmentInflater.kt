/*
 * Builds a PinEntryScreenBinding by inflating the PIN entry layout and resolving seven required
 * children in a fixed order. missingId always holds the id currently being sought. The first null
 * lookup skips every later check and reaches the single throw, whose message carries that id's
 * resource name.
 */
package app.phoneverify

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.PinEntryScreenBinding
import app.ui.binding.ProgressBinding
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.CustomNumericKeyboard
import com.velravik.designsystem.widget.pin.CodeInputView
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.components2.ComposeSections2 as ViewFinder

/** Inflates the phone number verify layout and fails with the id of the first required child view that is missing. */
internal object PhoneNumberVerifyFragmentInflater : Function3<Any?, Any?, Any?, PinEntryScreenBinding> {

    /**
     * The arguments are cast from Any?, so a caller passing the wrong types fails at the cast
     * before anything is inflated.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): PinEntryScreenBinding {
        val inflater = p1 as LayoutInflater
        val group = p2 as ViewGroup?
        val attachToParent = p3 as Boolean
        // The view is inflated unattached and added only when attachToParent is true. With a null
        // group, group!! throws NullPointerException.
        val view: View = inflater.inflate(2131558548, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        var missingId = 2131362078
        val primaryButton = ViewFinder.findChildView(view, 2131362078) as AppCompatButton?
        if (primaryButton != null) {
            missingId = 2131362079
            val secondaryButton = ViewFinder.findChildView(view, 2131362079) as AppCompatButton?
            if (secondaryButton != null) {
                missingId = 2131362214
                val codeInput = ViewFinder.findChildView(view, 2131362214) as CodeInputView?
                if (codeInput != null) {
                    missingId = 2131362281
                    val keyboard = ViewFinder.findChildView(view, 2131362281) as CustomNumericKeyboard?
                    if (keyboard != null) {
                        missingId = 2131362617
                        // The progress child is looked up untyped and wrapped through
                        // ProgressBinding.bind, so the binding holds a nested binding rather than
                        // the raw view.
                        val progressView = ViewFinder.findChildView(view, 2131362617)
                        if (progressView != null) {
                            val progress = ProgressBinding.bind(progressView)
                            missingId = 2131362918
                            val toolbar = ViewFinder.findChildView(view, 2131362918) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = 2131363884
                                val titleView = ViewFinder.findChildView(view, 2131363884) as AppCompatTextView?
                                if (titleView != null) {
                                    // The root must be a ConstraintLayout, or the cast throws
                                    // after all the children were found.
                                    return PinEntryScreenBinding(view as ConstraintLayout, primaryButton,
                                            secondaryButton, codeInput, keyboard, progress, toolbar, titleView)
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the resource rather than the number, for example package:id/entry.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
