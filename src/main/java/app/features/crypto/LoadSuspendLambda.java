/*
 * Suspend lambda that turns a ConvertState into a GuestSection without suspending. create copies
 * the argument into item on a fresh instance, and invoke builds that instance and runs it.
 */
package app.features.crypto;

import app.convert.state.ConvertState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadSuspendLambda lambda = new LoadSuspendLambda(2, continuation);
        // item keeps the argument for invokeSuspend, which has no parameter of its own for it.
        lambda.item = obj;
        return lambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuspendLambda) create((ConvertState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A failure result is rethrown above, so this line runs only on success, and item must be
        // a ConvertState.
        return new GuestSection((ConvertState) this.item);
    }

    public LoadSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
