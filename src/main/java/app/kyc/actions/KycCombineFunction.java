/*
 * Suspend lambda called as a two-argument suspend function: Function3 receives a ConvertState, a
 * LatestTransactionsData and a continuation. Each invoke builds a fresh instance that holds both
 * values, then runs its body directly. The body returns the combined value without suspending, so
 * the caller gets the result back from invoke itself.
 */
package app.kyc.actions;

import app.convert.state.ConvertState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.transactions.LatestTransactionsData;
import app.ui.components2.SettingsRows;
import app.wallet.action.HomeData;

import kotlin.Unit;

/**
 * Combines a ConvertState and LatestTransactionsData into one value. Variant 0 yields
 * Data and every other variant yields HomeData.
 */
public final class KycCombineFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ConvertState state;
    public LatestTransactionsData action;
    /**
     * Set once at construction. invoke reads it to pick the variant for the new instance, and
     * invokeSuspend switches on it to pick the result type.
     */
    public final int switching_field;

    public KycCombineFunction(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.switching_field = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.switching_field) {
            case 0:
                ConvertState convertState = (ConvertState) obj;
                LatestTransactionsData latestTransactionsData = (LatestTransactionsData) obj2;
                Continuation continuation = (Continuation) obj3;
                // A new instance per call keeps one call's values from being overwritten by the
                // next. The arity of 3 matches Function3: two values plus the continuation.
                KycCombineFunction kycCombineFunction = new KycCombineFunction(3, 0, continuation);
                kycCombineFunction.state = convertState;
                kycCombineFunction.action = latestTransactionsData;
                // Runs the body at once with Unit as the resume value, so this call returns the
                // Data itself.
                return kycCombineFunction.invokeSuspend(Unit.INSTANCE);
            default:
                ConvertState convertState2 = (ConvertState) obj;
                LatestTransactionsData latestTransactionsData2 = (LatestTransactionsData) obj2;
                Continuation continuation2 = (Continuation) obj3;
                // Variant 1 is written out here, so any original variant other than 0 becomes 1 in
                // the copy. For example, variant 5 copies as 1, which still falls to default and
                // yields HomeData.
                KycCombineFunction kycCombineFunction2 = new KycCombineFunction(3, 1, continuation2);
                kycCombineFunction2.state = convertState2;
                kycCombineFunction2.action = latestTransactionsData2;
                return kycCombineFunction2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(obj);
                ConvertState convertState = this.state;
                LatestTransactionsData latestTransactionsData = this.action;
                // Example: state S with transactions T in variant 0 gives Data(S, T).
                return new Data(convertState, latestTransactionsData);
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsRows.throwIfFailure(obj);
                ConvertState convertState2 = this.state;
                LatestTransactionsData latestTransactionsData2 = this.action;
                // The same S and T in any other variant give HomeData(S, T), with the state first.
                return new HomeData(convertState2, latestTransactionsData2);
        }
    }
}
