/*
 * An alert banner that shows an icon, a message and an optional action button against a coloured
 * border or outline. The first init inflates the layout into this view, checks that each required
 * child and guideline exists, and builds the binding. The second init reads XML attributes and
 * routes them through the property setters, setupStyles and setupTextStyles, and can optionally
 * rewire the icon's constraints. The icon and end-icon resource ids are kept in view tags so their
 * getters can return them.
 */
package com.velravik.designsystem.widget.message

import androidx.core.content.ContextCompat
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.MovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import views.collectClicks
import com.velravik.designsystem.R
import app.bindings.MessageBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.resources.ResourceIdArrays

class MessageAlertView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
        ConstraintLayout(context, attrs) {

    private val binding: MessageBinding

    init {
        // Inflating with this as the parent attaches the result to this view, so the lookups below
        // search from this.
        LayoutInflater.from(context).inflate(R.layout.view_compose_message, this)
        val button = ViewBindings.findChildViewById<AppCompatButton>(this, R.id.iconView)
            ?: missingView(R.id.iconView)
        // The four guidelines are looked up only so that construction fails at once when one is
        // missing. The constraint rewiring in the next init refers to them by id.
        ViewBindings.findChildViewById<Guideline>(this, R.id.topGuideline) ?: missingView(R.id.topGuideline)
        ViewBindings.findChildViewById<Guideline>(this, R.id.startGuideline) ?: missingView(R.id.startGuideline)
        ViewBindings.findChildViewById<Guideline>(this, R.id.endGuideline) ?: missingView(R.id.endGuideline)
        ViewBindings.findChildViewById<Guideline>(this, R.id.bottomGuideline) ?: missingView(R.id.bottomGuideline)
        val dividerView = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.dividerView)
            ?: missingView(R.id.dividerView)
        val labelView = ViewBindings.findChildViewById<AppCompatTextView>(this, R.id.labelView)
            ?: missingView(R.id.labelView)
        binding = MessageBinding(this, button, dividerView, labelView, 9)
    }

    /**
     * Delegates are set up in declaration order. These must stay between the binding init and the
     * attribute init, which reads them through setupStyles.
     */
    private val colorIntLime600 by lazy { context.getColor(R.color.lime_600) }
    private val colorIntYellow600 by lazy { context.getColor(R.color.yellow_600) }
    private val colorIntRed500 by lazy { context.getColor(R.color.red_500) }
    private val borderedYellowBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_bordered_yellow) }
    private val borderedLimeBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_bordered_lime) }
    private val borderedRedBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_bordered_red) }
    private val outlinedLimeBackgroundRoundedDrawable by lazy { context.getDrawable(R.drawable.background_outlined_lime_rounded) }
    private val outlinedYellowBackgroundRoundedDrawable by lazy { context.getDrawable(R.drawable.background_outlined_yellow_rounded) }
    private val outlinedRedBackgroundRoundedDrawable by lazy { context.getDrawable(R.drawable.background_outlined_red_rounded) }

    init {
        context.obtainStyledAttributes(
            attrs, ResourceIdArrays.switchAttrs, 0, 0
        ).apply {
            // switchAttrs indexes: 0 is the text, 1 the icon (default ic_icon_alert_filled) and 5
            // the end icon (default 0, which the setter ignores). 4 is the style (default bordered
            // alert), 3 the text style (default label) and 2 the flag that moves the icon.
            text = getText(0)
            icon = getResourceId(1, R.drawable.ic_icon_alert_filled)
            textIcon = getResourceId(5, 0)
            setupStyles(getInt(4, 0))
            setupTextStyles(getInt(3, 1))
            // When the flag is set, the icon is tied to the guidelines and applyTo writes those
            // constraints into the children's layout params. setConstraintSet(null) then clears
            // any set stored on the layout before the relayout is requested.
            if (getBoolean(2, false)) {
                ConstraintSet().run {
                    clone(this@MessageAlertView)

                    connect(
                        R.id.dividerView, ConstraintSet.BOTTOM, R.id.topGuideline, ConstraintSet.BOTTOM, 0
                    )
                    connect(
                        R.id.dividerView, ConstraintSet.START, R.id.endGuideline,
                        ConstraintSet.START, 0
                    )
                    connect(
                        R.id.dividerView, ConstraintSet.TOP, R.id.bottomGuideline,
                        ConstraintSet.BOTTOM, 0
                    )

                    applyTo(this@MessageAlertView)
                }

                setConstraintSet(null)

                requestLayout()
            }
            recycle()
        }
    }

    private fun missingView(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /**
     * Header maps to TitleSmall, label to BodyXSmall and plain to BodyLabelSmall. Any other value
     * keeps the current appearance.
     */
    private fun setupTextStyles(style: Int) {
        (binding.labelView as AppCompatTextView).apply {
            when (style) {
                STYLE_TEXT_HEADER -> setTextAppearance(R.style.TitleSmall)
                STYLE_TEXT_LABEL -> setTextAppearance(R.style.BodyXSmall)
                STYLE_TEXT_PLAIN -> setTextAppearance(R.style.BodyLabelSmall)
            }
        }
    }

    /**
     * An image view cannot report which resource it shows, so the setter stores the id in the tag
     * and the getter reads it back, treating 0 as no icon. Null and -1 are ignored. A value of 0
     * passes the check, clears the image and then reads back as null.
     */
    var icon: Int?
        get() = ((binding.dividerView as AppCompatImageView).tag as? Int)?.takeIf { it != 0 }
        set(@DrawableRes value) {
            if (value != null && value != -1) {
                (binding.dividerView as AppCompatImageView).setImageResource(value)
                (binding.dividerView as AppCompatImageView).tag = value
            }
        }

    var iconVisible: Boolean
        get() = (binding.dividerView as AppCompatImageView).visibility == View.VISIBLE
        set(value) {
            (binding.dividerView as AppCompatImageView).visibility = if (value) View.VISIBLE else View.GONE
        }

    var text: CharSequence?
        get() = (binding.labelView as AppCompatTextView).text
        set(value) {
            (binding.labelView as AppCompatTextView).run {
                if (text != value) text = value
            }
        }

    /**
     * Visibility is computed only when this setter runs, so text must be set first. A later change
     * to text does not show or hide the button.
     */
    var textButton: CharSequence?
        get() = (binding.iconView as AppCompatButton).text
        set(value) {
            (binding.iconView as AppCompatButton).run {
                // Visibility follows the message text, not the button text
                visibility = if (this@MessageAlertView.text.isNullOrBlank()) View.GONE else View.VISIBLE

                if (text != value) text = value
            }
        }

    /**
     * Only positive ids are applied. The drawable goes in the end slot with the other three slots
     * cleared, and its id is kept in the label's tag, apart from the icon's tag on the image view.
     */
    var textIcon: Int?
        get() = ((binding.labelView as AppCompatTextView).tag as? Int)?.takeIf { it != 0 }
        set(@DrawableRes value) {
            if (value != null && value > 0) {
                ContextCompat.getDrawable(context, value).let {
                    (binding.labelView as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
                    (binding.labelView as AppCompatTextView).tag = value
                }
            }
        }

    fun setMovementMethod(movementMethod: MovementMethod) {
        (binding.labelView as AppCompatTextView).movementMethod = movementMethod
    }

    /**
     * Each call creates a new CoroutineScope on Dispatchers.Main and passes it, with onClick, to
     * collectClicks.
     */
    fun setOnButtonClickListener(onClick: () -> Unit) {
        (binding.iconView as AppCompatButton).run {
            collectClicks(CoroutineScope(Dispatchers.Main)) { onClick() }
        }
    }

    /**
     * Any style outside the six constants gets the rounded yellow outline, but the icon tint is
     * set only for known styles. An unknown value such as 9 therefore keeps the previous tint.
     * Bordered and outlined variants share one tint: yellow_600 for alert, lime_600 for success
     * and red_500 for danger.
     */
    fun setupStyles(style: Int) {
        background = when (style) {
            STYLE_BORDERED_ALERT -> borderedYellowBackgroundDrawable
            STYLE_OUTLINED_ALERT -> outlinedYellowBackgroundRoundedDrawable
            STYLE_BORDERED_SUCCESS -> borderedLimeBackgroundDrawable
            STYLE_OUTLINED_SUCCESS -> outlinedLimeBackgroundRoundedDrawable
            STYLE_BORDERED_DANGER -> borderedRedBackgroundDrawable
            STYLE_OUTLINED_DANGER -> outlinedRedBackgroundRoundedDrawable
            else -> outlinedYellowBackgroundRoundedDrawable
        }

        (binding.dividerView as AppCompatImageView).run {
            when (style) {
                STYLE_OUTLINED_ALERT, STYLE_BORDERED_ALERT ->
                        imageTintList = ColorStateList.valueOf(colorIntYellow600)
                STYLE_OUTLINED_SUCCESS, STYLE_BORDERED_SUCCESS ->
                        imageTintList = ColorStateList.valueOf(colorIntLime600)
                STYLE_OUTLINED_DANGER, STYLE_BORDERED_DANGER ->
                        imageTintList = ColorStateList.valueOf(colorIntRed500)
            }
        }
    }

    companion object {
        private const val STYLE_BORDERED_ALERT = 0
        private const val STYLE_OUTLINED_ALERT = 1
        private const val STYLE_BORDERED_SUCCESS = 2
        private const val STYLE_OUTLINED_SUCCESS = 3
        private const val STYLE_BORDERED_DANGER = 4
        private const val STYLE_OUTLINED_DANGER = 5

        private const val STYLE_TEXT_HEADER = 0
        private const val STYLE_TEXT_LABEL = 1
        private const val STYLE_TEXT_PLAIN = 2
    }
}
