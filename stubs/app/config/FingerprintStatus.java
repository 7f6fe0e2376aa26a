/*
 * Stand-in for Firebase Remote Config's component under its renamed name (firebase-config is not
 * served): one Remote Config instance per namespace.
 */
package app.config;

import java.util.HashMap;
import java.util.Map;

public final class FingerprintStatus {
    private final Map<String, DefaultsCompanion> instances = new HashMap<>();

    public synchronized DefaultsCompanion forNamespace(String namespace) {
        DefaultsCompanion config = instances.get(namespace);
        if (config == null) {
            config = new DefaultsCompanion(namespace);
            instances.put(namespace, config);
        }
        return config;
    }
}
