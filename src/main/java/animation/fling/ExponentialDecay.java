/*
 * Models exponential decay: position and velocity follow exp(decayRate·t) with t in seconds, and
 * motion counts as stopped once speed falls to initialValue. computeFlingInfo builds fling figures
 * from the same two fields.
 */
package animation.fling;

import animation.core.CrossfadeContent;
import animation.spline.DialogResultCallback;
import animation.spline.FlingDeceleration;
import animation.spline.FlingSpline;

public final class ExponentialDecay implements CrossfadeContent {

    public float initialValue;
    public float decayRate;

    @Override
    public final float positionAfter(float value, float velocity, long playTimeNanos) {
        // Whole milliseconds: the long division drops any sub-millisecond remainder before the
        // float conversion.
        float f1 = (float) (playTimeNanos / 1000000);
        return velocity / decayRate * (float) Math.exp((decayRate * f1) / 1000.0f) + (value - velocity / decayRate);
    }

    @Override
    public final long timeToReach(float velocity) {
        float abs = Math.abs(velocity);
        // Milliseconds until |velocity| shrinks to initialValue, truncated to a long and then
        // scaled to nanoseconds.
        return (long) ((float) Math.log(initialValue / abs) * 1000.0f / decayRate) * 1000000L;
    }

    @Override
    public final float finalPositionAfter(float value, float velocity) {
        if (Math.abs(velocity) <= initialValue) {
            return value;
        }
        // The exponent below reduces to log, giving the position at the stop time; e.g. value 0,
        // velocity 100, decayRate -2, initialValue 1 gives -50·0.01 + 50 = 49.5.
        double log = Math.log(Math.abs(initialValue / velocity));
        return velocity / decayRate * (float) Math.exp(decayRate * (log / decayRate * 1000) / 1000.0f) + (value - velocity / decayRate);
    }

    @Override
    public final float velocityAt(long playTimeNanos, float velocity) {
        return velocity * (float) Math.exp(playTimeNanos / 1000000L / 1000.0f * decayRate);
    }

    @Override
    public final float getInitialValue() {
        return initialValue;
    }

    public DialogResultCallback computeFlingInfo(float velocity) {
        double logTerm = computeLogTerm(velocity);
        return new DialogResultCallback(velocity, (float) (Math.exp(FlingDeceleration.rate / (FlingDeceleration.rate - 1.0) * logTerm) * (double) (initialValue * decayRate)), (long) (Math.exp(logTerm / (FlingDeceleration.rate - 1.0)) * 1000.0));
    }

    public double computeLogTerm(float velocity) {
        // read for its class-initialization side effect
        float[] positions = FlingSpline.positions;
        return Math.log((double) (Math.abs(velocity) * 0.35f) / (initialValue * decayRate));
    }
}
