@file:JvmName("PickerTextStyles")

package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.style.AppFonts
import app.style.TextDefaults as AppTextDefaults
import colors2.ColorScheme
import colors2.ThemeDefaults

/**
 * The picker rows' label style: primary text, 12sp semi-bold on a 16sp line as the filter row's crypto and
 * payment method labels beside the amount, read with [composer].
 */
fun renderColor(composer: Composer): TextStyle = x1.L_2.create(
    (composer.consume(ThemeDefaults.defaultShapes) as ColorScheme).text.primary, textUnit(12), FontWeight.SemiBold,
    AppFonts.family, 0L, 0, textUnit(16), AppTextDefaults.platformStyle, 16121816
)
