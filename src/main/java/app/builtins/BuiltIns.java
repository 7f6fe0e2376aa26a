/*
 * Keeps one shared BuiltIns instance, and a lazy value that is created at class load with
 * PUBLICATION mode from BuiltInsFunctions.builtInsFactory.
 */
package app.builtins;

import app.util2.LazyFactory;
import app.util2.LazyMode;

public final class BuiltIns {
    public static final BuiltIns instance = new BuiltIns();
    public static final Object lazyValue;

    static {
        LazyMode lazyModeMode = LazyMode.PUBLICATION;
        BuiltInsFunctions function = BuiltInsFunctions.builtInsFactory;
        lazyValue = LazyFactory.createLazy(lazyModeMode, function);
    }
}
