/*
 * Holds the FactoryProviders component that ViewModelFactory variant 0 reads its providers from.
 */
package app.lightning.deposit;

import app.injection.FactoryProviders;

public final class ComponentHolder {
    public final FactoryProviders component;

    public ComponentHolder(FactoryProviders component) {
        this.component = component;
    }
}
