/*
 * Stores a SpotlightTarget built from the received LayoutCoordinates, width, height and shape into
 * a shared SnapshotStateMap under key. Writes go through the snapshot map, so its readers see the
 * new entry.
 */
package app.ui.feedback;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import spotlight.SpotlightTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterLayoutLambda implements Function1 {
    public final SnapshotStateMap layout;
    public final String key;
    public final float width;
    public final float height;
    public final Shape bounds;

    public RegisterLayoutLambda(SnapshotStateMap viewModelHolder, String str, float f, float f2, Shape dpValue) {
        this.layout = viewModelHolder;
        this.key = str;
        this.width = f;
        this.height = f2;
        this.bounds = dpValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each call replaces the earlier target for the same key, and obj must be
        // LayoutCoordinates or the cast fails.
        this.layout.put(this.key, SpotlightTarget.of((LayoutCoordinates) obj, this.width, this.height, this.bounds));
        return Unit.INSTANCE;
    }
}
