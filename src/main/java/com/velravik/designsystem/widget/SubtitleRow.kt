/*
 * Styles a plain text view as an upper-case section header with a fixed background, colour,
 * minimum height and padding, and takes its text from an XML attribute.
 */
package com.velravik.designsystem.widget

import androidx.core.content.ContextCompat as ContextColors

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import app.resources.ResourceIdArrays

class SubtitleRow(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs, 0) {

init{
        setBackgroundColor(ContextColors.getColor(context, 2131100446))
        // The text appearance comes first, so the explicit colour on the next line overrides any
        // colour that appearance sets.
        setTextAppearance(2132083092)
        setTextColor(ContextColors.getColor(context, 2131100467))
        isAllCaps = true
        minHeight = resources.getDimensionPixelSize(2131166146)
        gravity = Gravity.BOTTOM or Gravity.START
        setPaddingRelative(
            resources.getDimensionPixelSize(2131165314), 0,
            resources.getDimensionPixelSize(2131165314), resources.getDimensionPixelSize(2131165316)
        )
        val typedArray = context.obtainStyledAttributes(attrs, ResourceIdArrays.SUBTITLE_ROW, 0, 0)
        // Falls back to "Title" when the attribute is absent.
        text = typedArray.getString(0) ?: "Title"
        typedArray.recycle()
    }
}
