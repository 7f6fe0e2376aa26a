package app.style

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/** The text settings that the app's styles share. */
object TextDefaults {
    /** The shared platform style, SharedInstances.sharedInstance. */
    @JvmField
    val platformStyle: PlatformTextStyle = SharedInstances.sharedInstance

    /** Text sits in the middle of its line height, and no line is trimmed. */
    @JvmField
    val lineHeightStyle: LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}
