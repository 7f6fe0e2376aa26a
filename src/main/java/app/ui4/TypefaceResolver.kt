package app.ui4

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontWeight

object TypefaceResolver {
    @JvmField
    var measurementService: com.google.android.gms.internal.measurement.y1_2? = null

    fun resolveTypeface(
        fontSynthesis: Int,
        typeface: Any?,
        font: androidx.compose.ui.text.font.Font,
        requestedWeight: FontWeight,
        requestedStyle: Int
    ): Any? {
        // Values that are not a Typeface are returned unchanged.
        if (typeface !is Typeface) return typeface
        // Bold is synthesized only for modes 1 or 2, and only when a weight at or above
        // FontWeight.SemiBold is requested from a font lighter than that.
        val shouldApplyBold = (fontSynthesis == 1 || fontSynthesis == 2) &&
                font.weight != requestedWeight && requestedWeight >= FontWeight.SemiBold && font.weight.weight < FontWeight.SemiBold.weight
        val shouldApplyItalic = (fontSynthesis == 1 || fontSynthesis == 3) &&
                requestedStyle != font.style.value
        if (!shouldApplyItalic && !shouldApplyBold) return typeface
        // From API 28 the numeric weight is passed on. Properties that are not synthesized keep
        // the font's own values.
        if (Build.VERSION.SDK_INT >= 28) {
            val weight = if (shouldApplyBold) requestedWeight.weight else font.weight.weight
            val italic = if (shouldApplyItalic) requestedStyle == 1 else font.style.value == 1
            return Typeface.create(typeface, weight, italic)
        }
        // Older platforms only support the four basic style flags
        val style = when {
            // Italic applies only when the requested style is 1. Otherwise this falls through to
            // BOLD or NORMAL.
            shouldApplyItalic && requestedStyle == 1 && shouldApplyBold -> Typeface.BOLD_ITALIC
            shouldApplyBold -> Typeface.BOLD
            shouldApplyItalic && requestedStyle == 1 -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
        return Typeface.create(typeface, style)
    }
}
