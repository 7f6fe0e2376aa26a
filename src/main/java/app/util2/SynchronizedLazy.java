/*
 * A Lazy that computes its value once across threads without a lock. Callers race to run the
 * initializer, and a compare-and-set decides whose result is kept, so the initializer may run more
 * than once but every caller sees one value.
 */
package app.util2;

import java.io.Serializable;

import kotlin.Lazy;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class SynchronizedLazy implements Lazy, Serializable {
    @NotNull
    public static final SynchronizedLazyCompanion Companion = new SynchronizedLazyCompanion(null);
    public static final AtomicReferenceFieldUpdater<SynchronizedLazy, Object> valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "b");
    public volatile Function0 initializer;
    // Holds the value; valueUpdater looks this field up by its name.
    public volatile Object b;

    private final Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.b;
        Object obj2 = UninitializedValue.Uninitialized;
        if (obj != obj2) {
            return obj;
        }
        Function0 function0 = this.initializer;
        if (function0 != null) {
            // Runs outside any lock. If it throws, b keeps the sentinel and the initializer stays,
            // so a later call tries again.
            Object invoke = function0.invoke();
            do {
                // Only the first successful swap from the sentinel wins and clears the
                // initializer. A losing caller stops looping once b differs from the sentinel and
                // returns the winner's value below.
                if (valueUpdater.compareAndSet(this, obj2, invoke)) {
                    this.initializer = null;
                    return invoke;
                }
            } while (valueUpdater.get(this) == obj2);
        }
        return this.b;
    }

    @Override
    public final boolean isInitialized() {
        return this.b != UninitializedValue.Uninitialized;
    }

    @Override
    public final String toString() {
        return this.b != UninitializedValue.Uninitialized ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
