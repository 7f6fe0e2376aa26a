/*
 * Suspend lambda that takes five values plus a continuation: a balance, a transfer direction, a
 * content state and two flags. It packs them into a KycState. Each invoke makes a new instance
 * holding the values and runs its body at once. The body returns the state without suspending, so
 * invoke hands back the KycState itself.
 */
package app.kyc.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function6;
import app.transactions.TransferDirection;
import app.ui.components2.SettingsRows;

import com.velravik.domain.features.home.model.CryptoCurrencyBalance;

import kotlin.Unit;

public final class KycStateFunction extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public CryptoCurrencyBalance balance;
    public TransferDirection action;
    public WalletContentState state;
    public boolean flagOne;
    public boolean flagTwo;

    public KycStateFunction(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        CryptoCurrencyBalance cryptoCurrencyBalance = (CryptoCurrencyBalance) obj;
        TransferDirection transferDirection = (TransferDirection) obj2;
        WalletContentState walletContentState = (WalletContentState) obj3;
        // Both flags arrive boxed as Boolean. Unboxing a null one throws NullPointerException
        // before any state is built.
        boolean firstFlag = ((Boolean) obj4).booleanValue();
        boolean secondFlag = ((Boolean) obj5).booleanValue();
        Continuation continuation = (Continuation) obj6;
        // A fresh instance per call keeps each call's values apart from the next call's.
        KycStateFunction kycStateFunction = new KycStateFunction(continuation);
        kycStateFunction.balance = cryptoCurrencyBalance;
        kycStateFunction.action = transferDirection;
        kycStateFunction.state = walletContentState;
        kycStateFunction.flagOne = firstFlag;
        kycStateFunction.flagTwo = secondFlag;
        return kycStateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // KycState takes the content state before the direction, while invoke receives the
        // direction second. flagOne becomes the value isRefreshing returns.
        return new KycState(this.balance, this.state, this.action, this.flagOne, this.flagTwo);
    }
}
