package app.uistate;

import app.stateholder.StateHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that SwitchCallback kind 27 launches for its StateHolder after a successful
 * outcome. It completes at once without suspending.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateHolder stateHolder;

    public SuspendAction(StateHolder stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SuspendAction(this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuspendAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
