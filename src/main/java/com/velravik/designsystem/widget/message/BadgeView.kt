/*
 * A compact label widget that adds its own inflated layout to itself and styles it from XML
 * attributes or from code. The init block reads the text, style, size and colour attributes and
 * passes the style and size to applyStyle. applyStyle picks a background drawable and leaves
 * padding and text appearance to setupConstraints. Colours, drawables and pixel sizes are resolved
 * lazily and cached once per view.
 */
package com.velravik.designsystem.widget.message

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.velravik.designsystem.R
import bindings.ActionItemBinding
import app.resources.ResourceIdArrays

class BadgeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs, 0) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand. A missing badgeText
     * stops construction with a NullPointerException that names the resource.
     */
    private val binding = LayoutInflater.from(context).inflate(R.layout.view_compose_badge, this, false).let { view ->
        addView(view)
        val layout = view as ConstraintLayout
        val badgeText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.badgeText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.badgeText)
            )
        ActionItemBinding(layout, layout, badgeText, 7)
    }

    /**
     * Lazy delegates are created during construction in declaration order. They must stay above
     * the init block that calls applyStyle, or their delegate fields would still be null when
     * first read.
     */
    private val colorWhite by lazy { context.getColor(R.color.white) }
    private val colorIntGrey950 by lazy { context.getColor(R.color.grey_950) }
    private val colorIntRed500 by lazy { context.getColor(R.color.red_500) }

    private val dimensionInt4dp by lazy { resources.getDimensionPixelSize(R.dimen.spacing_4dp) }
    private val dimensionInt8dp by lazy { resources.getDimensionPixelSize(R.dimen.spacing_8dp) }
    private val limeBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_lime) }
    private val purpleBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_purple) }
    private val greenBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_green) }
    private val yellowBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_yellow) }
    private val redBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_red) }
    private val greyBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_grey) }
    private val blackBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_black) }
    private val whiteBackgroundDrawable by lazy { context.getDrawable(R.drawable.background_badge_white) }

    init {
        context.obtainStyledAttributes(
            attrs, ResourceIdArrays.chipGroupAttrs, 0, 0
        ).run {
            // chipGroupAttrs indexes: 2 is the text, 1 the style, 0 the size and 3 the colour. A
            // missing style or size reads as DEFAULT_VALUE, which gives a grey, small badge.
            text = getText(2)
            applyStyle(getInt(1, DEFAULT_VALUE), getInt(0, DEFAULT_VALUE))
            // This runs after applyStyle, so this colour, or quantum_grey when the attribute is
            // absent, replaces the grey_950 that applyStyle gives grey and white badges.
            val color = getColor(3, ContextCompat.getColor(context, R.color.quantum_grey))
            setTextColor(color)
            recycle()
        }
    }

    /**
     * Unknown style values fall back to the grey background, but only the exact grey and white
     * constants switch the text to grey_950. For example, style 9 gets a grey background and keeps
     * its text colour.
     */
    fun applyStyle(style: Int, size: Int) {
        (binding.container as ConstraintLayout).background = when(style) {
            STYLE_GREY -> greyBackgroundDrawable
            STYLE_LIME -> limeBackgroundDrawable
            STYLE_PURPLE -> purpleBackgroundDrawable
            STYLE_GREEN -> greenBackgroundDrawable
            STYLE_YELLOW -> yellowBackgroundDrawable
            STYLE_RED -> redBackgroundDrawable
            STYLE_BLACK -> blackBackgroundDrawable
            STYLE_WHITE -> whiteBackgroundDrawable
            else -> greyBackgroundDrawable
        }
        setupConstraints(size)

        if (style == STYLE_GREY || style == STYLE_WHITE) {
            setTextColor(colorIntGrey950)
        }
    }

    /**
     * Medium pads 8dp left and right and 4dp top and bottom. Small pads 4dp on each side and
     * nothing vertically. Both use BodySmall, and any other size leaves padding and text
     * appearance as they were.
     */
    private fun setupConstraints(size: Int) {
        with(binding.container as ConstraintLayout) {
            when(size) {
                SIZE_MEDIUM -> {
                    setPadding(dimensionInt8dp, dimensionInt4dp, dimensionInt8dp, dimensionInt4dp)
                    (binding.label as AppCompatTextView).setTextAppearance(R.style.BodySmall)
                }
                SIZE_SMALL -> {
                    setPadding(dimensionInt4dp, 0, dimensionInt4dp, 0)
                    (binding.label as AppCompatTextView).setTextAppearance(R.style.BodySmall)
                }
            }
        }
    }

    var text: CharSequence?
        get() = (binding.label as AppCompatTextView).text
        set(value) {
            (binding.label as AppCompatTextView).run {
                if (text != value) text = value
            }
        }

    fun setTextColor(textColor: Int) {
        (binding.label as AppCompatTextView).run {
            setTextColor(textColor)
        }
    }

    companion object {
        /**
         * Zero is both STYLE_GREY and SIZE_SMALL, so it is the fallback for both integer reads in
         * init.
         */
        const val DEFAULT_VALUE = 0

        /** The name under which Java code reads [DEFAULT_VALUE]. */
        const val FLAGS = DEFAULT_VALUE

        private const val STYLE_GREY = 0
        private const val STYLE_LIME = 1
        private const val STYLE_PURPLE = 2
        private const val STYLE_GREEN = 3
        private const val STYLE_YELLOW = 4
        private const val STYLE_RED = 5
        private const val STYLE_BLACK = 6
        private const val STYLE_WHITE = 7

        private const val SIZE_SMALL = 0
        private const val SIZE_MEDIUM = 1
    }
}
