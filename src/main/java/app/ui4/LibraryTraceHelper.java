package app.ui4;

// Library code: Sentry's tracing helpers (the scope snapshot and the trace-propagation header
// built for an outgoing request) that R8 merged into TraceHelper, moved here as they stand. They
// call Sentry's renamed internals; nothing in the app calls them. Kept out of the build
// (build/exclude.txt).

import app.data.TaggedHolder;
import app.flow2.ResourceHolder;
import app.tracing.TaggedDispatcher;
import app.util.ValueHolder;
import java.util.List;

abstract class LibraryTraceHelper {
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
