package animation.core;

/**
 * A decay of one float value: where it is after a time, how long until it slows to the threshold,
 * where it comes to rest and how fast it still moves (ExponentialDecay is one).
 */
public interface CrossfadeContent {
    float positionAfter(float value, float velocity, long playTimeNanos);

    long timeToReach(float velocity);

    float finalPositionAfter(float value, float velocity);

    float velocityAt(long playTimeNanos, float velocity);

    /** The speed below which the value counts as at rest. */
    float getInitialValue();
}
