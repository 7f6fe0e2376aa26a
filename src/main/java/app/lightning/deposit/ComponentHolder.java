package app.lightning.deposit;

import io.sentry.I0_2;

/**
 * Holds one component reference, stored unchecked. Variant 0 of ViewModelFactory reads it.
 */
public final class ComponentHolder {
    public final I0_2 component;

    public ComponentHolder(I0_2 component) {
        this.component = component;
    }
}
