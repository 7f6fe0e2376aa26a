/*
 * Holds one WrappedConfig, fixed at construction.
 */
package providers;

import app.wrapper2.WrappedConfig;

public final class ValueWrapper {
    public final WrappedConfig value;

    public ValueWrapper(WrappedConfig value) {
        this.value = value;
    }
}
