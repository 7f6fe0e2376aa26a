package app.extensions

import android.app.Activity
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import app.ui7.ThemeMode

/**
 * Colours the status bar with the given colour resource and picks its icon shade: LIGHT gives dark
 * icons (a light bar), DARK light icons, AUTO follows the night mode in force.
 */
fun Activity.applyStatusBarStyle(@ColorRes color: Int, mode: ThemeMode) {
    window.statusBarColor = ContextCompat.getColor(this, color)
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        when (mode) {
            ThemeMode.LIGHT -> true
            ThemeMode.DARK -> false
            ThemeMode.AUTO -> !night
        }
}
