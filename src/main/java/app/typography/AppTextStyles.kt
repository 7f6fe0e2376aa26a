package app.typography

import androidx.compose.ui.text.PlatformTextStyle
import typography.AppPlatformStyle

/** The app's shared text style parts, under the name that its composables read them by. */
object AppTextStyles {
    /** The platform text style every app text uses: the same as [AppPlatformStyle.value]. */
    val platformStyle: PlatformTextStyle get() = AppPlatformStyle.value
}
