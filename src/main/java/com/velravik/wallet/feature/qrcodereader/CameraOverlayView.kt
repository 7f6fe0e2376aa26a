/*
 * Draws a dark scrim over the camera preview, with a rounded square hole in the middle of the
 * screen and white corner marks on the hole's edges. The sizes are fixed in dp and turned into
 * pixels once at construction. onMeasure places the frame centred on the physical display size,
 * not on the view's own bounds. onDraw then paints the scrim, cuts the hole with a CLEAR paint and
 * strokes the four corners. frameLeft and frameTop are the only state passed between the two
 * calls.
 */
package com.velravik.wallet.feature.qrcodereader

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class CameraOverlayView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    // Main transparent hole in the overlay
    val clearPaint = Paint().apply {
        // CLEAR turns the pixels under the shape transparent, which is how the hole exposes what
        // lies below.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    // Semi-transparent background overlay (~75%)
    val overlayPaint = Paint().apply {
        color = Color.argb(191, 0, 0, 0)
    }

    // Paint for minimalistic rounded corners (White, Stroke)
    val cornerPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // 12dp, e.g. 36px at density 3; half the stroke lies outside the path, so the marks
        // overlap the hole's edge.
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            12f,
            resources.displayMetrics
        )
        // Round caps end each line and arc with a semicircle, so the segments meet without gaps.
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Side of the square hole: 280dp, 840px at density 3.
     */
    val frameSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        280f,
        resources.displayMetrics
    )
    /**
     * Radius of the hole's corners and of each corner arc: 32dp, 96px at density 3.
     */
    val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        32f,
        resources.displayMetrics
    )
    /**
     * How far each mark reaches from its corner: 840 / 3.5 = 240px at density 3, so after its 96px
     * arc each mark runs straight from 96px to 240px.
     */
    val cornerLength = frameSize / 3.5f
    
    /**
     * Top-left of the hole in pixels; 0 until onMeasure sets them, which onDraw treats as not yet
     * placed.
     */
    var frameLeft = 0f
    var frameTop = 0f
    
    // Force absolute hardware resolution dimensions (including Status Bar & Nav Bar)
    val screenWidth: Int = (context as? Activity)
        ?.windowManager?.defaultDisplay?.let {
            val size = Point()
            it.getRealSize(size)
            // A zero width falls back to displayMetrics, as does a context that is not an
            // Activity; the value is read once at construction and never updated.
            size.x.takeIf { w -> w > 0 }
        } ?: resources.displayMetrics.widthPixels

    val screenHeight: Int = (context as? Activity)
        ?.windowManager?.defaultDisplay?.let {
            val size = Point()
            it.getRealSize(size)
            size.y.takeIf { h -> h > 0 }
        } ?: resources.displayMetrics.heightPixels

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until onMeasure has placed the frame; on a display narrower or shorter
        // than frameSize the offset is negative and the view also stays blank.
        if (frameLeft <= 0 || frameTop <= 0) return

        // Draw dark background covering the whole view
        canvas.drawRect(0f, 0f, screenWidth.toFloat(), screenHeight.toFloat(), overlayPaint)

        // 1. Cut out the internal scanning hole using our exact centered coordinates
        canvas.drawRoundRect(
            frameLeft, frameTop, frameLeft + frameSize, frameTop + frameSize, 
            cornerRadius, cornerRadius, clearPaint
        )

        // 2. Draw the minimalist gorgeous white corners perfectly centered on the hole
        
        // Top-Left Corner
        canvas.drawLine(frameLeft, frameTop + cornerLength, frameLeft, frameTop + cornerRadius, cornerPaint)
        // The oval is a 2×cornerRadius box in the hole's corner; starting at 180° and sweeping 90°
        // gives the top-left quarter, joining the vertical line before it to the horizontal line
        // after it.
        canvas.drawArc(frameLeft, frameTop, frameLeft + 2 * cornerRadius, frameTop + 2 * cornerRadius, 180f, 90f, false, cornerPaint)
        canvas.drawLine(frameLeft + cornerRadius, frameTop, frameLeft + cornerLength, frameTop, cornerPaint)

        // Top-Right Corner
        canvas.drawLine(frameLeft + frameSize - cornerLength, frameTop, frameLeft + frameSize - cornerRadius, frameTop, cornerPaint)
        // 270° to 360° is the top-right quarter; the bottom-right and bottom-left corners start at
        // 0° and 90°, since angles run clockwise from the right.
        canvas.drawArc(frameLeft + frameSize - 2 * cornerRadius, frameTop, frameLeft + frameSize, frameTop + 2 * cornerRadius, 270f, 90f, false, cornerPaint)
        canvas.drawLine(frameLeft + frameSize, frameTop + cornerRadius, frameLeft + frameSize, frameTop + cornerLength, cornerPaint)

        // Bottom-Right Corner
        canvas.drawLine(frameLeft + frameSize, frameTop + frameSize - cornerLength, frameLeft + frameSize, frameTop + frameSize - cornerRadius, cornerPaint)
        canvas.drawArc(frameLeft + frameSize - 2 * cornerRadius, frameTop + frameSize - 2 * cornerRadius, frameLeft + frameSize, frameTop + frameSize, 0f, 90f, false, cornerPaint)
        canvas.drawLine(frameLeft + frameSize - cornerRadius, frameTop + frameSize, frameLeft + frameSize - cornerLength, frameTop + frameSize, cornerPaint)

        // Bottom-Left Corner
        canvas.drawLine(frameLeft + cornerLength, frameTop + frameSize, frameLeft + cornerRadius, frameTop + frameSize, cornerPaint)
        canvas.drawArc(frameLeft, frameTop + frameSize - 2 * cornerRadius, frameLeft + 2 * cornerRadius, frameTop + frameSize, 90f, 90f, false, cornerPaint)
        canvas.drawLine(frameLeft, frameTop + frameSize - cornerRadius, frameLeft, frameTop + frameSize - cornerLength, cornerPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Calculate mathematically perfect centering of the hole relative to the full screen
        frameLeft = (screenWidth / 2).toFloat() - (frameSize / 2)
        // A height of 2400 gives 1200 - 420 = 780.
        frameTop = (screenHeight / 2).toFloat() - (frameSize / 2)
    }
}
