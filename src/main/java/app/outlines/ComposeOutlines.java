package app.outlines;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** R8's outlined node steps of the compiled composables. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** Stores the node's composite key hash and sets it on the node being emitted, as a compiled layout does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
