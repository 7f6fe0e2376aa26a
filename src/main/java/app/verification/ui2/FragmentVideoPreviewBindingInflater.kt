/*
 * Inflates the video-preview layout and builds a FragmentVideoPreviewBinding from it, shaped as a
 * three-argument function (inflater, optional parent, attach flag) so it can be passed wherever
 * such a function is expected. Each required child is looked up by ID in a fixed order, and the
 * first one missing stops the build with a NullPointerException naming that ID's resource. Only a
 * layout containing all eight looked-up views yields a binding. The app bar and linear layout are
 * checked but not handed to the binding.
 */
package app.verification.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R
import app.bindings.FragmentVideoPreviewBinding

object FragmentVideoPreviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVideoPreviewBinding> {
    /**
     * Returns a new binding on each call; nothing is cached between calls.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentVideoPreviewBinding {
        // Inflating with attachToRoot false lets the parent supply layout params while leaving
        // attachment to the flag check that follows.
        val rootView = p1.inflate(R.layout.fragment_video_preview, p2, false)
        if (p3) {
            // When the attach flag is true the parent must be non-null, otherwise the forced
            // unwrap throws before any view lookup happens.
            p2!!.addView(rootView)
        }
        // The app bar and the linear layout are only required to be present
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar)
        // The nesting order decides which ID is reported when several are missing; for example, if
        // both button and videoView are absent, the message names button, because its check fails
        // first.
        return if (appBar != null) {
            val button = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.button)
            if (button != null) {
                val cancelButton = ViewBindings.findChildViewById<AppCompatButton>(rootView, R.id.cancelButton)
                if (cancelButton != null) {
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayout)
                    if (linearLayout != null) {
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar)
                        if (toolbar != null) {
                            val txtTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.txtTitle)
                            if (txtTitle != null) {
                                val txtTitle2 =
                                    ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.txtTitle2)
                                if (txtTitle2 != null) {
                                    val videoView = ViewBindings.findChildViewById<VideoView>(rootView, R.id.videoView)
                                    if (videoView != null) {
                                        // The cast requires the layout's root to be a
                                        // RelativeLayout, otherwise a ClassCastException is thrown
                                        // even though every child was found.
                                        FragmentVideoPreviewBinding(
                                            rootView as RelativeLayout,
                                            button,
                                            cancelButton,
                                            toolbar,
                                            txtTitle,
                                            txtTitle2,
                                            videoView
                                        )
                                    } else {
                                        // getResourceName gives the full "package:id/name" form,
                                        // so the message identifies the exact missing view.
                                        throw NullPointerException("Missing required view with ID: " +
                                            rootView.resources.getResourceName(R.id.videoView)
                                        )
                                    }
                                } else {
                                    throw NullPointerException("Missing required view with ID: " +
                                        rootView.resources.getResourceName(R.id.txtTitle2)
                                    )
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: " +
                                    rootView.resources.getResourceName(R.id.txtTitle)
                                )
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: " +
                                rootView.resources.getResourceName(R.id.toolbar)
                            )
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " +
                            rootView.resources.getResourceName(R.id.linearLayout)
                        )
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " +
                        rootView.resources.getResourceName(R.id.cancelButton)
                    )
                }
            } else {
                throw NullPointerException("Missing required view with ID: " +
                    rootView.resources.getResourceName(R.id.button)
                )
            }
        } else {
            // This branch is reached first if the layout has no appBar, so no other lookup runs in
            // that case.
            throw NullPointerException("Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.appBar)
            )
        }
    }
}
