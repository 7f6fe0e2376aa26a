/*
 * Callback that runs one theme-selector action chosen by an integer code: 0 closes the selector, 1
 * applies the system theme, 2 the light theme and any other code the dark theme. The three theme
 * cases pass the chosen mode to the view model held by the fragment.
 */
package app.settings.theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import appearance.AppThemeViewModel;

import theme.ThemeMode;

public final class ThemeChoiceAction implements Function0 {
    public final int action;
    public final AppThemeSelectorFragment fragment;

    public ThemeChoiceAction(AppThemeSelectorFragment appThemeSelectorFragment, int i) {
        this.action = i;
        this.fragment = appThemeSelectorFragment;
    }

    @Override
    public final Object invoke() {
        AppThemeViewModel appThemeViewModel = null;
        AppThemeSelectorFragment selector = this.fragment;
        // Unlisted codes, such as 3 or -1, fall to default and select DARK.
        switch (this.action) {
            case 0:
                selector.dismiss();
                return Unit.INSTANCE;
            case 1:
                AppThemeViewModel appThemeViewModel2 = selector.viewModelFactory;
                if (appThemeViewModel2 != null) {
                    appThemeViewModel = appThemeViewModel2;
                }
                appThemeViewModel.invoke(ThemeMode.SYSTEM);
                return Unit.INSTANCE;
            case 2:
                AppThemeViewModel appThemeViewModel22 = selector.viewModelFactory;
                if (appThemeViewModel22 != null) {
                    appThemeViewModel = appThemeViewModel22;
                }
                appThemeViewModel.invoke(ThemeMode.LIGHT);
                return Unit.INSTANCE;
            default:
                AppThemeViewModel appThemeViewModel3 = selector.viewModelFactory;
                if (appThemeViewModel3 != null) {
                    appThemeViewModel = appThemeViewModel3;
                }
                appThemeViewModel.invoke(ThemeMode.DARK);
                return Unit.INSTANCE;
        }
    }
}
