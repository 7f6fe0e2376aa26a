/*
 * Callback that receives each new location; the argument is declared non-null.
 */
package location;

import android.location.Location;

import org.jetbrains.annotations.NotNull;

public interface LocationListener {
    void onLocationChanged(@NotNull Location location);
}
