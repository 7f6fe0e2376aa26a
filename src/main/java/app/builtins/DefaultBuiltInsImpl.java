package app.builtins;

import app.base.Environment;

public final class DefaultBuiltInsImpl extends BuiltInsBase {
    public static final DefaultBuiltInsImpl instance;

    static {
        DefaultBuiltInsImpl impl = new DefaultBuiltInsImpl(new Environment("DefaultBuiltIns"));
        // Initialized during class loading, before instance becomes visible to any caller.
        impl.initialize(false);
        instance = impl;
    }

    public DefaultBuiltInsImpl(Environment name) {
        super(name);
    }
}
