/*
 * Shows a code as a row of slot TextViews, one per digit, all created once at construction from
 * the CodeMasked and codeLength attributes. Assigning code updates every slot: a present character
 * is drawn filled and enabled, and a missing one goes back to a grey dot. With masking on, filled
 * slots still show a dot and differ only by colour and enabled state.
 */
package com.velravik.wallet.feature.verification.pin

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velravik.wallet.R
import androidx.core.content.ContextCompat as ContextColors
import java.util.ArrayList

class CodeInputView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs){

    /**
     * Colour of slots with no character; it is also the initial colour of every slot.
     */
    private val emptyColor: Int = ContextColors.getColor(getContext(), R.color.lightGrey)
    private val filledColor: Int = ContextColors.getColor(getContext(), R.color.textPrimary)
    /**
     * Holds the slots in display order, so index i shows character i of code.
     */
    private val codeViews: ArrayList<TextView> = ArrayList()
    private val masked: Boolean
    /**
     * Fixed once init has created the views. Changing it later adds or removes no slots.
     */
    private var codeLength: Int = DEFAULT_CODE_LENGTH
    /**
     * Example with 4 slots, unmasked, code "12": slots 0 and 1 show "1" and "2" in filledColor and
     * are enabled, while slots 2 and 3 show grey dots and are disabled. Characters past the last
     * slot are ignored, and null is stored as "".
     */
    var code: String? = null
    set(value) {
        val displayed = value ?: ""
        for (tvIndex in 0 until codeViews.size) {
            val char = displayed.getOrNull(tvIndex)
            val charStr = char?.toString()
            codeViews[tvIndex].apply {
                // A slot is left untouched when its text already equals the character. In practice
                // that happens only for unmasked, unchanged digits.
                if (this.text != charStr) {
                    this.text = charStr?.let { if (masked) "•" else charStr } ?: "•"
                    this.setTextColor(charStr?.let { filledColor } ?: emptyColor)
                    this.isEnabled = charStr != null
                }
            }
        }
        field = displayed
    }

    init {
        // The typed array must stay open while the attributes and dimensions are read, and it is
        // recycled at the end of init.
        val array = context.obtainStyledAttributes(attrs, R.styleable.CodeInputView, 0, 0)
        masked = array.getBoolean(R.styleable.CodeInputView_CodeMasked, false)
        codeLength = array.getInt(R.styleable.CodeInputView_codeLength, DEFAULT_CODE_LENGTH)

        // Create all the diferent TextView children representing the code
        repeat(codeLength) { index ->
            val textView = TextView(context, attrs, 0).apply {
                setTextAppearance(R.style.Text_Dots)
                setTextColor(emptyColor)
                gravity = Gravity.CENTER
                text = "•"
                // Tags run "code0", "code1" and so on, matching each slot's index.
                tag = "code$index"
            }
            // Each slot is txt_12 wide and txt_10 high, with txt_8 margins on both sides.
            val params = LinearLayout.LayoutParams(
                array.resources.getDimensionPixelSize(R.dimen.txt_12),
                array.resources.getDimensionPixelSize(R.dimen.txt_10)
            ).apply {
                marginStart = array.resources.getDimensionPixelSize(R.dimen.txt_8)
                marginEnd = array.resources.getDimensionPixelSize(R.dimen.txt_8)
            }

            addView(textView, params)
            codeViews.add(textView)
        }

        array.recycle()
    }

    companion object {

        private const val DEFAULT_CODE_LENGTH = 4
    }
}
