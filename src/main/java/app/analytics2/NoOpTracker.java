/*
 * Single shared MviEffect with no state, reached through instance instead of new objects.
 */
package app.analytics2;

import mvi.MviEffect;

public final class NoOpTracker implements MviEffect {
    public static final NoOpTracker instance = new NoOpTracker();
}
