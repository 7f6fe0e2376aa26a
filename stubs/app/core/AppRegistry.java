/*
 * Stand-in for the entry to Firebase Remote Config's components under its renamed name
 * (firebase-config is not served): ConfigResolver and PriorityHandler ask it for the Remote
 * Config component. It builds each component once and hands out that instance.
 */
package app.core;

import app.config.FingerprintStatus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppRegistry {
    private static final AppRegistry INSTANCE = new AppRegistry();

    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    public static AppRegistry getInstance() {
        return INSTANCE;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.computeIfAbsent(type, AppRegistry::create));
    }

    private static Object create(Class<?> type) {
        if (type == FingerprintStatus.class) {
            return new FingerprintStatus();
        }
        throw new IllegalArgumentException("No component of type " + type.getName());
    }
}
