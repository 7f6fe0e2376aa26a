/*
 * Inflates the video verification error layout and checks that each required child view exists,
 * then returns a binding over the root and five of the views it found. Attaching the view to the
 * given parent is a separate, optional step after inflation. The nested checks run in a fixed
 * order and stop at the first view not found. That view is reported by its resource name in a
 * NullPointerException.
 */
package app.verification.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.VideoVerificationErrorBinding
import androidx.viewbinding.ViewBindings as ChildViews
import com.google.android.material.appbar.MaterialToolbar
import kotlin.jvm.internal.FunctionReferenceImpl

object VideoErrorBindingInflater  : Function3<LayoutInflater, ViewGroup?, Boolean, VideoVerificationErrorBinding> {
    public override operator fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): VideoVerificationErrorBinding {
        // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
        // is done below when p2 is true.
        val view = p0.inflate(2131558589, p1, false)
        if (p2) {
            // p1 must be non-null whenever p2 is true, or the !! throws.
            p1!!.addView(view)
        }
        // Holds the id being checked, so the error names the first missing view
        var missingId = 2131362137
        val button = ChildViews.findChildViewById<View>(view, 2131362137) as AppCompatButton?
        if (button != null) {
            missingId = 2131362138
            val button1 = ChildViews.findChildViewById<View>(view, 2131362138) as AppCompatButton?
            if (button1 != null) {
                missingId = 2131362511
                // Some views, such as this one, are only checked for presence and are not passed
                // to the binding.
                if ((ChildViews.findChildViewById<View>(view, 2131362511) as LinearLayout?) != null) {
                    missingId = 2131362720
                    if ((ChildViews.findChildViewById<View>(view, 2131362720) as ImageView?) != null) {
                        missingId = 2131363527
                        if ((ChildViews.findChildViewById<View>(view, 2131363527) as ScrollView?) != null) {
                            missingId = 2131363651
                            val toolbar = ChildViews.findChildViewById<View>(view, 2131363651) as MaterialToolbar?
                            if (toolbar != null) {
                                missingId = 2131364064
                                if ((ChildViews.findChildViewById<View>(view, 2131364064) as TextView?) != null) {
                                    missingId = 2131364065
                                    val textView1 = ChildViews.findChildViewById<View>(view, 2131364065) as TextView?
                                    if (textView1 != null) {
                                        missingId = 2131364066
                                        val textView2 = ChildViews.findChildViewById<View>(view, 2131364066) as TextView?
                                        if (textView2 != null) {
                                            // The root is cast to ConstraintLayout, so a layout
                                            // with any other root type throws ClassCastException
                                            // here.
                                            return VideoVerificationErrorBinding(view as ConstraintLayout, button, button1, toolbar, textView1, textView2)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId still holds that view's id because
        // each id is assigned before its lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
