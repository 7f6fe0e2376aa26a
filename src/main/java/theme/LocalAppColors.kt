package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The colours that screens draw with: the app's theme provides the dark set in the dark; outside it, the light one. */
val LocalAppColors = staticCompositionLocalOf { AppColors.Light }
