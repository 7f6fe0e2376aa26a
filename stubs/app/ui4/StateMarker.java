/*
 * Stand-in under the name StateMarker (Compose runtime's default snapshot mutation policy as
 * compiled Java reads it): the structural-equality policy that mutableStateOf takes by default.
 */
package app.ui4;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateMarker {
    public static final SnapshotMutationPolicy DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private StateMarker() {
    }
}
