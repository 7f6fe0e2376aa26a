/*
 * Wraps a ModuleFactory, exposed as client, for injection.
 */
package dispute;

import app.modules.ModuleFactory;

public final class DisputeHolder {
    public final ModuleFactory client;

    public DisputeHolder(ModuleFactory moduleFactory) {
        this.client = moduleFactory;
    }
}
