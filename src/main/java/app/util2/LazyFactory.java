/*
 * Builds a Lazy for a given mode by wiring an initializer and the uninitialized sentinel into the
 * matching class. createUnsafeLazy always builds the same kind as the first mode.
 */
package app.util2;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public class LazyFactory {
    /**
     * This method branches on ordinal: 0 gives LockedLazy, 1 gives SynchronizedLazy and 2 gives
     * UnsafeLazy. Reordering LazyMode changes which object each mode gets.
     */
    public static Lazy createLazy(LazyMode lazyMode, Function0 function0) {
        int ordinal = lazyMode.ordinal();
        if (ordinal == 0) {
            return new LockedLazy(function0, null, 2, null);
        }
        if (ordinal == 1) {
            SynchronizedLazy synchronizedLazy = new SynchronizedLazy();
            synchronizedLazy.initializer = function0;
            // The sentinel, not null, marks a value not yet computed, so an initializer may itself
            // return null.
            synchronizedLazy.b = UninitializedValue.Uninitialized;
            return synchronizedLazy;
        }
        if (ordinal == 2) {
            UnsafeLazy unsafeLazy = new UnsafeLazy();
            unsafeLazy.initializer = function0;
            unsafeLazy.value = UninitializedValue.Uninitialized;
            return unsafeLazy;
        }
        // Reached only by an ordinal above 2, which this three-constant enum does not produce; a
        // null mode fails earlier, at ordinal().
        throw new NoWhenBranchMatchedException();
    }

    public static <T> LockedLazy<T> createUnsafeLazy(Function0<? extends T> function0) {
        return new LockedLazy(function0, null, 2, null);
    }
}
