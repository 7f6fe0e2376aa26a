/*
 * Holds a single ResourceProvider, set once in the constructor.
 */
package app.wiring;

import resources.ResourceProvider;

public final class ComponentHolder {
    public final ResourceProvider source;

    public ComponentHolder(ResourceProvider source) {
        this.source = source;
    }
}
