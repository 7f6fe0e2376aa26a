/*
 * Flow decorator that wraps each downstream collector in a ConditionalFlowCollector built from the
 * captured list state and two flags, then collects the upstream flow into that wrapper. A
 * suspension marker from upstream is returned as is so the caller can resume later. Otherwise
 * collect completes with Unit.
 */
package app.flowui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.coroutines.flow.Flow;
import flows.FlowBuilder;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

/**
 * Flow that collects {@link #upstream} through a {@link ConditionalFlowCollector}.
 */
public final class FilteredFlow implements Flow {

    /** Upstream source. */
    public final Flow upstream;

    /** State passed to the collector. */
    public final LazyListState state;

    /** First flag passed to the collector. */
    public final boolean enabled;

    /** Second flag passed to the collector. */
    public final boolean inverted;

    public FilteredFlow(
            Flow upstream,
            LazyListState state,
            boolean enabled,
            boolean inverted
    ) {
        this.upstream = upstream;
        this.state = state;
        this.enabled = enabled;
        this.inverted = inverted;
    }

    @Override
    public final Object collect(
            FlowCollector collector,
            Continuation continuation
    ) {
        // The flags are copied into locals under different names, but they keep their order:
        // enabled becomes the third collector argument and inverted the fourth. Swapping them
        // would change the collector's behavior.
        boolean needRetry = this.inverted;
        LazyListState state = this.state;
        boolean marketplaceData = this.enabled;
        ConditionalFlowCollector conditionalCollector = new ConditionalFlowCollector(collector, state, marketplaceData, needRetry);
        Object result = upstream.collect(conditionalCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
