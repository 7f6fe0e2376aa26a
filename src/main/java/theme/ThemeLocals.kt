package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The app colours' composition local, under each name that screens read it by. */
object ThemeLocals {
    @JvmField
    val current: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val localColors: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val LocalColors: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val LocalAppTheme: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val THEME: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val colors: ProvidableCompositionLocal<AppColors> = LocalAppColors

    @JvmField
    val defaultShapes: ProvidableCompositionLocal<AppColors> = LocalAppColors
}
