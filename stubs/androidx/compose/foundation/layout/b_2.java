/*
 * Stand-in under the renamed name androidx.compose.foundation.layout.b_2: the box scope that the
 * hand-written Box layouts hand to their content. Kotlin cannot see BoxScopeInstance (internal to
 * foundation-layout), so it reads it here.
 */
package androidx.compose.foundation.layout;

public final class b_2 {
    /** BoxScopeInstance. */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}
