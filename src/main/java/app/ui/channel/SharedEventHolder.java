package app.ui.channel;

import flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedEventHolder {
    /**
     * Shared event stream. ChannelSendCoroutine emits into it.
     */
    public final StateFlow events = FlowKt.MutableSharedFlow(1, 0, null, 6);
}
