package app.ui4;

import app.data.TaggedHolder;
import app.flow2.ResourceHolder;
import app.tracing.TaggedDispatcher;
import app.util.ValueHolder;
import java.util.List;

public abstract class TraceHelper {
    // Approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float cbrt(float f) {
        int i = Float.floatToRawIntBits(f);
        int i2 = (int) ((0x1ffffffffL & i) / 3) + 709952852;
        float f2 = Float.intBitsToFloat(i2);
        f2 = f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
        return f2 - (f2 - (f / (f2 * f2))) * 0.33333334f;
    }

    /**
     * f3 = 0 gives f and f3 = 1 gives f2. For example, lerp(10, 20, 0.25) = 12.5.
     */
    public static final float lerp(float f, float f2, float f3) {
        return (1 - f3) * f + f2 * f3;
    }

    /**
     * Rounds half up, so lerpInt(10, 0.5, 15) = 10 + round(2.5) = 13.
     */
    public static final int lerpInt(int i, float f, int i2) {
        return i + ((int) Math.round((i2 - i) * ((double) f)));
    }

    public static ResourceHolder captureContext(io.sentry.IScope scope, io.sentry.SentryOptions options) {
        TaggedDispatcher applier = new TaggedDispatcher(27, options, scope);

        // Both the dispatcher call and the snapshot run while holding scope.m, so they see the
        // same scope.p.
        synchronized (scope.m) {
            applier.accept(scope.p);
            ResourceHolder holder = new ResourceHolder(scope.p);
            return holder;
        }
    }

    /**
     * Returns null unless trace sampling is enabled and url matches a propagation target.
     */
    public static TaggedHolder buildTraceHeader(io.sentry.A_2 context,
                                                String url,
                                                List items,
                                                io.sentry.ISpan parent) {
        io.sentry.SentryOptions options = context.k();
        boolean enabled = options.isTraceSampling();
        TaggedHolder header = null;
        if (enabled && PatternUtils.matchesAny(url, options.getTracePropagationTargets())) {
            io.sentry.SentryOptions op = context.k();

            // A non-null parent whose i() is false supplies the header. Otherwise the values come
            // from the scope, through context.j.
            if (parent != null && !parent.i()) {
                header = new TaggedHolder(15, parent.e(), parent.j(items));
            } else {

                ValueHolder ref = new ValueHolder(7);
                ref.value = null;
                TaggedDispatcher applier = new TaggedDispatcher(26, ref, op);
                context.j(applier);
                ResourceHolder holder = (ResourceHolder) ref.value;

                // If the scope produced no holder, the header stays null. A missing baggage value
                // gives a header without baggage.
                if (holder != null) {
                    D0.V_2 baggage = (D0.V_2) holder.third;
                    d3.a_2 baggageHeader = baggage != null ? d3.a_2.c(baggage, items) : null;
                    header = new TaggedHolder(15, new ResourceHolder(
                            (io.sentry.protocol.SentryId) holder.first,
                            (io.sentry.e1_2) holder.second,
                            null,
                            25
                    ), baggageHeader);
                }
            }
        }
        return header;
    }
}
