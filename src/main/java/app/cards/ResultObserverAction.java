/*
 * Coroutine body that takes a TradesDomainModel and publishes the message of that model's data
 * error to the view model's mutableError LiveData. create stores the argument, and invokeSuspend
 * reads it back and posts it in one step without suspending.
 */
package app.cards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.trade.TradesDomainModel;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultObserverAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CardViewModel viewModel;

    public ResultObserverAction(CardViewModel cardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultObserverAction resultObserverAction = new ResultObserverAction(this.viewModel, continuation);
        // The argument is kept in value because invokeSuspend receives only the resume result, not
        // the original parameter.
        resultObserverAction.value = obj;
        return resultObserverAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResultObserverAction) create((TradesDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        TradesDomainModel tradesDomainModel = (TradesDomainModel) this.value;
        // There are no null checks. A null data or error object throws NullPointerException inside
        // the coroutine, and a null message is posted as null.
        this.viewModel.mutableError.setValue(tradesDomainModel.getData().error.message);
        return Unit.INSTANCE;
    }
}
