/*
 * Sentinel that the lazy classes compare against by reference to detect a value not yet computed.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

public final class UninitializedValue {
    @NotNull
    public static final UninitializedValue Uninitialized = new UninitializedValue();
}
