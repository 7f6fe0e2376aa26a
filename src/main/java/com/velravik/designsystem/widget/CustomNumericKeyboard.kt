/*
 * Implements a numeric keypad with ten digit keys, a submit key, a fingerprint key and a "forgot"
 * key. Construction inflates the layout, checks that every child exists, builds the binding and
 * reads one attribute for the forgot key's visibility. Screens then attach behaviour through the
 * setOn... methods, each of which installs a listener directly on the bound view and replaces any
 * earlier one. The digit value passed on comes from a key's position in digitButtons. Submit long
 * presses are gated by pasteEnabled, which is checked at press time.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.ui.components2.ComposeSections2 as ViewLookup
import keyboardbinding.NumericKeyboardBinding
import app.resources.ResourceIdArrays
import widgetkit.BooleanVisibilityDelegate

class CustomNumericKeyboard(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val binding: NumericKeyboardBinding

    /**
     * This order defines the index of each key; setOnDigitClicked hands on the digit shown (index
     * + 1, and 0 for digit0). The array is rebuilt on every access.
     */
    private val digitButtons: Array<View>
        get() = with(binding) {
            // Position decides the digit: indexes 0 to 8 map to 1 to 9, and index 9 (digit0) maps
            // to 0 through the modulo in setOnDigitClicked.
            arrayOf<View>(
                digit1,
                digit2,
                digit3,
                digit4,
                digit5,
                digit6,
                digit7,
                digit8,
                digit9,
                digit0
            )
        }

    /**
     * The second argument matches each property's position in delegatedProperties: 0 for this one
     * and 1 for forgotButtonVisible.
     */
    var fingerprintButtonVisible: Boolean by BooleanVisibilityDelegate(this, 0)
    var forgotButtonVisible: Boolean by BooleanVisibilityDelegate(this, 1)

    init {
        val rootView = LayoutInflater.from(context).inflate(2131558446, this, false)
        addView(rootView)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val submit = ViewLookup.findChildViewById(rootView, 2131362360) as ImageView?
            ?: missingView(2131362360)
        val digit1 = ViewLookup.findChildViewById(rootView, 2131362369) as AppCompatTextView?
            ?: missingView(2131362369)
        val digit2 = ViewLookup.findChildViewById(rootView, 2131362370) as AppCompatTextView?
            ?: missingView(2131362370)
        val digit3 = ViewLookup.findChildViewById(rootView, 2131362371) as AppCompatTextView?
            ?: missingView(2131362371)
        val digit4 = ViewLookup.findChildViewById(rootView, 2131362372) as AppCompatTextView?
            ?: missingView(2131362372)
        val digit5 = ViewLookup.findChildViewById(rootView, 2131362373) as AppCompatTextView?
            ?: missingView(2131362373)
        val digit6 = ViewLookup.findChildViewById(rootView, 2131362374) as AppCompatTextView?
            ?: missingView(2131362374)
        val digit7 = ViewLookup.findChildViewById(rootView, 2131362375) as AppCompatTextView?
            ?: missingView(2131362375)
        val digit8 = ViewLookup.findChildViewById(rootView, 2131362376) as AppCompatTextView?
            ?: missingView(2131362376)
        val digit9 = ViewLookup.findChildViewById(rootView, 2131362377) as AppCompatTextView?
            ?: missingView(2131362377)
        val digit0 = ViewLookup.findChildViewById(rootView, 2131362378) as AppCompatTextView?
            ?: missingView(2131362378)
        val fingerprintButton = ViewLookup.findChildViewById(rootView, 2131362479) as ImageView?
            ?: missingView(2131362479)
        val forgotButton = ViewLookup.findChildViewById(rootView, 2131362518) as AppCompatTextView?
            ?: missingView(2131362518)
        // The guidelines are only checked for presence; none is kept in the binding.
        ViewLookup.findChildViewById(rootView, 2131362542) as Guideline? ?: missingView(2131362542)
        ViewLookup.findChildViewById(rootView, 2131362543) as Guideline? ?: missingView(2131362543)
        ViewLookup.findChildViewById(rootView, 2131362553) as Guideline? ?: missingView(2131362553)
        ViewLookup.findChildViewById(rootView, 2131362554) as Guideline? ?: missingView(2131362554)

        binding = NumericKeyboardBinding(
            rootView as ConstraintLayout,
            submit,
            digit1,
            digit2,
            digit3,
            digit4,
            digit5,
            digit6,
            digit7,
            digit8,
            digit9,
            digit0,
            fingerprintButton,
            forgotButton
        )

        // Only index 0 is read. The forgot key stays hidden unless the attribute is set to true,
        // and fingerprintButtonVisible is not set from attributes here.
        val attributes = context.obtainStyledAttributes(attrs, ResourceIdArrays.iconAttrs, 0, 0)
        forgotButtonVisible = attributes.getBoolean(0, false)

        attributes.recycle()
    }

    fun setOnSubmitClicked(listener: () -> Unit) {
        // The view argument is ignored; calling this again replaces the previous submit handler.
        binding.submit.setOnClickListener { listener.invoke() }
    }

    /** Whether a long press on submit (paste) does anything; on until a screen turns it off. */
    private var pasteEnabled = true

    fun setPasteButtonEnabled(enabled: Boolean) {
        // Takes effect immediately, even after setOnSubmitLongClicked, because the flag is read on
        // every long press.
        pasteEnabled = enabled
    }

    fun setOnSubmitLongClicked(listener: () -> Unit) {
        // Returns true even when paste is off, so the long press is consumed and no ordinary
        // submit click follows it.
        binding.submit.setOnLongClickListener {
            if (pasteEnabled) listener.invoke()
            true
        }
    }

    fun setOnDigitClicked(listener: (Int) -> Unit) {
        // Takes one snapshot of the getter, which builds a new array on each access.
        val digitButtons = digitButtons
        // Example: digit5 sits at index 4 and reports (4 + 1) % 10 = 5; digit0 at index 9 reports
        // 10 % 10 = 0.
        digitButtons.forEachIndexed { index, view ->
            view.setOnClickListener { listener.invoke((index + 1) % 10) }
        }
    }

    companion object {
        /** The delegated properties, in declaration order, as the click listeners read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            CustomNumericKeyboard::fingerprintButtonVisible,
            CustomNumericKeyboard::forgotButtonVisible,
        )
    }
}
