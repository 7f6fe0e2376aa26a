/*
 * Stand-in under the renamed name viewcompat.ViewElevation (androidx.core's ViewCompat elevation
 * facade): getZ hands on to ViewCompat.getZ.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewElevation {
    private ViewElevation() {
    }

    public static float getZ(View view) {
        return ViewCompat.getZ(view);
    }
}
