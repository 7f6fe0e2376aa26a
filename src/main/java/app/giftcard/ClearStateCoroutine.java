package app.giftcard;

import androidx.lifecycle.MutableLiveData;

import app.core3.DomainModel;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that resets userNameState to IdleState. create builds a fresh instance for each
 * call because a coroutine body can run only once.
 */
public final class ClearStateCoroutine extends ym.i_2 implements Function2 {
    public final GiftCardViewModel giftCardState;

    public ClearStateCoroutine(GiftCardViewModel giftcardviewmodel, wm.c_2 continuation) {
        super(2, continuation);
        this.giftCardState = giftcardviewmodel;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 continuation) {
        return new ClearStateCoroutine(this.giftCardState, continuation);
    }

    @Override
    public final Object invoke(Object model, Object continuation) {
        return ((ClearStateCoroutine) create((DomainModel) model, (wm.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
        // throwIfFailure runs first, so the reset happens only when it returns normally.
        SettingsRows.throwIfFailure(result);
        MutableLiveData userNameState = this.giftCardState.userNameState;
        FormState formState = IdleState.INSTANCE;
        userNameState.setValue(formState);
        return Unit.INSTANCE;
    }
}
