/*
 * Holds one ModuleFactory in a public final field set at construction.
 */
package app.actions2;

import app.modules.ModuleFactory;

public final class ClientWrapper {

    public final ModuleFactory client;

    public ClientWrapper(ModuleFactory client) {
        this.client = client;
    }


}
