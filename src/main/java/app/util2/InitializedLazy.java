/*
 * A Lazy whose value is fixed at construction, so isInitialized is always true. The other lazy
 * classes serialize as this type through writeReplace, so a serialized copy carries the value and
 * no initializer.
 */
package app.util2;

import java.io.Serializable;

import kotlin.Lazy;

public final class InitializedLazy implements Lazy, Serializable {
    public final Object value;

    public InitializedLazy(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
