/*
 * Holds one WrappedConfig, fixed at construction.
 */
package providers;

import app.wrapper2.WrappedConfig;

public final class ValueHolder {
    public final WrappedConfig value;

    public ValueHolder(WrappedConfig value) {
        this.value = value;
    }
}
