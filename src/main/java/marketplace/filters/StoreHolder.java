/*
 * Holds one ModuleFactory reference, which is set only in the constructor.
 */
package marketplace.filters;

import app.modules.ModuleFactory;

public final class StoreHolder {

    public final ModuleFactory store;

    public StoreHolder(ModuleFactory store) {
        this.store = store;
    }
}
