/*
 * Holds the ServiceHolder that ProviderFactory passes in for any index other than 0 to 2.
 */
package app.convert.config;

import app.convert.repository.ServiceHolder;

public final class ModelFactoryE {
    public final ServiceHolder dependency;
    public ModelFactoryE(ServiceHolder dependency) {
        this.dependency = dependency;
    }
}
