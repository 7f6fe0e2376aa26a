/*
 * Wraps one ModuleFactory in a final field. MarketplaceViewModelFactory reads its providers from
 * it.
 */
package app.telterex;

import app.modules.ModuleFactory;

public final class MarketplaceComponentHolder {
    public final ModuleFactory component;

    public MarketplaceComponentHolder(ModuleFactory component) {
        this.component = component;
    }

}
