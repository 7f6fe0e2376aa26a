/*
 * Draws a horizontal rule one pixel high, filled with the color property inherited from
 * ThemedColorView.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.ui.common.ThemedColorView

class HorizontalDividerView(context: Context, attrs: AttributeSet?) : ThemedColorView(context, attrs, 0) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(color)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces whatever height the parent offers with exactly 1 px, while the width spec
        // passes through unchanged.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
