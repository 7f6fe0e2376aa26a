/*
 * Provides a labelled text input with an error line below it. The layout is inflated straight into
 * this view and its four children are bound. Styled attributes supply the label, starting text,
 * hint, input type and autofill hints. The label colour follows the focused or pressed state of
 * the inner edit text. Touch delegates let taps on the container or the label reach the edit text,
 * and the enabled state picks the container background both at construction and in setEnabled.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.components2.ComposeSections2 as ViewLookup
import androidx.core.content.ContextCompat as ContextColors
import databinding.LimitsBalanceBinding
import app.resources.ResourceIdArrays

class EditableTextField(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: LimitsBalanceBinding

    init {
        // Attached to this, so the children become direct content of this view and the lookups
        // below search this.
        LayoutInflater.from(context).inflate(2131558494, this)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val clContainer = ViewLookup.findChildViewById(this, 2131362296) as ConstraintLayout?
            ?: missingView(2131362296)
        val etValue = ViewLookup.findChildViewById(this, 2131362414) as AppCompatEditText?
            ?: missingView(2131362414)
        val tvError = ViewLookup.findChildViewById(this, 2131362437) as AppCompatTextView?
            ?: missingView(2131362437)
        val tvLabel = ViewLookup.findChildViewById(this, 2131362739) as AppCompatTextView?
            ?: missingView(2131362739)
        binding = LimitsBalanceBinding(this, clContainer, etValue, tvError, tvLabel, 6)

        val attributes = context.obtainStyledAttributes(attrs, ResourceIdArrays.textAppearanceAttrs, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        // Index 5 gives the label and index 0 the starting text; both go through the setters,
        // which skip unchanged values.
        label = attributes.getString(5)
        val value = attributes.getString(0)
        text = value
        }
        etValue.hint = attributes.getString(1)
        // Falls back to plain text input when no input type is given.
        etValue.inputType = attributes.getInt(2, InputType.TYPE_CLASS_TEXT)
        // setAutofillHints only exists from API 26, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            etValue.setAutofillHints(attributes.getString(3))
        }
        attributes.recycle()

        // Sets the colour once before any focus event; after that the listener recomputes it on
        // each focus change and ignores the listener's arguments.
        updateLabelColor()
        etValue.setOnFocusChangeListener { _, _ ->
            updateLabelColor()
        }

        // If the view already has a valid layout, delegates are set now; otherwise a listener
        // installs them after each layout, so their bounds track later size changes.
        if (isLaidOut && !isLayoutRequested) {
            updateTouchDelegates(this@EditableTextField)
        } else {
            addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                updateTouchDelegates(this)
            }
        }

        // Chosen from the enabled state at construction; setEnabled switches it later.
        clContainer.setBackgroundResource(
            if (isEnabled) 2131230979 else 2131230980
        )
    }

    var error: String?
        get() = (binding.tvError as AppCompatTextView).text?.toString()
        set(value) {
            val tvError = binding.tvError as AppCompatTextView
            // Skips the write when the text is unchanged.
            if (tvError.text != value) {
                tvError.text = value
            }
            // Null or empty hides the line with GONE, so it takes no space; for example, "" hides
            // it and "Too high" shows it. Visibility is written only when it would change.
            val hasError = !value.isNullOrEmpty()
            if ((tvError.visibility == View.VISIBLE) != hasError) {
                tvError.visibility = if (hasError) View.VISIBLE else View.GONE
            }
        }

    var label: String?
        get() = (binding.tvLabel as AppCompatTextView).text?.toString()
        set(value) {
            val tvLabel = binding.tvLabel as AppCompatTextView
            // Compares the string form, because the view holds a CharSequence.
            if (tvLabel.text?.toString() != value) {
                tvLabel.text = value
            }
        }

    var text: String?
        get() = (binding.etValue as AppCompatEditText).text?.toString()
        set(value) {
            val etValue = binding.etValue as AppCompatEditText
            // Avoids calling setText when nothing changed, since setText resets the cursor and
            // notifies text watchers.
            if (etValue.text?.toString() != value) {
                etValue.setText(value)
            }
        }

    /**
     * Either focus or a press on the edit text gives the first colour; otherwise the second is
     * used.
     */
    fun updateLabelColor() {
        val etValue = binding.etValue as AppCompatEditText
        (binding.tvLabel as AppCompatTextView).setTextColor(
            ContextColors.getColor(context, if (etValue.isFocused || etValue.isPressed) 2131100483 else 2131100467)
        )
    }

    /**
     * Reports the inner edit text's focus rather than this container's.
     */
    override fun isFocused(): Boolean = (binding.etValue as AppCompatEditText).isFocused

    /**
     * The container, the edit text and the background are all updated together, so they stay in
     * step.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (binding.etValue as AppCompatEditText).isEnabled = enabled
        (binding.clContainer as ConstraintLayout).setBackgroundResource(
            if (enabled) 2131230979 else 2131230980
        )
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Each Rect spans the whole view in its own coordinates, so a touch anywhere in the
         * container or the label goes to the edit text. Sizes are read at call time, which is why
         * this runs after layout.
         */
        @JvmStatic
        fun updateTouchDelegates(container: EditableTextField) {
            val binding = container.binding
            val etValue = binding.etValue as AppCompatEditText
            // When the edit text is not visible, nothing is changed and delegates set earlier stay
            // in place.
            if (etValue.visibility == View.VISIBLE) {
                val clContainer = binding.clContainer as ConstraintLayout
                clContainer.touchDelegate = TouchDelegate(
                    Rect(0, 0, clContainer.width, clContainer.height),
                    etValue
                )
                val tvLabel = binding.tvLabel as AppCompatTextView
                tvLabel.touchDelegate = TouchDelegate(
                    Rect(0, 0, tvLabel.width, tvLabel.height),
                    etValue
                )
            }
        }
    }

}
