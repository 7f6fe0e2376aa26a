/*
 * Holds one shared ServiceRegistry, created once when the class is loaded.
 */
package app.verification3;

import registry.ServiceRegistry;

public abstract class VerificationDefaults {
    public static final ServiceRegistry dispatcher = new ServiceRegistry(6);
}
