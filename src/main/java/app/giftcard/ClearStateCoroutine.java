/*
 * Coroutine body that resets the view model's userNameState to IdleState.INSTANCE, undoing the
 * UserNameState that GiftCardFragmentAction stores there. Each invoke builds a fresh copy bound to
 * the given continuation and runs it straight through without suspending.
 */
package app.giftcard;

import androidx.lifecycle.MutableLiveData;

import app.core3.DomainModel;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftCardViewModel giftCardState;

    public ClearStateCoroutine(GiftCardViewModel giftcardviewmodel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.giftCardState = giftcardviewmodel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClearStateCoroutine(this.giftCardState, continuation);
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        // The first argument is cast to DomainModel, so any other type throws ClassCastException;
        // create does not keep it.
        return ((ClearStateCoroutine) create((DomainModel) model, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(result);
        MutableLiveData userNameState = this.giftCardState.userNameState;
        FormState formState = IdleState.INSTANCE;
        // LiveData.setValue must run on the main thread, so this coroutine has to be resumed
        // there.
        userNameState.setValue(formState);
        return Unit.INSTANCE;
    }
}
