/*
 * Dialog command that opens the theme selector on the mode stored when it was clicked; two states
 * are equal when their modes match.
 */
package account;

import theme.ThemeMode;

public final class AppThemeSelectorDialogState extends MenuCommand {
    public final ThemeMode appThemeMode;

    public AppThemeSelectorDialogState(ThemeMode appThemeMode) {
this.appThemeMode = appThemeMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppThemeSelectorDialogState)) {
            return false;
        }
        AppThemeSelectorDialogState state = (AppThemeSelectorDialogState) other;
        return appThemeMode == state.appThemeMode;
    }

    @Override
    public final int hashCode() {
// Calls the mode directly, so the mode must not be null for hashing.
return appThemeMode.hashCode();
    }

    @Override
    public final String toString() {
return "AppThemeSelectorDialog(appThemeMode=" + appThemeMode + ")";
    }

}
