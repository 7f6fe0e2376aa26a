/*
 * Injection provider that, on each get, asks the AccountSource for a Model and wraps it in the
 * holder that kind selects.
 */
package app.state;

import core.Model;

import dagger.internal.Provider;

import phone.verification.AccountSource;

public final class HolderFactory implements Provider {
    public final int kind;
    public final AccountSource provider;

    public HolderFactory(AccountSource accountSource, int i) {
        this.kind = i;
        this.provider = accountSource;
    }

    @Override // inject.Provider
    public final Object get() {
        // kind 0 gives ModelHolder, 1 gives StateHolder, 2 gives ConfigHolder, and any other value
        // gives EventHolder.
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the source returns anything other than a
                // Model.
                Model model = (Model) this.provider.get();
                return new ModelHolder(model);
            case 1:
                Model model2 = (Model) this.provider.get();
                return new StateHolder(model2);
            case 2:
                Model model3 = (Model) this.provider.get();
                return new ConfigHolder(model3);
            default:
                Model model4 = (Model) this.provider.get();
                return new EventHolder(model4);
        }
    }
}
