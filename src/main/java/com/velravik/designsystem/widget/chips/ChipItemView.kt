/*
 * Wraps a single Material chip inflated from a layout and drives it from XML attributes or from
 * code. The constructor inflates the layout, requires the chip child, reads the title and initial
 * state from the ChipItemView styleable, and applies both. Each setChipState call rebuilds the
 * chip's drawable from a selected or unselected style.
 */
package com.velravik.designsystem.widget.chips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBindings
import bindings.SectionChipsBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.velravik.designsystem.R

class ChipItemView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: SectionChipsBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.section_chips, this)
        // Fails construction with the chip's resource name if the inflated layout has no child
        // with that id.
        val chip = ViewBindings.findChildViewById<Chip>(this, R.id.chip)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.chip)
            )
        binding = SectionChipsBinding(this, chip, 14)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ChipItemView, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        chipItemViewTitle = array.getText(R.styleable.ChipItemView_title)
        }
        // An absent chipState attribute reads as 0, so a chip starts unselected unless XML says
        // otherwise.
        setChipState(array.getInt(R.styleable.ChipItemView_chipState, 0))
        array.recycle()
    }

    private fun setChipStyle(isSelected: Boolean) {
        val chip = binding.chip as Chip
        // Create a new chip drawable from the selected or unselected chip style
        val chipDrawable = ChipDrawable.createFromAttributes(
            context,
            null,
            0,
            if (isSelected) R.style.Widget_App_Chip_Selected else R.style.Widget_App_Chip_Unselected
        )
        chip.isChecked = isSelected
        chip.apply {
            //Update the chip drawable
            setChipDrawable(chipDrawable)
            // Runs after setChipDrawable so the white tint lands on the checked icon of the newly
            // applied style; a style with no checked icon skips it.
            checkedIcon?.also {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.common_white))
                checkedIcon = it
            }
        }
    }

    // 0: unselected, 1: selected
    fun setChipState(state: Int) {
        // Values other than 0 and 1 match no branch and leave the chip's style and checked state
        // unchanged.
        when (state) {
            0 -> {
                setChipStyle(false)
            }
            1 -> {
                setChipStyle(true)
            }
        }
    }

    var chipItemViewTitle: CharSequence?
        get() = (binding.chip as Chip).text
        set(title) {
            // A null title is ignored, keeping the chip's current text.
            title?.let { (binding.chip as Chip).text = title }
        }

}
