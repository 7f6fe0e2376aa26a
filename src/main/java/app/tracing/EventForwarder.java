/*
 * Coroutine body that pushes one RateUpdate into a repository's rateFlow. create copies the
 * captured repository and event into a fresh instance bound to the new continuation. invoke runs
 * that instance at once with Unit, and invokeSuspend does the work without ever suspending.
 */
package app.tracing;

import kotlinx.coroutines.CoroutineScope;

import rates.RateUpdate;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventForwarder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationRateRepository repository;
    public final RateUpdate ev;

    public EventForwarder(ConversationRateRepository repository, RateUpdate ev, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke accepts.
        super(2, completion);
        this.repository = repository;
        this.ev = ev;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new EventForwarder(repository, ev, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventForwarder) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before anything is emitted.
        kotlin.ResultKt.throwOnFailure(obj);

        // tryEmit does not suspend, and its boolean result is discarded, so nothing checks whether
        // the flow accepted the update.
        repository.rateFlow.tryEmit(ev);

        return Unit.INSTANCE;
    }
}
