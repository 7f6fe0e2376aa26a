package typography

import androidx.compose.ui.text.PlatformTextStyle
import app.style.SharedInstances

/** The platform text style every app text uses: font padding off. */
object AppPlatformStyle {
    val value: PlatformTextStyle get() = SharedInstances.sharedInstance
}
