/*
 * Builds a FragmentVerifyUploadedVideoBinding by inflating a layout and resolving each required
 * child view by id, and stops as soon as one is absent. invoke inflates without attaching, adds
 * the root to the container if asked, then checks fourteen child views in a fixed order through
 * nested null checks. Only eight of those views, plus the root, go into the binding, but all
 * fourteen must be present. When a view is missing, the chain ends and the id recorded last
 * becomes the resource name in the thrown exception.
 */
package app.verification.video2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.databinding.FragmentVerifyUploadedVideoBinding
import app.ui.components2.ComposeSections2 as ViewFinder
import kotlin.jvm.internal.FunctionReferenceImpl

object VerifyUploadedVideoBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifyUploadedVideoBinding {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentVerifyUploadedVideoBinding {
        // Passing false here means the view is never attached by inflate; any attaching happens
        // only in the next step.
        val rootView = layoutInflater.inflate(2131558587, container, false)
        // With attachToParent true, the container must be non-null, or the !! throws
        // NullPointerException before any lookup runs.
        if (attachToParent) container!!.addView(rootView)
        // Views are looked up in turn; when one is missing, missingId holds its id.
        var missingId = 2131362130
        // Each result is cast to a nullable view type, so an absent view yields null and skips
        // every later lookup. A view of another class throws ClassCastException instead.
        val firstButton = ViewFinder.findChildViewById(rootView, 2131362130) as AppCompatButton?
        if (firstButton != null) {
            missingId = 2131362131
            val secondButton = ViewFinder.findChildViewById(rootView, 2131362131) as AppCompatButton?
            if (secondButton != null) {
                missingId = 2131362159
                val firstCheckBox = ViewFinder.findChildViewById(rootView, 2131362159) as CheckBox?
                if (firstCheckBox != null) {
                    missingId = 2131362160
                    val secondCheckBox = ViewFinder.findChildViewById(rootView, 2131362160) as CheckBox?
                    if (secondCheckBox != null) {
                        missingId = 2131362265
                        // This view and the next three are only checked for presence; no reference
                        // to them is kept for the binding.
                        if ((ViewFinder.findChildViewById(rootView, 2131362265) as ConstraintLayout?) != null) {
                            missingId = 2131362510
                            if ((ViewFinder.findChildViewById(rootView, 2131362510) as LinearLayout?) != null) {
                                missingId = 2131362716
                                if ((ViewFinder.findChildViewById(rootView, 2131362716) as ImageView?) != null) {
                                    missingId = 2131363526
                                    if ((ViewFinder.findChildViewById(rootView, 2131363526) as ScrollView?) != null) {
                                        missingId = 2131363654
                                        val toolbar = ViewFinder.findChildViewById(rootView, 2131363654) as MaterialToolbar?
                                        if (toolbar != null) {
                                            missingId = 2131364052
                                            val firstTextView = ViewFinder.findChildViewById(rootView, 2131364052) as TextView?
                                            if (firstTextView != null) {
                                                missingId = 2131364053
                                                // Checked for presence only, as is the fifth text
                                                // view below; neither is passed to the binding.
                                                if ((ViewFinder.findChildViewById(rootView, 2131364053) as TextView?) != null) {
                                                    missingId = 2131364054
                                                    val thirdTextView = ViewFinder.findChildViewById(rootView, 2131364054) as TextView?
                                                    if (thirdTextView != null) {
                                                        missingId = 2131364055
                                                        val fourthTextView = ViewFinder.findChildViewById(rootView, 2131364055) as TextView?
                                                        if (fourthTextView != null) {
                                                            missingId = 2131364056
                                                            if ((ViewFinder.findChildViewById(rootView, 2131364056) as TextView?) != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // Casting the root to ConstraintLayout throws
                                                                // ClassCastException if the inflated root is another
                                                                // type.
                                                                return FragmentVerifyUploadedVideoBinding(
                                                                    rootView as ConstraintLayout,
                                                                    firstButton,
                                                                    secondButton,
                                                                    firstCheckBox,
                                                                    secondCheckBox,
                                                                    toolbar,
                                                                    firstTextView,
                                                                    thirdTextView,
                                                                    fourthTextView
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
        // missingId still holds the id set just before the failed lookup. For example, if the
        // first check box is absent, it names that check box, and getResourceName turns it into
        // readable text for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
