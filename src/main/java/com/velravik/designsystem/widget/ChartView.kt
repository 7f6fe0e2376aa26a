/*
 * Draws a smoothed line chart from a list of PointF or Float values. The values are scaled to the
 * view height, joined by cubic Bézier segments, and the area above the curve is filled. onDraw
 * rebuilds both paths on every draw, and building the stroke path records the screen points that
 * maxValuePoint and minValuePoint search, so both return null before the first draw.
 */
package com.velravik.designsystem.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velravik.designsystem.R
import java.util.Collections

class ChartView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {

    private val paint = Paint()
    private val fillPath = Path()
    private val strokePath = Path()
    private val points = mutableListOf<PointF>()

    @ColorRes
    var curveColor: Int = R.color.secondary_main
        set(value) {
            field = value
            invalidate()
        }

    @DrawableRes
    var background: Int = R.drawable.unlock_all_bottom_sheet_graph
        set(value) {
            field = value
            invalidate()
        }

    var curveWidth: Float = 4f
        set(value) {
            field = value
            invalidate()
        }

    var chartSmooth: Float = .15f
        set(value) {
            field = value
            invalidate()
        }

    private var data: List<Any>? = null

    /**
     * You need to set some [PointF] or [Float] data to clear "paths"
     */
    fun setData(data: List<Any>) {
        this.data = data
        fillPath.reset()
        strokePath.reset()
        invalidate()
    }

    /**
     * PointF input keeps only its y, so points are spaced evenly by index, and a list that mixes
     * PointF and Float leaves the path empty. The list flag tells appendSmoothCurve whether to
     * record screen points.
     */
    private fun buildPath(path: Path, list: Boolean) {
        path.reset()
        val data = this.data ?: return
        when {
            data.all { it is PointF } -> data.map { (it as PointF).y }
            data.all { it is Float } -> data as List<Float>
            else -> return
        }.also { values ->
            appendSmoothCurve(path, values, list)
        }
    }

    private fun appendSmoothCurve(path: Path, values: List<Float>, list: Boolean) {
        val vMin = Collections.min(values)
        val vMax = Collections.max(values)

        // Values are normalized to the range 0..10, so [2, 4, 6] becomes [0, 5, 10]; a flat series
        // becomes all 10s and is drawn at the top.
        values
            .map { if (vMax > vMin) ((it - vMin) * 10 / (vMax - vMin)) else 10f }
            .also {
                val mult = Collections.max(it)
                path.moveTo(xPosition(0f), yPosition(it[0], mult))
                if (list) {
                    points.clear()
                    points.add(PointF(xPosition(0f), yPosition(it[0], mult)))
                }

                // Each segment's control points follow the slope between its neighbours, scaled by
                // chartSmooth, and clampIndex repeats the end point at either edge. With
                // chartSmooth 0.15, the first control point is p[i] + 0.15 * (p[i+1] - p[i-1]). A
                // single value yields only the moveTo.
                for (i in 0 until it.size - 1) {
                    val x1 = xPosition(i.toFloat())
                    val y1 = yPosition(it[i], mult)
                    val x2 = xPosition(i.toFloat() + 1)
                    val y2 = yPosition(it[clampIndex(i + 1)], mult)
                    val dx1 = x2 - xPosition(clampIndex(i - 1).toFloat())
                    val dy1 = y2 - yPosition(it[clampIndex(i - 1)], mult)
                    val dx2 = xPosition(clampIndex(i + 2).toFloat()) - x1
                    val dy2 = yPosition(it[clampIndex(i + 2)], mult) - y1
                    path.cubicTo(x1 + dx1 * chartSmooth, y1 + dy1 * chartSmooth, x2 - dx2 * chartSmooth, y2 - dy2 * chartSmooth, x2, y2)
                    if (list) points.add(PointF(x2, y2))
                }
            }
    }

    /**
     * Pins a neighbour index into 0..size-1 of data; values has the same size, so this bounds it
     * too.
     */
    private fun clampIndex(i: Int): Int {
        val input = this.data ?: return i

        var checked = i
        if (checked > input.size - 1) {
            checked = input.size - 1
        } else if (checked < 0) {
            checked = 0
        }
        return checked
    }

    private fun xPosition(x: Float): Float {
        // Spreads the indices across the width: with 5 points, index 2 lands at width * 2 / 4.
        // With one point the divisor is held at 1.
        val multiplier = x / (data?.size?.minus(1)?.coerceAtLeast(1) ?: 0)

        return width * multiplier
    }

    private fun yPosition(y: Float, maxValue: Float): Float {
        // Screen y grows downward, so the value is inverted inside the padded area. For example,
        // height 100 with padding 10 and 10, and y 5 of max 10, gives 80 - 40 + 10 = 50.
        val safeMaxHeight = (height - paddingTop) - paddingBottom
        val multiplier = y / maxValue
        return safeMaxHeight - (safeMaxHeight * multiplier) + paddingTop
    }

    val maxValuePoint: PointF?
        get() {
            if (isZeroData(data)) return null
            if (points.isEmpty()) return null

            // The largest value has the smallest screen y, so this picks the highest point on
            // screen, and on a tie the first match wins.
            return points.firstOrNull { it.y == Collections.min(points.map { it.y }) }
        }

    val minValuePoint: PointF?
        get() {
            if (isZeroData(data)) return null
            if (points.isEmpty()) return null

            return points.firstOrNull { it.y == Collections.max(points.map { it.y }) }
        }

    val maxRateValue: Float?
        get() {
            if (isZeroData(data)) return null
            // Float data has no rate values, and isZeroData already rejects mixed lists, so only
            // PointF lists reach the cast, which returns the raw y values.
            if (data?.all { it is Float } == true) return null
            return data?.map { (it as PointF).y }?.let { Collections.max(it) }
        }

    val minRateValue: Float?
        get() {
            if (isZeroData(data)) return null
            if (data?.all { it is Float } == true) return null
            return data?.map { (it as PointF).y }?.let { Collections.min(it) }
        }

    override fun onDraw(canvas: Canvas?) {
        if (isZeroData(data)) {
            return
        }

        setBackgroundResource(background)
        buildPath(fillPath, false)
        // Closing the path to the top corners makes the fill cover the region between the curve
        // and the top edge.
        fillPath.lineTo(width.toFloat(), 0f)
        fillPath.lineTo(0f, 0f)
        paint.style = Paint.Style.FILL
        paint.color = ContextCompat.getColor(context, R.color.suffix_color_10)
        canvas?.drawPath(fillPath, paint)

        val color = Color.parseColor(resources.getString(curveColor))
        buildPath(strokePath, true)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = curveWidth
        paint.color = color
        paint.isAntiAlias = true
        canvas?.drawPath(strokePath, paint)
    }

    companion object {

        /**
         * Treats null, empty and mixed-type lists as zero data, as well as any list whose largest
         * y is 0, so [-1f, 0f] also counts and nothing is drawn.
         */
        fun isZeroData(list: List<Any>?): Boolean {
            if (list == null) {
                return true
            }

            if (list.isEmpty()) {
                return true
            }


            if (list.all { it is PointF }) {
                val parsedList = list
                    .map { (it as PointF).y }

                return Collections.max(parsedList) == 0f
            }

            if (list.all { it is Float }) {
                val parsedList = list
                    .map { it as Float }

                return Collections.max(parsedList) == 0f
            }

            return true
        }
    }
}
