/*
 * Suspend lambda that emits one captured KycCheckResult into the events flow of a
 * SharedEventHolder and then finishes. invoke builds a fresh copy bound to the given continuation
 * through create and starts it with Unit. invokeSuspend is a two-state machine driven by label.
 */
package app.ui.channel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedEventHolder channelHolder;
    public final KycCheckResult event;
    /**
     * The label is 0 before the emit starts and 1 once it has started.
     */
    public int label;

    public ChannelSendCoroutine(SharedEventHolder sharedEventHolder, KycCheckResult kycCheckResult, Continuation continuation) {
        // The arity of 2 matches Function2.
        super(2, continuation);
        this.channelHolder = sharedEventHolder;
        this.event = kycCheckResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChannelSendCoroutine(this.channelHolder, this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumption result is rethrown here before the label is checked.
        ResultKt.throwOnFailure(obj);
        // The emit may suspend once; the resumed call only finishes.
        if (this.label == 0) {
            // The label is set before emit, so a resumption after suspension returns Unit without
            // emitting a second time.
            this.label = 1;
            // emit can return COROUTINE_SUSPENDED while the flow has no room, and that marker is
            // passed straight up to the caller.
            if (this.channelHolder.events.emit(this.event, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
