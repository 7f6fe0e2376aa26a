package app.util2;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Runs the initializer once under a lock (the given one, or this object when lock is null); the
 * mask's bit 1 means the lock was left out.
 */
public final class LockedLazy<T> implements kotlin.Lazy<T>, Serializable {
    private Function0<? extends T> initializer;
    private volatile Object value;
    private final Object lock;

    public LockedLazy(Function0<? extends T> initializer, Object lock) {
        this.initializer = initializer;
        this.value = UninitializedValue.Uninitialized;
        this.lock = lock == null ? this : lock;
    }

    public LockedLazy(Function0<? extends T> initializer, Object lock, int mask, DefaultConstructorMarker marker) {
        this(initializer, (mask & 2) != 0 ? null : lock);
    }

    private Object writeReplace() {
        return new InitializedLazy(getValue());
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object current = this.value;
        if (current != UninitializedValue.Uninitialized) {
            return (T) current;
        }
        synchronized (this.lock) {
            Object currentLocked = this.value;
            if (currentLocked != UninitializedValue.Uninitialized) {
                return (T) currentLocked;
            }
            T typedValue = this.initializer.invoke();
            this.value = typedValue;
            this.initializer = null;
            return typedValue;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UninitializedValue.Uninitialized;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
