package theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The colours that screens draw with; nothing provides another set, so each reads the light one. */
val LocalAppColors = staticCompositionLocalOf { AppColors.Light }
