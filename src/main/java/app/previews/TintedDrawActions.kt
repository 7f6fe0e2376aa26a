package app.previews

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.IntSize

/**
 * The Compose form of [TintedDrawAction] for drawWithContent: draws [image] over the whole area,
 * tinted with [tint] (SrcIn, the mode 5 that the Java action uses), in place of the content.
 */
fun TintedDrawAction(image: ImageBitmap, tint: Color): ContentDrawScope.() -> Unit = {
    drawImage(
        image,
        dstSize = IntSize(size.width.toInt(), size.height.toInt()),
        colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn),
    )
}
