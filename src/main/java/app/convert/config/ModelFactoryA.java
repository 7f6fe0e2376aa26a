/*
 * Holds the ServiceHolder that ProviderFactory passes in when built with index 0.
 */
package app.convert.config;

import app.convert.repository.ServiceHolder;

public final class ModelFactoryA {
    public final ServiceHolder dependency;
    public ModelFactoryA(ServiceHolder dependency) {
        this.dependency = dependency;
    }
}
