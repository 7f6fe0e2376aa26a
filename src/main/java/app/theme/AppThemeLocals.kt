package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.AppColors
import theme.LocalAppColors

/** The app's theme local under the name that the merged content lambdas read it by. */
object AppThemeLocals {
    val LocalAppTheme: ProvidableCompositionLocal<AppColors> get() = LocalAppColors
}
