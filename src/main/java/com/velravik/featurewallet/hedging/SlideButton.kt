/*
 * A slide-to-confirm control: the user drags a thumb view horizontally along a shimmering track,
 * and releasing at or past 70% of the width calls the view's click listener, while an earlier
 * release returns the thumb to its rest position. init inflates the layout, builds the binding and
 * starts disabled. showEnabled, showDisabled, showLoading and hideLoading toggle slideEnabled,
 * which dispatchTouchEvent checks before a drag may start. onInterceptTouchEvent claims every
 * event for onTouchEvent, and slideState keeps the label cross-fade from re-running on each move.
 */
package com.velravik.featurewallet.hedging

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat as ViewAnimations
import app.ui.binding.RadioFieldBinding
import androidx.core.content.ContextCompat as ContextColors
import com.facebook.shimmer.ShimmerFrameLayout
import com.velravik.featurewallet.R
import android.graphics.drawable.Drawable as IconDrawable
import hedgingui.SlideAnimationListener
import hedgingui.SlideButtonIconProvider
import hedgingui.SlideButtonRunnable
import hedgingui.SlideState
import kotlin.math.abs
import app.ui.components2.ComposeSections2 as ViewLookup

class SlideButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Wherever it is used, binding.inputField is cast to ShimmerFrameLayout and binding.titleView
     * to TextView.
     */
    val binding: RadioFieldBinding
    /**
     * Read once in init. marginStart and marginEnd bound how far the thumb may travel.
     */
    val thumbLayoutParams: LayoutParams
    /**
     * Overwritten at the end of every onTouchEvent, so in ACTION_MOVE it holds the previous
     * event's position, not the gesture's start.
     */
    var touchStartX: Float = 0f
    var touchStartY: Float = 0f
    /**
     * Starting at FINISHED_BACK means a move below the threshold does nothing until the forward
     * threshold has been crossed once.
     */
    var slideState: SlideState = SlideState.FINISHED_BACK
    /**
     * Lazy, so each drawable loads on first use. The showDisabled call in init loads the disabled
     * one at construction.
     */
    val disabledIconDelegate = lazy(SlideButtonIconProvider(this, context, 0))
    val enabledIconDelegate = lazy(SlideButtonIconProvider(this, context, 1))
    private val disabledIcon: IconDrawable
        get() = disabledIconDelegate.value as IconDrawable
    private val enabledIcon: IconDrawable
        get() = enabledIconDelegate.value as IconDrawable

    var pressedState: Int = DEFAULT_STATE
    /**
     * The only gate on starting a drag. showDisabled and showLoading clear it, and showEnabled
     * sets it.
     */
    var slideEnabled: Boolean = false

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.radiobutton_fields, this, false)
        addView(root)
        // Every required child lookup falls through to missingRequiredView, so a layout lacking
        // any of these views fails at construction.
        val shimmer = ViewLookup.findChildView(root, R.id.inputBlock) as ShimmerFrameLayout?
            ?: missingRequiredView(root, R.id.inputBlock)
        val rootLayout = root as FrameLayout
        val firstLabel = ViewLookup.findChildView(root, 2131363974) as TextView?
            ?: missingRequiredView(root, 2131363974)
        val secondLabel = ViewLookup.findChildView(root, 2131363975) as TextView?
            ?: missingRequiredView(root, 2131363975)
        val thumb = ViewLookup.findChildView(root, R.id.feeAmount)
            ?: missingRequiredView(root, R.id.feeAmount)
        binding = RadioFieldBinding(rootLayout, shimmer, rootLayout, firstLabel, secondLabel, thumb, 4)
        // Clicks come only from the callOnClick in ACTION_UP, which calls the listener whether or
        // not the view is clickable.
        setClickable(false)
        thumbLayoutParams = thumb.getLayoutParams() as LayoutParams
        // Posted to the root's message queue, so it runs after construction finishes, not inside
        // init.
        rootLayout.post(SlideButtonRunnable(this, 2))
        showDisabled()
    }

    fun showDisabled() {
        val shimmer = binding.inputField as ShimmerFrameLayout
        shimmer.stopShimmer()
        shimmer.setBackgroundResource(R.drawable.background_fields_normal)
        (binding.titleView as TextView).setTextColor(ContextColors.getColor(getContext(), R.color.fiat_symbol_color_disabled))
        (binding.titleView as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(disabledIcon, null, null, null)
        slideEnabled = false
    }

    fun showEnabled() {
        val shimmer = binding.inputField as ShimmerFrameLayout
        shimmer.startShimmer()
        shimmer.setBackgroundResource(R.drawable.shimmer_background_selected_field)
        (binding.titleView as TextView).setTextColor(ContextColors.getColor(getContext(), R.color.fiat_symbol_color_enabled))
        (binding.titleView as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(enabledIcon, null, null, null)
        slideEnabled = true
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            // Called on every down before the hit test, so ancestors stop intercepting this
            // gesture even when the down is refused.
            getParent().requestDisallowInterceptTouchEvent(true)
            val amount = binding.amount
            // A drag may only start on the thumb while the button is enabled.
            if (slideEnabled &&
                event.x in amount.left.toFloat()..amount.right.toFloat() &&
                event.y in amount.top.toFloat()..amount.bottom.toFloat()
            ) {
                super.dispatchTouchEvent(event)
            } else {
                false
            }
        } else {
            super.dispatchTouchEvent(event)
        }
    }

    /**
     * Always intercepting sends every event to this view's own onTouchEvent, so child views never
     * get touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                (binding.inputField as ShimmerFrameLayout).stopShimmer()
                (binding.inputField as ShimmerFrameLayout).setBackgroundResource(2131230879)
            }
            MotionEvent.ACTION_MOVE -> {
                (binding.inputField as ShimmerFrameLayout).stopShimmer()
                val deltaX = event.x - touchStartX
                val deltaY = event.y - touchStartY
                // Only horizontally dominant moves shift the thumb. A mostly vertical step leaves
                // it in place but still updates touchStartX/Y.
                if (abs(deltaX) > abs(deltaY)) {
                    // Clamps the step between the distance back to rest and the room left before
                    // the end margin. For example, with width 500, both margins 16 and the thumb
                    // spanning 100..180, the range is -84..304, so a step of 20 moves it 20. At
                    // rest (left 16) the lower bound is 0.
                    val tx = maxOf(
                        thumbLayoutParams.marginStart - binding.amount.left,
                        minOf(deltaX.toInt(), measuredWidth - binding.amount.right - thumbLayoutParams.marginEnd)
                    )
                    val amount = binding.amount
                    // layout() moves the views directly without requesting a new layout, so they
                    // keep this position only until the parent lays them out again.
                    amount.layout(amount.left + tx, amount.top, amount.right + tx, amount.bottom)
                    val coinType: View = binding.titleView as TextView
                    coinType.layout(coinType.left + tx, coinType.top, coinType.right + tx, coinType.bottom)
                    // Sliding past 70% of the width counts as completed.
                    val finished = event.x >= measuredWidth * 0.7f
                    val subtitle = binding.subtitle
                    // slideState changes only on crossing the threshold, so each direction starts
                    // its fade at most once per crossing.
                    if (finished && slideState != SlideState.FINISHED_FORWARD) {
                        slideState = SlideState.FINISHED_FORWARD
                        // The label fades out over 200 ms only if the subtitle is already hidden.
                        // The end action runs when the fade finishes.
                        if (subtitle.alpha == 0f) {
                            val animator = ViewAnimations.animate(coinType)
                            val interpolator = AccelerateInterpolator()
                            val viewRef = java.lang.ref.WeakReference<View>(coinType)
                            val view = viewRef.get() as View?
                            if (view != null) {
                                view.animate().setInterpolator(interpolator)
                            }
                            animator.setDuration(200L)
                            animator.alpha(0f)
                            val endAction = SlideButtonRunnable(this, 0)
                            val endView = viewRef.get() as View?
                            if (endView != null) {
                                endView.animate().withEndAction(endAction)
                            }
                            animator.start()
                        }
                    } else if (!finished && slideState != SlideState.FINISHED_BACK) {
                        slideState = SlideState.FINISHED_BACK
                        // The mirror case: the subtitle fades out only if the moving label is
                        // already hidden.
                        if (coinType.alpha == 0f) {
                            val animator = ViewAnimations.animate(subtitle)
                            val interpolator = AccelerateInterpolator()
                            val viewRef = java.lang.ref.WeakReference<View>(subtitle)
                            val view = viewRef.get() as View?
                            if (view != null) {
                                view.animate().setInterpolator(interpolator)
                            }
                            animator.setDuration(200L)
                            animator.alpha(0f)
                            val endAction = SlideButtonRunnable(this, 1)
                            val endView = viewRef.get() as View?
                            if (endView != null) {
                                endView.animate().withEndAction(endAction)
                            }
                            animator.start()
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                val cryptoValue = binding.inputField as ShimmerFrameLayout
                cryptoValue.setBackgroundResource(R.drawable.shimmer_background_selected_field)
                // Same finger-position rule as in ACTION_MOVE. On success the thumb stays where it
                // was dragged, and the shimmer is not restarted.
                if (event.x >= measuredWidth * 0.7f) {
                    callOnClick()
                } else {
                    (binding.inputField as ShimmerFrameLayout).startShimmer()
                    // This is zero or negative, the distance back to the start margin. For
                    // example, marginStart 16 and amount.left 216 give -200. The thumb snaps back
                    // at once, while the label slides back over 400 ms.
                    val deltaX = thumbLayoutParams.marginStart - binding.amount.left
                    val amount = binding.amount
                    amount.layout(amount.left + deltaX, amount.top, amount.right + deltaX, amount.bottom)
                    val animation = TranslateAnimation(
                        0f,
                        deltaX.toFloat(),
                        0f,
                        0f
                    ).apply {
                        duration = 400L
                        setAnimationListener(SlideAnimationListener(this@SlideButton, deltaX))
                    }
                    (binding.titleView as TextView).startAnimation(animation)
                }
            }
        }
        touchStartX = event.x
        touchStartY = event.y
        // Every action is consumed, including ones no branch handles, such as ACTION_CANCEL.
        return true
    }

    /** The thumb's start margin: where the thumb and its label rest before any slide. */
    val initialOffset: Int
        get() = thumbLayoutParams.marginStart

    /** While the conversion runs the thumb takes no slide and the track shimmers. */
    fun showLoading() {
        // Unlike showDisabled, this keeps the current background and label colour and only blocks
        // new drags.
        slideEnabled = false
        (binding.inputField as ShimmerFrameLayout).startShimmer()
    }

    /** The conversion is over: the button takes a slide again. */
    fun hideLoading() {
        // Restores the enabled look as well as slideEnabled, so the track shimmers again with the
        // enabled icon.
        showEnabled()
    }

    /**
     * Returning Nothing lets the elvis lookups in init produce non-null views. The message names
     * the resource, not its numeric ID.
     */
    private fun missingRequiredView(view: View, @IdRes id: Int): Nothing {
        val name = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $name")
    }

    companion object {
        /**
         * The starting value of pressedState.
         */
        @JvmField
        val DEFAULT_STATE = 0
    }
}
