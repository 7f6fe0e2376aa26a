/*
 * Stand-in under the renamed name viewcompat.ViewState (androidx.core's ViewCompat state): the
 * map of view property animators per view, kept weakly.
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap viewAnimators = new WeakHashMap();

    private ViewState() {
    }
}
