/*
 * Each invoke call makes a fresh copy through create that holds the Boolean, then runs it at once;
 * the copy never suspends.
 */
package app.elredex;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import com.velravik.features.solronix.trade.TradeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Forwards a released flag to the fragment's view model as a FundsReleased event.
public final class FundsReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TradeFragment fragment;
    public boolean released;

    public FundsReleaseLambda(TradeFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FundsReleaseLambda creation = new FundsReleaseLambda(this.fragment, completion);
        // A null value fails when it is unboxed; otherwise the field carries the flag into
        // invokeSuspend.
        creation.released = (Boolean) value;
        return creation;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        boolean value1 = (Boolean) value;
        return ((FundsReleaseLambda) create(Boolean.valueOf(value1), (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons next = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any event is emitted.
        SettingsRows.throwIfFailure(result);

        boolean released = this.released;
        this.fragment.getViewModel().emitEvent(new FundsReleased(released));

        // Unit is returned right after emitEvent, so the lambda never reports itself as suspended.
        return Unit.INSTANCE;
    }
}
