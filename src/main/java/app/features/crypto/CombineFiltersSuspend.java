/*
 * Suspend lambda taking four inputs plus a continuation; it merges a market state and three
 * boolean filter flags into a HomeUiState. invoke copies the arguments into a fresh instance and
 * runs invokeSuspend straight away. invokeSuspend never suspends and returns the state directly.
 */
package app.features.crypto;

import kotlin.Unit;

public final class CombineFiltersSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    public MarketState value;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4) {
        MarketState marketState = (MarketState) o;
        boolean booleanValue = (Boolean) o1;
        boolean booleanValue1 = (Boolean) o2;
        boolean booleanValue2 = (Boolean) o3;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o4;
        // A new instance per call keeps concurrent invocations from sharing the captured fields; 5
        // is the arity.
        CombineFiltersSuspend combineFiltersSuspend = new CombineFiltersSuspend(5, continuation);
        combineFiltersSuspend.value = marketState;
        combineFiltersSuspend.Z$0 = booleanValue;
        combineFiltersSuspend.Z$1 = booleanValue1;
        combineFiltersSuspend.Z$2 = booleanValue2;
        return combineFiltersSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flags reach HomeUiState in the order o1, o3, o2: Z$2 comes from the fourth invoke
        // argument and is passed before Z$1.
        return new HomeUiState(this.value, this.Z$0, this.Z$2, this.Z$1);
    }

    public CombineFiltersSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
