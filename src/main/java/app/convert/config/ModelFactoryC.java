/*
 * Holds the ServiceHolder that ProviderFactory passes in when built with index 1.
 */
package app.convert.config;

import app.convert.repository.ServiceHolder;

public final class ModelFactoryC {
    public final ServiceHolder dependency;
    public ModelFactoryC(ServiceHolder dependency) {
        this.dependency = dependency;
    }
}
