/*
 * Inflates the verification ID layout and builds its FragmentVerificationIdBinding, failing fast
 * when a required child view is missing. Each id is looked up in a fixed order inside a labelled
 * run block, and the id is stored in missingId first. When a lookup returns null, the early
 * return@lookup leaves missingId naming that id. Code after the block runs only on such a failure
 * and turns the id into a resource name for the exception, while on success the block returns the
 * binding directly.
 */
package app.verification4

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.designsystem.widget.RowView
import com.velravik.wallet.databinding.FragmentVerificationIdBinding
import com.velravik.wallet.feature.newverification.personal.EnterVerificationDetailView

/** Inflates the ID verification layout and binds its views. */
object VerificationIdBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerificationIdBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentVerificationIdBinding {
        // Inflating with attach set to false makes inflate return the inflated root rather than
        // the parent, while the parent still supplies layout parameters. Attaching, when asked
        // for, is done by hand in the next step.
        val view = inflater.inflate(2131558578, parent, false)
        if (attachToParent) {
            // A caller passing attachToParent as true must also pass a non-null parent, or this
            // throws a NullPointerException.
            parent!!.addView(view)
        }
        // Id of the view being looked up; names the missing one if a lookup fails.
        var missingId = 0
        // Lookups run in this order, so when several views are missing, only the first one reached
        // is reported.
        run lookup@{
            missingId = 2131361827
            // This view and a few others below are only checked for presence. Their results are
            // not kept, yet a missing one still ends the block and is reported like the rest.
            ViewBindings.findChildViewById<AppBarLayout>(view, missingId) ?: return@lookup
            missingId = 2131362086
            // Each return@lookup leaves only the run block, not invoke, so control falls through
            // to the exception below with missingId still set.
            val firstButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@lookup
            missingId = 2131362108
            val secondButton = ViewBindings.findChildViewById<AppCompatButton>(view, missingId) ?: return@lookup
            missingId = 2131362231
            val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@lookup
            missingId = 2131362439
            val firstDetailView =
                ViewBindings.findChildViewById<EnterVerificationDetailView>(view, missingId) ?: return@lookup
            missingId = 2131362440
            val secondDetailView =
                ViewBindings.findChildViewById<EnterVerificationDetailView>(view, missingId) ?: return@lookup
            missingId = 2131362441
            val thirdDetailView =
                ViewBindings.findChildViewById<EnterVerificationDetailView>(view, missingId) ?: return@lookup
            missingId = 2131362442
            val fourthDetailView =
                ViewBindings.findChildViewById<EnterVerificationDetailView>(view, missingId) ?: return@lookup
            missingId = 2131362443
            val fifthDetailView =
                ViewBindings.findChildViewById<EnterVerificationDetailView>(view, missingId) ?: return@lookup
            missingId = 2131362501
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@lookup
            missingId = 2131362763
            val firstLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131362776
            val secondLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131362780
            val thirdLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131362781
            val fourthLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@lookup
            missingId = 2131363017
            ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@lookup
            missingId = 2131363092
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, missingId) ?: return@lookup
            missingId = 2131363221
            // The eight row views and the two kept text views go into the binding, while the other
            // text views only have to exist.
            val firstRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363222
            val secondRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363226
            val thirdRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363227
            val fourthRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363228
            val fifthRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363229
            val sixthRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363230
            val seventhRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363234
            val eighthRowView = ViewBindings.findChildViewById<RowView>(view, missingId) ?: return@lookup
            missingId = 2131363647
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, missingId) ?: return@lookup
            missingId = 2131363693
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363694
            val firstTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363697
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363761
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363762
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363796
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@lookup
            missingId = 2131363805
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            missingId = 2131363806
            val secondTextView = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@lookup
            // Arguments are passed by position, so their order must match the binding's
            // constructor. The cast requires the layout's root to be a CoordinatorLayout,
            // otherwise it throws ClassCastException.
            return FragmentVerificationIdBinding(
                view as CoordinatorLayout,
                firstButton, secondButton, constraintLayout, firstDetailView, secondDetailView,
                thirdDetailView, fourthDetailView, fifthDetailView, frameLayout, firstLinearLayout,
                secondLinearLayout, thirdLinearLayout, fourthLinearLayout, progressBar, firstRowView,
                secondRowView, thirdRowView, fourthRowView, fifthRowView, sixthRowView,
                seventhRowView, eighthRowView, toolbar, firstTextView, secondTextView
            )
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into a readable
        // name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        // The failure surfaces as a NullPointerException carrying that name, so a layout lacking a
        // required view fails at inflation rather than later, when the binding is used.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
