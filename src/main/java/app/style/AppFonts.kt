package app.style

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (ButtonIdMap.styles) under the names that screens read it by. */
object AppFonts {
    @JvmField
    val family: FontFamily = ButtonIdMap.styles

    @JvmField
    val fontFamily: FontFamily = ButtonIdMap.styles
}
