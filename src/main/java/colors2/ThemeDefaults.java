package colors2;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.ui.components.SafeValueSupplier;

public abstract class ThemeDefaults {
    /**
     * One shared instance, created when ThemeDefaults is first loaded.
     */
    public static final ProvidableCompositionLocal defaultShapes =
            androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new SafeValueSupplier(7));

    /** The same local, under the name that the trade stepper's lambdas read it by. */
    public static final ProvidableCompositionLocal localColorScheme = defaultShapes;
}
