package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.style.ButtonIdMap.styles as AppFontFamily
import app.style.SharedInstances.sharedInstance as AppPlatformTextStyle
import theme.AppColors
import theme.LocalAppColors

/** A style in the app font, coloured from the theme that [composer] currently provides. */
@OptIn(InternalComposeApi::class)
private fun themed(composer: Composer, size: Int, line: Int, weight: FontWeight, color: (AppColors) -> Color) =
    TextStyle(
        color = color(composer.consume(LocalAppColors)),
        fontSize = size.sp,
        fontWeight = weight,
        fontFamily = AppFontFamily,
        lineHeight = line.sp,
        platformStyle = AppPlatformTextStyle
    )

/** Body text: 14/20, regular weight. */
object AppTypography {
    /** In the primary text colour. */
    @Composable
    fun current(): TextStyle = themed(currentComposer, 14, 20, FontWeight.Normal) { it.text.primary }

    /** In the secondary text colour. */
    fun secondaryStyle(composer: Composer): TextStyle = themed(composer, 14, 20, FontWeight.Normal) { it.text.secondary }
}

/** Small labels: 13/18, medium weight, in the primary text colour. */
object TextStyles {
    @Composable
    fun current(): TextStyle = themed(currentComposer, 13, 18, FontWeight.Medium) { it.text.primary }
}

/** Emphasised labels: 15/24, semi-bold, in the primary text colour. */
object LabelTextStyles {
    fun primaryStyle(composer: Composer): TextStyle = themed(composer, 15, 24, FontWeight.SemiBold) { it.text.primary }

    /** The larger label: 17/24. */
    fun labelLarge(composer: Composer): TextStyle = themed(composer, 17, 24, FontWeight.SemiBold) { it.text.primary }
}

/** Feedback counts as one label. */
object FeedbackText {
    /** "positive / negative"; with [signed], the counts carry + and - (for example "+3 / -2"). */
    fun format(positive: Int, negative: Int, signed: Boolean): String =
        if (signed) "+$positive / -$negative" else "$positive / $negative"
}
