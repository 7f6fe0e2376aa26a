/*
 * A Lazy for single-threaded use: the first getValue runs the initializer and then drops it, with
 * no locking, so concurrent first calls may each run it.
 */
package app.util2;

import java.io.Serializable;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        // If the initializer throws, value keeps the sentinel and the initializer stays, so the
        // next call retries.
        if (this.value == UninitializedValue.Uninitialized) {
            this.value = this.initializer.invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UninitializedValue.Uninitialized;
    }

    @Override
    public final String toString() {
        return this.value != UninitializedValue.Uninitialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
