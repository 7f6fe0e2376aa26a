/*
 * Builds the verification video screen's view binding from its layout: the layout is inflated,
 * attached to the given parent if asked, and then each required view id is looked up under the
 * inflated root. Any failed lookup throws at once, so a layout that lacks a listed id never yields
 * a half-filled binding. Views the binding keeps are held in locals and handed over in one
 * positional constructor call, while the others are only checked for presence. invoke keeps no
 * state, and each call inflates a fresh view tree.
 */
package app.upload.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velravik.wallet.R
import com.velravik.wallet.databinding.FragmentVerificationVideoBinding

/**
 * Being a Function3 lets this object stand wherever a (LayoutInflater, ViewGroup, Boolean) ->
 * FragmentVerificationVideoBinding function is expected, with invoke as its body.
 */
internal object VerificationVideoBindingInflater:
    Function3<LayoutInflater, ViewGroup, Boolean, FragmentVerificationVideoBinding> {
  /**
   * parent is non-null and is passed to inflate even when attachToParent is false, so the inflated
   * root gets layout params that fit that parent.
   */
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup,
    attachToParent: Boolean,
  ): FragmentVerificationVideoBinding {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and the
    // CoordinatorLayout cast at the end needs that; attaching is done by hand just below.
    val root = inflater.inflate(R.layout.fragment_verification_video, parent, false)
    // Attaching comes before the lookups, so if a lookup then throws, root has already been added
    // to parent.
    if (attachToParent) {
      parent.addView(root)
    }
    // Views that are only required to be present in the layout
    root.findViewById<AppBarLayout>(R.id.appBarLayout)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.appBarLayout)))
    // Each lookup searches root's subtree by id, and a null result throws NullPointerException
    // naming the id; a layout without btnTakeAnother, for example, fails with a message ending in
    // id/btnTakeAnother, since getResourceName returns the package:type/entry form.
    val btnTakeAnother = root.findViewById<AppCompatButton>(R.id.btnTakeAnother)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.btnTakeAnother)))
    // Because the result goes into a typed val, a view of another class under btnZoomIn fails with
    // a ClassCastException rather than the NullPointerException below.
    val btnZoomIn = root.findViewById<AppCompatImageButton>(R.id.btnZoomIn)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.btnZoomIn)))
    val btnZoomOut = root.findViewById<AppCompatImageButton>(R.id.btnZoomOut)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.btnZoomOut)))
    val buttonOk = root.findViewById<AppCompatButton>(R.id.buttonOk)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.buttonOk)))
    // Like appBarLayout, the imgBlur views, layoutContainer, layoutVideoRecording, txtBenifits4
    // and 5, txtToolBarTitle, the txtVerificationPurpose views and viewBorder, container is
    // checked but its result is dropped; taking any of these ids out of the layout still makes
    // inflation throw, although the binding never reads them.
    root.findViewById<ConstraintLayout>(R.id.container)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.container)))
    val containerVideo = root.findViewById<LinearLayout>(R.id.containerVideo)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.containerVideo)))
    val containerVideoController = root.findViewById<ConstraintLayout>(R.id.containerVideoController)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.containerVideoController)))
    val containerVideoInfo = root.findViewById<ConstraintLayout>(R.id.containerVideoInfo)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.containerVideoInfo)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur1)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur1)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur2)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur2)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur3)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur3)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur5)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur5)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur6)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur6)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur7)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur7)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur8)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur8)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur9)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur9)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur91)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur91)))
    root.findViewById<AppCompatImageView>(R.id.imgBlur94)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.imgBlur94)))
    root.findViewById<ConstraintLayout>(R.id.layoutContainer)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.layoutContainer)))
    val layoutRoot = root.findViewById<ConstraintLayout>(R.id.layoutRoot)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.layoutRoot)))
    val layoutVerificationButtonHolder = root.findViewById<LinearLayout>(R.id.layoutVerificationButtonHolder)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.layoutVerificationButtonHolder)))
    val layoutVideoInfo = root.findViewById<LinearLayout>(R.id.layoutVideoInfo)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.layoutVideoInfo)))
    root.findViewById<LinearLayout>(R.id.layoutVideoRecording)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.layoutVideoRecording)))
    // The layout id is progressBar1, while the local and the constructor argument it feeds are
    // named progressBar, so the id and the binding name differ at this one point.
    val progressBar = root.findViewById<ProgressBar>(R.id.progressBar1)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.progressBar1)))
    val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.toolbar)))
    val txtBenifits1 = root.findViewById<AppCompatTextView>(R.id.txtBenifits1)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtBenifits1)))
    val txtBenifits2 = root.findViewById<AppCompatTextView>(R.id.txtBenifits2)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtBenifits2)))
    val txtBenifits3 = root.findViewById<AppCompatTextView>(R.id.txtBenifits3)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtBenifits3)))
    // txtBenifits4 and txtBenifits5 are only checked; only txtBenifits1 to 3 reach the binding.
    root.findViewById<AppCompatTextView>(R.id.txtBenifits4)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtBenifits4)))
    root.findViewById<AppCompatTextView>(R.id.txtBenifits5)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtBenifits5)))
    val txtHeaderTitle = root.findViewById<AppCompatTextView>(R.id.txtHeaderTitle)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtHeaderTitle)))
    root.findViewById<AppCompatTextView>(R.id.txtToolBarTitle)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtToolBarTitle)))
    root.findViewById<AppCompatTextView>(R.id.txtVerificationPurpose1)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtVerificationPurpose1)))
    root.findViewById<AppCompatTextView>(R.id.txtVerificationPurpose2)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtVerificationPurpose2)))
    root.findViewById<AppCompatTextView>(R.id.txtVerificationPurpose3)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtVerificationPurpose3)))
    root.findViewById<AppCompatTextView>(R.id.txtVerificationPurpose4)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtVerificationPurpose4)))
    root.findViewById<AppCompatTextView>(R.id.txtVerificationPurpose5)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.txtVerificationPurpose5)))
    // The lookup uses plain View, so any view class under viewBorder passes, and only its absence
    // throws.
    root.findViewById<View>(R.id.viewBorder)
        ?: 
            throw NullPointerException("Missing required view with ID: "+(root.resources.getResourceName(R.id.viewBorder)))
    // The arguments are positional, so their order must follow the binding constructor's
    // parameters; swapping two views of the same type, such as txtBenifits1 and txtBenifits2,
    // would still compile but would wire each field to the other view. The root cast throws
    // ClassCastException if the layout's top element is not a CoordinatorLayout.
    return FragmentVerificationVideoBinding(
      (root) as CoordinatorLayout,
      btnTakeAnother,
      btnZoomIn,
      btnZoomOut,
      buttonOk,
      containerVideo,
      containerVideoController,
      containerVideoInfo,
      layoutRoot,
      layoutVerificationButtonHolder,
      layoutVideoInfo,
      progressBar,
      toolbar,
      txtBenifits1,
      txtBenifits2,
      txtBenifits3,
      txtHeaderTitle
    )
  }
}
