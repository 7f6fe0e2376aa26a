/*
 * Builds a list row from an inflated layout with these parts: an optional start icon or radio
 * button, a title with an optional subtitle, description and label, an optional end text, end icon
 * or switch, and a divider. The constructor inflates and binds the children. It then feeds the XML
 * attributes through the same public setters that callers use, so changes from attributes and
 * changes from code follow one path. Most setters skip the write when the view already holds the
 * value, and the text setters other than the title hide their child when there is nothing to show.
 * Changing the visibility of the start icon, radio button, end icon or switch recomputes either
 * the title's start margin or the end text's end margin.
 */
package com.velravik.designsystem.widget

import units.DpConverter

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import androidx.core.content.ContextCompat as ContextColors

import app.resources.ResourceIdArrays

import app.ui.common.TintColor

import app.ui.components2.ComposeSections2 as ViewLookup

import databinding.RowBinding

class RowView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    /**
     * Supplies the pixel values for both margins and the context returned by ktxContext.
     */
    private val dpConverter = DpConverter(context)

    /**
     * Assigned once in init by bindViews. Every accessor below reaches its child through it, so
     * none of them may run before that assignment.
     */
    private val views: RowBinding

    init {
        // The layout is inflated without attaching and then added explicitly. Its root becomes
        // this FrameLayout's single child, with layout params still built against this parent.
        val root = LayoutInflater.from(context).inflate(2131558735, this, false)
        addView(root)
        // Must run before any attribute is applied, because every setter below reaches the
        // children through views.
        views = bindViews(root)
        // Each index read below picks one attribute from the ROW_VIEW array. The second argument
        // is the value used when the XML omits that attribute.
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.ROW_VIEW, 0, 0)
        // The properties are declared below this block; Kotlin lets it set them only through a receiver.
        apply {
        // A missing attribute gives 0, which the setter treats as no image, so the start icon is
        // hidden.
        startImageResource = typedArray.getResourceId(7, 0)
        startDrawableTintColor = typedArray.getColorStateList(8)
        title = typedArray.getString(9)
        // The title colour has no property of its own, so it is applied straight to the child.
        views.title.setTextColor(
            typedArray.getColor(
                10,
                ContextColors.getColor(context, 2131100451)
            )
        )
        // A missing attribute gives null, which hides the subtitle. The same holds for the
        // description and the label below.
        subtitle = typedArray.getString(11)
        description = typedArray.getString(12)
        descriptionColor = typedArray.getColor(
            13,
            ContextColors.getColor(context, 2131100467)
        )
        // A missing attribute gives 0, which hides the end icon. Unlike the start icon, the tag
        // keeps the 0, so endImageResource then returns 0 rather than null.
        endImageResource = typedArray.getResourceId(1, 0)
        endDrawableTintColor = typedArray.getColor(
            2,
            ContextColors.getColor(context, 2131100466)
        )
        labelText = typedArray.getString(3)
        }
        // Every row starts with the grey label style, and callers change it afterwards through
        // setTypeTextLabel.
        setTypeTextLabel(TintColor.GREY)
        // For both the radio button and the switch, visibility is set before the checked state.
        // The visibility setters also refresh the matching margin.
        setRadioButtonVisible(typedArray.getBoolean(6, false))
        setRadioButtonChecked(typedArray.getBoolean(5, false))
        setSwitchVisible(typedArray.getBoolean(15, false))
        setSwitchChecked(typedArray.getBoolean(14, false))
        // The divider is hidden with GONE when the attribute is absent.
        views.divider.isVisible = typedArray.getBoolean(0, false)
        // Returns the array to the pool, so no attribute may be read after this point.
        typedArray.recycle()
        // Recomputes both margins once all attributes are applied. The setters already did this,
        // but each one only saw the state present at its own call.
        updateStartMargin()
        updateEndMargin()
    }

    // Looks up every required child of the inflated layout; the first missing one fails the inflation.
    private fun bindViews(root: View): RowBinding {
        ViewLookup.findDescendantView(root, 2131361974) as Barrier?
            ?: throw missingView(root, 2131361974)
        ViewLookup.findDescendantView(root, 2131361986) as Barrier?
            ?: throw missingView(root, 2131361986)
        val divider = ViewLookup.findDescendantView<View>(root, 2131362391)
            ?: throw missingView(root, 2131362391)
        val startImage = ViewLookup.findDescendantView(root, 2131362693) as AppCompatImageView?
            ?: throw missingView(root, 2131362693)
        val endImage = ViewLookup.findDescendantView(root, 2131362694) as ImageView?
            ?: throw missingView(root, 2131362694)
        val radioButton = ViewLookup.findDescendantView(root, 2131363160) as RadioButton?
            ?: throw missingView(root, 2131363160)
        val switchView = ViewLookup.findDescendantView(root, 2131363536) as SwitchCompat?
            ?: throw missingView(root, 2131363536)
        val description = ViewLookup.findDescendantView(root, 2131363913) as TextView?
            ?: throw missingView(root, 2131363913)
        val endText = ViewLookup.findDescendantView(root, 2131363914) as TextView?
            ?: throw missingView(root, 2131363914)
        val label = ViewLookup.findDescendantView(root, 2131363915) as TextView?
            ?: throw missingView(root, 2131363915)
        val subtitle = ViewLookup.findDescendantView(root, 2131363916) as TextView?
            ?: throw missingView(root, 2131363916)
        val title = ViewLookup.findDescendantView(root, 2131363917) as TextView?
            ?: throw missingView(root, 2131363917)
        // The cast expects the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return RowBinding(
            root as ConstraintLayout, divider, startImage, endImage,
            radioButton, switchView, description, endText, label, subtitle, title
        )
    }

    /**
     * Builds the exception without throwing it. The lookups throw it, so the message names the
     * missing view by its resource name rather than its number.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Returns the context stored in the converter, not the one read through getContext().
     */
    val ktxContext: Context
        get() = dpConverter.context

    var title: String?
        get() = views.title.text?.toString()
        set(value) {
            // Writes only when the text differs, so setting the same title twice causes no second
            // text change. A null value still differs from an empty title, so it is written and
            // leaves the title blank.
            views.title.takeIf { it.text?.toString() != value }?.text = value
        }

    /**
     * An ImageView keeps no resource id, so the id lives in the view's tag. The getter maps a
     * missing tag or a tag of 0 to null.
     */
    var startImageResource: Int?
        get() = (views.startImage.tag as? Int)?.takeIf { it != 0 }
        set(@DrawableRes image) {
            // Only positive ids count as images. A null, 0 or negative value clears the drawable,
            // hides the icon with GONE and clears the tag.
            val validImage = image?.takeIf { it > 0 }
            validImage?.let {
                views.startImage.visibility = View.VISIBLE
                views.startImage.setImageResource(it)
                views.startImage.tag = it
            } ?: run {
                views.startImage.setImageDrawable(null)
                views.startImage.visibility = View.GONE
                views.startImage.tag = null
            }
            // Runs on both paths, because whether the icon is present decides the title's start
            // margin.
            updateStartMargin()
        }

    var startDrawableTintColor: ColorStateList?
        get() = views.startImage.imageTintList
        set(value) {
            views.startImage.takeIf { it.imageTintList != value }?.imageTintList = value
        }

    var subtitle: String?
        get() = views.subtitle.text?.toString()
        set(value) {
            views.subtitle.takeIf { it.text?.toString() != value }?.text = value
            // Both null and empty hide the subtitle: "" gives GONE, while "A" gives VISIBLE.
            val visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            views.subtitle.takeIf { it.visibility != visibility }?.visibility = visibility
        }

    var description: String?
        get() = views.description.text?.toString()
        set(value) {
            views.description.takeIf { it.text?.toString() != value }?.text = value
            val visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            views.description.takeIf { it.visibility != visibility }?.visibility = visibility
        }

    var descriptionColor: Int
        get() = views.description.currentTextColor
        set(color) {
            // currentTextColor is the colour for the view's current drawable state, so the check
            // compares against that single colour only.
            views.description.takeIf { it.currentTextColor != color }?.setTextColor(color)
        }

    fun setDividerVisible(value: Boolean) {
        val visibility = if (value) View.VISIBLE else View.GONE
        views.divider.takeIf { it.visibility != visibility }?.visibility = visibility
    }

    /**
     * Only the switch and the radio button follow the row's enabled state. The texts and icons
     * keep their own enabled flags.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        views.switchView.isEnabled = enabled
        views.radioButton.isEnabled = enabled
    }

    var labelText: CharSequence?
        get() = views.label.text?.toString()
        set(value) {
            views.label.takeIf { it.text?.toString() != value }?.text = value
            val visibility = if (!value.isNullOrEmpty()) View.VISIBLE else View.GONE
            views.label.takeIf { it.visibility != visibility }?.visibility = visibility
        }

    // Colours and background follow the declaration order of the label types.
    fun setTypeTextLabel(type: TintColor) {
        when (type.ordinal) {
            0 -> {
                views.label.setTextColor(ContextColors.getColor(context, 2131100499))
                views.label.setBackgroundResource(2131230860)
            }
            1 -> {
                views.label.setTextColor(ContextColors.getColor(context, 2131100460))
                views.label.setBackgroundResource(2131230858)
            }
            2 -> {
                views.label.setTextColor(ContextColors.getColor(context, 2131100469))
                views.label.setBackgroundResource(2131230859)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    var endText: CharSequence?
        get() = views.endText.text?.toString()
        set(value) {
            views.endText.takeIf { it.text?.toString() != value }?.text = value
            // Unlike the subtitle and the label, only null hides the end text; an empty string
            // leaves it VISIBLE.
            val visibility = if (value == null) View.GONE else View.VISIBLE
            views.endText.takeIf { it.visibility != visibility }?.visibility = visibility
        }

    /** Colours the end text with the colour that setTypeTextLabel gives the label for the same type. */
    fun setEndTint(type: TintColor) {
        // The when covers all three constants without an else. Adding a TintColor constant
        // therefore stops this from compiling until the new constant is handled.
        val color = when (type) {
            TintColor.RED -> 2131100499
            TintColor.GREEN -> 2131100460
            TintColor.GREY -> 2131100469
        }
        views.endText.setTextColor(ContextColors.getColor(context, color))
    }

    fun setSwitchChecked(checked: Boolean) {
        views.switchView.takeIf { it.isChecked != checked }?.isChecked = checked
    }

    fun setSwitchVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        views.switchView.takeIf { it.visibility != visibility }?.visibility = visibility
        // The switch's visibility decides the end text's end margin, so the margin is recomputed
        // after every call.
        updateEndMargin()
    }

    fun setRadioButtonVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        views.radioButton.takeIf { it.visibility != visibility }?.visibility = visibility
        // The radio button counts like the start icon when the title's start margin is worked out.
        updateStartMargin()
    }

    fun setRadioButtonChecked(checked: Boolean) {
        views.radioButton.takeIf { it.isChecked != checked }?.isChecked = checked
    }

    var endDrawableTintColor: Int?
        get() = views.endImage.imageTintList?.defaultColor
        set(@ColorInt color) {
            // A null colour clears the tint. Any other value becomes a single-colour list through
            // ColorStateList.valueOf.
            views.endImage.takeIf {
                // Compares only the default colour. A list that already holds the same default
                // colour is kept, whatever its other states are.
                it.imageTintList?.defaultColor != color
            }?.imageTintList = color?.let { ColorStateList.valueOf(it) }
        }

    var endImageResource: Int?
        get() = views.endImage.tag as? Int
        set(@DrawableRes image) {
            // Uses the same positive-id rule as the start icon. However, the tag below stores the
            // raw argument, so after setting 0 or -1 the getter returns that value rather than
            // null.
            val validImage = image?.takeIf { it > 0 }
            views.apply {
                validImage?.let { resource ->
                    endImage.setImageResource(resource)
                    endImage.takeIf { it.visibility != View.VISIBLE }?.visibility = View.VISIBLE
                } ?: run {
                    endImage.setImageDrawable(null)
                    endImage.takeIf { it.visibility != View.GONE }?.visibility = View.GONE
                }
                endImage.tag = image
            }
            // The end icon's visibility feeds the end text's margin.
            updateEndMargin()
        }

    fun updateStartMargin() {
        // The start icon counts through its tag, read via startImageResource, not through its
        // visibility.
        val alwaysVisibleIcon = startImageResource != null || views.radioButton.isVisible
        // Uses 16 when either start control is present and 0 otherwise, both converted by
        // toPixels.
        val startMargin = dpConverter.toPixels(if (alwaysVisibleIcon) 16 else 0)
        val layoutParams = views.title.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = startMargin
        // Reassigning the params object is what makes the view apply the new margin and request a
        // layout.
        views.title.layoutParams = layoutParams
    }

    fun updateEndMargin() {
        val iconOrSwitchVisible = views.endImage.isVisible || views.switchView.isVisible
        // When a visible end icon or switch sits beside the end text, its margin shrinks to 4.
        // With neither present, it gets 16.
        val endMargin = dpConverter.toPixels(if (iconOrSwitchVisible) 4 else 16)
        val layoutParams = views.endText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd = endMargin
        views.endText.layoutParams = layoutParams
    }
}
