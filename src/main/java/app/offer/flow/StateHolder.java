/*
 * Holds one shared flow that replays its latest value to each new subscriber.
 */
package app.offer.flow;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class StateHolder {
    public final MutableSharedFlow flow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
}
