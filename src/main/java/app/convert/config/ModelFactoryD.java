/*
 * Holds the ServiceHolder that ProviderFactory passes in when built with index 2.
 */
package app.convert.config;

import app.convert.repository.ServiceHolder;

public final class ModelFactoryD {
    public final ServiceHolder dependency;
    public ModelFactoryD(ServiceHolder dependency) {
        this.dependency = dependency;
    }
}
