package colors2;

import D0.d1_2;

import app.ui.components.SafeValueSupplier;

public abstract class ThemeDefaults {
    /**
     * One shared instance, created when ThemeDefaults is first loaded.
     */
    public static final d1_2 defaultShapes =
            new d1_2(new SafeValueSupplier(7));
}
