package app.config;

/**
 * Holds the object that the app-wide bindings delegate to; ServiceFactory kinds 8 and 10 hand on
 * its delegate.
 */
public class ConfigHolder {
    public final Object delegate;

    public ConfigHolder(Object delegate) {
        this.delegate = delegate;
    }
}
