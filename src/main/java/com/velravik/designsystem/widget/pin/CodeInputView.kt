/*
 * Shows a code as a row of fixed-size boxes, one character per box. The init block reads the
 * masked flag, the length and the box size, then builds that many TextViews. The code setter fills
 * the boxes by index, setting each box's text, color, background and enabled flag. The state
 * setter later reads that enabled flag to tell filled boxes from empty ones. Box drawables are
 * looked up on every access rather than cached.
 */
package com.velravik.designsystem.widget.pin

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.codeinput.CodeInputHighlight
import app.codeinput.CodeInputStyle
import com.velravik.designsystem.R

/**
 * Group of TextViews to display code
 * You can use app:length attribute to set amount of elements
 */
public class CodeInputView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {
    /**
     * The index in this list is the character position; it holds exactly codeLength boxes once
     * init has run.
     */
    private val codeViews = mutableListOf<TextView>()

    private val emptyTextColor by lazy {
        ContextCompat.getColor(
            context,
            R.color.grey_400,
        )
    }

    private val filledTextColor by lazy {
        ContextCompat.getColor(
            context,
            R.color.grey_950,
        )
    }

    private val borderedGreyBackgroundDrawable get() = run {
        ContextCompat.getDrawable(context, R.drawable.bordered_grey_background)
    }

    private val borderedGreenBackgroundDrawable get() = run {
        ContextCompat.getDrawable(context, R.drawable.bordered_green_background)
    }

    private val borderedBackgroundDrawable get() = run {
        ContextCompat.getDrawable(context, R.drawable.bordered_background)
    }

    private val defaultHeight by lazy {
        resources.getDimensionPixelSize(
            R.dimen.codeInputDefaultHeight,
        )
    }

    private val defaultWidth by lazy {
        resources.getDimensionPixelSize(
            R.dimen.codeInputDefaultWidth,
        )
    }

    /**
     * With codeLength 4, masked false and code "12", boxes 0 and 1 show "1" and "2" in the filled
     * color with the active background and are enabled. Boxes 2 and 3 get null text, the empty
     * color and the default background. Characters past codeLength are ignored. Null is stored as
     * an empty string.
     */
    public var code: String? = null
        set(value) {
            val codeString = value.orEmpty()
            for (index in 0 until codeLength) {
                val codeLetter = codeString.getOrNull(index)?.toString()
                val codeView = codeViews[index]

                if (codeView.text != codeLetter) {
                    // When masked, filled and empty boxes both show the bullet; only color,
                    // background and enabled flag tell them apart.
                    codeView.text = if (masked) MASKED_TEXT else codeLetter
                    codeView.setTextColor(
                        if (codeLetter != null) {
                            filledTextColor
                        } else {
                            emptyTextColor
                        },
                    )

                    codeView.applyBoxState(
                        if (codeLetter != null) {
                            CodeInputHighlight.HIGHLIGHTED_ACTIVE
                        } else {
                            CodeInputHighlight.DEFAULT
                        },
                    )

                    // The enabled flag marks a filled box; the state setter relies on it.
                    codeView.isEnabled = codeLetter != null
                }
            }

            field = codeString
        }

    /**
     * NORMAL restores active or default backgrounds from each box's enabled flag. Any other style
     * turns every box green, empty ones included.
     */
    public var state: CodeInputStyle = CodeInputStyle.NORMAL
        set(value) {
            field = value
            for (codeView in codeViews) {
                codeView.applyBoxState(
                    when (value) {
                        CodeInputStyle.NORMAL ->
                            if (codeView.isEnabled) {
                                CodeInputHighlight.HIGHLIGHTED_ACTIVE
                            } else {
                                CodeInputHighlight.DEFAULT
                            }

                        else -> CodeInputHighlight.HIGHLIGHTED_SUCCESS
                    },
                )
            }
        }

    /**
     * A member extension, so it can only be called in the scope of a CodeInputView.
     */
    public fun TextView.applyBoxState(highlight: CodeInputHighlight) {
        background = when (highlight) {
            CodeInputHighlight.DEFAULT -> borderedGreyBackgroundDrawable
            CodeInputHighlight.HIGHLIGHTED_ACTIVE -> borderedBackgroundDrawable
            CodeInputHighlight.HIGHLIGHTED_SUCCESS -> borderedGreenBackgroundDrawable
        }
    }

    private val masked: Boolean
    private var codeLength = DEFAULT_CODE_LENGTH

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CodeInputView, 0, 0)

        masked = array.getBoolean(R.styleable.CodeInputView_masked, false)
        // The length is not checked; 0 or a negative value builds no boxes.
        codeLength = array.getInt(R.styleable.CodeInputView_length, DEFAULT_CODE_LENGTH)

        val codeSquareWidth =
            array.getDimensionPixelSize(R.styleable.CodeInputView_android_width, defaultWidth)
        val codeSquareHeight =
            array.getDimensionPixelSize(R.styleable.CodeInputView_android_height, defaultHeight)

        for (index in 0 until codeLength) {
            // The parent's attrs are passed to each box, so TextView attributes on the
            // CodeInputView element also reach every box, unless the calls below override them.
            val codeView = TextView(context, attrs, 0)

            codeView.apply {
                setTextAppearance(R.style.TextAppearance_DesignSystem_Title6)
                setTextColor(emptyTextColor)

                background = borderedGreyBackgroundDrawable
                gravity = Gravity.CENTER
                isEnabled = false
                text = if (masked) MASKED_TEXT else ""

                tag = "code$index"
            }

            addView(
                codeView,
                LayoutParams(codeSquareWidth, codeSquareHeight).apply {
                    // Each box gets margin_small on both sides, so neighbouring boxes are two
                    // margins apart.
                    marginStart = array.resources.getDimensionPixelSize(R.dimen.margin_small)
                    marginEnd = array.resources.getDimensionPixelSize(R.dimen.margin_small)
                },
            )

            codeViews += codeView
        }

        array.recycle()
    }

    companion object {
        const val DEFAULT_CODE_LENGTH = 4
        const val MASKED_TEXT = "\u2022"

        /** The class's static marker, which the Java dimension lambdas read before the resources. */
        @JvmField
        val stability: Int = 0
    }
}
