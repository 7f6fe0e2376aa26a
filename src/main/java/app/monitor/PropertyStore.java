package app.monitor;

import java.util.HashMap;

/**
 * The monitoring SDK's key-value properties; callers lock on the store while they read.
 */
public final class PropertyStore {
    public final HashMap<String, Object> properties = new HashMap<>();
}
