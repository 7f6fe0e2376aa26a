/*
 * Assembles a one-line search field in code, with no layout file. A search icon is pinned to the
 * start, a clear icon is pinned to the end, and an edit text stretches between them. The init
 * block creates both icons first, because the edit text's constraints refer to their generated
 * ids. Text and hint come from XML attributes and pass through the same change-checking setters
 * that callers use. The clear icon empties the field, and a text watcher shows that icon only
 * while the field holds text.
 */
package com.velravik.designsystem.widget

import units.DpConverter

import androidx.core.content.ContextCompat as ContextColors

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener

import app.resources.ResourceIdArrays

import android.view.ContextThemeWrapper as ThemeWrapper

class SearchBar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val dpConverter = DpConverter(context)
    @JvmField val searchIcon: AppCompatImageView
    @JvmField val clearIcon: AppCompatImageView
    val input: AppCompatEditText

    val ktxContext: Context
        get() = dpConverter.context

    var text: String?
        get() = input.text?.toString()
        set(value) {
            // setText is skipped when the content already matches, so repeating a value does not
            // trigger the text watcher or the clear icon.
            input.takeIf { it.text?.toString() != value }?.setText(value)
        }

    var hint: String?
        get() = input.hint?.toString()
        set(value) {
            input.takeIf { it.hint != value }?.setHint(value)
        }

    companion object {
        const val DEFAULT_STATE = 0

        /** The length of the bar's reveal, in milliseconds: the platform's short animation time. */
        const val ANIMATION_DURATION = 200
    }

init{
        minHeight = resources.getDimensionPixelSize(2131166071)
        setBackgroundColor(ContextColors.getColor(context, 2131100483))
        searchIcon = AppCompatImageView(context, attrs, 0).apply {
            // A generated id is needed so the edit text can constrain itself to this icon.
            id = View.generateViewId()
            setImageResource(2131231052)
            scaleType = ImageView.ScaleType.CENTER
            imageTintList = ColorStateList.valueOf(ContextColors.getColor(context, 2131100507))

            // Reads the borderless selectable background from the given style resource. Inside the
            // apply block, this local attrs shadows the constructor parameter.
            val attrs = context.obtainStyledAttributes(
                2132082703,
                intArrayOf(android.R.attr.selectableItemBackgroundBorderless)
            )
            background = attrs.getDrawable(0)
            attrs.recycle()

            val layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(2131166070),
                resources.getDimensionPixelSize(2131166070)
            ).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            addView(this, layoutParams)
        }
        clearIcon = AppCompatImageView(context, attrs, 0).apply {
            id = View.generateViewId()
            setImageResource(2131231139)
            scaleType = ImageView.ScaleType.CENTER
            imageTintList = ColorStateList.valueOf(ContextColors.getColor(context, 2131100507))

            val attrs = context.obtainStyledAttributes(
                2132082703,
                intArrayOf(android.R.attr.selectableItemBackgroundBorderless)
            )
            background = attrs.getDrawable(0)
            attrs.recycle()

            // Starts hidden; the text watcher and the final check in init decide its visibility
            // afterwards.
            isVisible = false

            val layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(2131166070),
                resources.getDimensionPixelSize(2131166070)
            ).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            }
            addView(this, layoutParams)
        }
        // The theme wrapper and the platform editTextStyle attribute style the field first. The
        // explicit text appearance and colour below then override parts of that styling.
        input = AppCompatEditText(ThemeWrapper(context, 2132083626), attrs, android.R.attr.editTextStyle).apply {
            id = View.generateViewId()
            setTextAppearance(2132083096)
            setTextColor(ColorStateList.valueOf(ContextColors.getColor(context, 2131100507)))
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.TRANSPARENT)

            // Plain text input that capitalises the first letter of each word.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS

            if (isInEditMode) {
                // Shown only in the layout editor preview.
                hint = "Placeholder"
            }

            // MATCH_CONSTRAINT in both directions lets the field fill the space between the two
            // icons and span the full height of the bar.
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                startToEnd = searchIcon.id
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // Ties the field's end to the clear icon even while that icon is hidden, since a
                // GONE view still takes part in constraints.
                endToStart = clearIcon.id
                marginStart = dpConverter.toPixels(16)
            }
            addView(this, layoutParams)
        }
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.SEARCH_BAR, 0, 0)
        // Set before the text watcher is added, so this first value never reaches the watcher. The
        // final check at the end of init covers it instead.
        text = typedArray.getString(1)
        hint = typedArray.getString(2)
        typedArray.recycle()
        clearIcon.setOnClickListener {
            // Clearing passes through the text watcher below, which then hides this icon.
            input.text = null
        }
        input.addTextChangedListener {
            // Shows the clear icon only while the field has text. For example, typing "a" shows
            // it, and deleting that letter hides it again.
            clearIcon.isVisible = it.isNullOrEmpty().not()
        }
        // Syncs the icon with any text set from the attribute before the watcher existed.
        clearIcon.isVisible = input.text.isNullOrEmpty().not()
    }
    /** The text field, under the name that the reveal's end listener reads it by. */
    @JvmField
    val inputView: AppCompatEditText = input

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only the search icon and the field are given the bar's visibility. The clear icon keeps
        // the state the text watcher set.
        listOf(searchIcon, input).forEach { it.setVisibility(visibility) }
    }
}
