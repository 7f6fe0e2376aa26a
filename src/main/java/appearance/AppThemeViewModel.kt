package appearance

import theme.ThemeMode

/** Receives the theme mode that the user picks in the theme selector. */
fun interface AppThemeViewModel {
    operator fun invoke(mode: ThemeMode)
}
