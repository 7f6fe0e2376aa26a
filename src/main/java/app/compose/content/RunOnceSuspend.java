/*
 * Turns a plain Function0 into a two-argument suspend lambda so that it can serve as a flow onEach
 * action. Each run ignores the element, calls the action once and returns Unit without suspending.
 */
package app.compose.content;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RunOnceSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public RunOnceSuspend(Function0 function0, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = function0;
    }

    /**
     * The receiver argument is dropped. Each start gets a fresh instance that shares the same
     * action.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RunOnceSuspend(this.action, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RunOnceSuspend) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An exception thrown by the action is not caught here, so it propagates out of the onEach
        // step that called this lambda.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
