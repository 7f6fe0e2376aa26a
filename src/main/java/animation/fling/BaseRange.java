package animation.fling;

import kotlin.coroutines.Continuation;

/**
 * The suspending steps of the pull-to-refresh indicator that its continuations (ContinuationM, N,
 * Q and R) re-enter: settling at the refresh threshold, hiding, taking a fling's velocity before
 * the content does, and releasing the drag at a velocity. Each returns its result, or
 * COROUTINE_SUSPENDED while it runs.
 */
public abstract class BaseRange {
    /** Settles the indicator at the refresh threshold. */
    public abstract Object awaitM(Continuation continuation);

    /** Hides the indicator. */
    public abstract Object awaitN(Continuation continuation);

    /** Takes what it needs of a fling's velocity (a packed Velocity) before the content does. */
    public abstract Object awaitQ(long velocity, Continuation continuation);

    /** Releases the drag at the given velocity. */
    public abstract Object awaitR(float velocity, Continuation continuation);
}
