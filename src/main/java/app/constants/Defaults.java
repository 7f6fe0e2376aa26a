/*
 * Keeps process-wide singletons: one Defaults instance under two names, plus a shared flow and a
 * null-started state flow, each with a read-only view.
 */
package app.constants;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class Defaults implements DefaultsContract {
    public static final Defaults instance = new Defaults();
    public static final Defaults INSTANCE = instance;
    /**
     * Zero replay and zero buffer: emit suspends until subscribers take the value, and the value
     * is dropped when none are subscribed.
     */
    public static final MutableSharedFlow bufferFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public static final SharedFlow mapper = kotlinx.coroutines.flow.FlowKt.asSharedFlow(bufferFlow);
    public static final MutableStateFlow emptyResult = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    public static final StateFlow resultFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(emptyResult);
}
