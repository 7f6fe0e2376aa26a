/*
 * Keeps one shared ServiceRegistry, built with argument 5, in a static field.
 */
package app.ui.offers;

import registry.ServiceRegistry;

public abstract class ConstantsHolder {
    public static final ServiceRegistry sharedHandler = new ServiceRegistry(5);
}
