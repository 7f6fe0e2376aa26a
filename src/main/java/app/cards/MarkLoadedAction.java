/*
 * Coroutine body, run with a FlowCollector receiver, that sets the view model's loading flag to
 * true and completes at once without suspending. create makes a fresh instance bound to the same
 * view model, and invoke builds one and runs it immediately.
 */
package app.cards;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui.components2.SettingsRows;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkLoadedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CardViewModel viewModel;

    public MarkLoadedAction(CardViewModel cardViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The collector argument is not stored, because the body uses only the view model.
        return new MarkLoadedAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkLoadedAction) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, so an exception handed to the
        // coroutine surfaces before loading is touched.
        SettingsRows.throwIfFailure(obj);
        // LiveData.setValue must run on the main thread, so the collector has to run there.
        this.viewModel.mutableLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
