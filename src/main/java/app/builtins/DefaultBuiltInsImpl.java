/*
 * Builds a single KotlinBuiltIns subclass at class load, backed by a lock-based storage manager,
 * and creates its built-ins module before the instance field is published.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltInsImpl extends KotlinBuiltIns {
    public static final DefaultBuiltInsImpl instance;

    static {
        DefaultBuiltInsImpl impl = new DefaultBuiltInsImpl(new LockBasedStorageManager("DefaultBuiltIns"));
        impl.createBuiltInsModule(false);
        instance = impl;
    }

    public DefaultBuiltInsImpl(LockBasedStorageManager name) {
        super(name);
    }
}
