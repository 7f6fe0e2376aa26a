package app.builtins;

import kotlin.jvm.functions.Function0;

/**
 * The factory behind BuiltIns.lazyValue: it hands out the default built-ins.
 */
public final class BuiltInsFunctions implements Function0 {
    public static final BuiltInsFunctions builtInsFactory = new BuiltInsFunctions();

    @Override
    public Object invoke() {
        return DefaultBuiltInsImpl.instance;
    }
}
