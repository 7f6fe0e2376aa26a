package app.previews;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns the result of D0.d_2.I applied to the captured value and androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy().
 */
public final class BooleanThunk implements Function0 {
    public final boolean value;

    public BooleanThunk(boolean value) {
        this.value = value;
    }
    @Override public final Object invoke() {
        return D0.d_2.I(this.value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
