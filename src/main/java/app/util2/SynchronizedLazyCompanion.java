package app.util2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * SynchronizedLazy's companion: it holds nothing of its own.
 */
public final class SynchronizedLazyCompanion {
    public SynchronizedLazyCompanion(DefaultConstructorMarker marker) {
    }
}
