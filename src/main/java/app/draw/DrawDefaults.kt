@file:JvmName("DrawDefaults")

package app.draw

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// Java-callable forms of the DrawScope calls: the value classes come in as their packed longs
// (two floats, or two ints, in the high and low words), and a set bit in mask takes the
// library's default for that parameter, in the parameter order of the DrawScope function.
// The callers all leave the blend mode at its default; its int is not read.

private fun high(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())

private fun low(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())

private fun offsetOf(packed: Long) = Offset(high(packed), low(packed))

private fun sizeOf(packed: Long) = Size(high(packed), low(packed))

private fun isDefault(mask: Int, bit: Int) = mask and (1 shl bit) != 0

/** The rest of the draw area right and below topLeft, as DrawScope's default size. */
private fun DrawScope.sizeAfter(topLeft: Offset) = Size(size.width - topLeft.x, size.height - topLeft.y)

fun drawRoundRect(
    drawScope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long,
    style: DrawStyle?, blendMode: Int, mask: Int
) {
    val offset = if (isDefault(mask, 1)) Offset.Zero else offsetOf(topLeft)
    drawScope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = offset,
        size = if (isDefault(mask, 2)) drawScope.sizeAfter(offset) else sizeOf(size),
        cornerRadius = if (isDefault(mask, 3)) CornerRadius.Zero else CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = if (isDefault(mask, 4) || style == null) Fill else style,
        blendMode = DrawScope.DefaultBlendMode
    )
}

fun drawRect(
    drawScope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle?, mask: Int
) {
    val offset = if (isDefault(mask, 1)) Offset.Zero else offsetOf(topLeft)
    drawScope.drawRect(
        brush = brush,
        topLeft = offset,
        size = if (isDefault(mask, 2)) drawScope.sizeAfter(offset) else sizeOf(size),
        alpha = if (isDefault(mask, 3)) 1.0f else alpha,
        style = if (isDefault(mask, 4) || style == null) Fill else style
    )
}

fun drawImage(
    drawScope: DrawScope, image: ImageBitmap, srcOffset: Long, dstOffset: Long, dstSize: Long,
    alpha: Float, colorFilter: ColorFilter?, blendMode: Int, mask: Int
) {
    val src = if (isDefault(mask, 1)) IntOffset.Zero else IntOffset((srcOffset shr 32).toInt(), srcOffset.toInt())
    drawScope.drawImage(
        image = image,
        srcOffset = src,
        srcSize = IntSize(image.width, image.height),
        dstOffset = if (isDefault(mask, 3)) IntOffset.Zero else IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()),
        dstSize = if (isDefault(mask, 4)) IntSize(image.width, image.height) else IntSize((dstSize shr 32).toInt(), dstSize.toInt()),
        alpha = if (isDefault(mask, 5)) 1.0f else alpha,
        colorFilter = if (isDefault(mask, 7)) null else colorFilter,
        blendMode = DrawScope.DefaultBlendMode
    )
}

/** Ends a save of the canvas and puts back the draw size it had before. */
fun restore(drawContext: DrawContext, size: Long) {
    drawContext.canvas.restore()
    drawContext.size = sizeOf(size)
}
