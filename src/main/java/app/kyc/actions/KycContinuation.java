/*
 * Holds the resume state for WalletDataState2.handleBalanceState, including the collector and
 * source slots that method fills. When resumed, it saves the result, sets the sign bit of
 * switching_field, and calls handleBalanceState again with a null first argument and itself as the
 * continuation.
 */
package app.kyc.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.kyc.actions.WalletDataState2;

public final class KycContinuation extends ContinuationImpl {
    public WalletDataState2 collector;
    public EventCollector source;
    public Object result;
    public int switching_field;
    public final WalletDataState2 this$0;

    public KycContinuation(WalletDataState2 walletDataState2, Continuation continuation) {
        super(continuation);
        this.this$0 = walletDataState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.switching_field |= Integer.MIN_VALUE;
        return this.this$0.handleBalanceState(null, this);
    }
}
