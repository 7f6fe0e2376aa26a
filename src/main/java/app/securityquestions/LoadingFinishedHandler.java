/*
 * Runs after a DomainModel arrives. invoke builds a fresh instance through create and runs
 * invokeSuspend. That clears the view model's loading flag and then posts LoadedState.loaded to
 * completedEvents. The DomainModel itself is never read.
 */
package app.securityquestions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.core3.DomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.components2.SettingsRows;

public final class LoadingFinishedHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SecurityQuestionsViewModel viewModel;

    public LoadingFinishedHandler(SecurityQuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingFinishedHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a non-DomainModel argument throws ClassCastException before any state
        // changes.
        return ((LoadingFinishedHandler) create((DomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);

        // Loading is cleared first and completion posted second; both use setValue, so this must
        // run on the main thread.
        this.viewModel.loadingState3.setValue(false);
        this.viewModel.completedEvents.setValue(LoadedState.loaded);
        return Unit.INSTANCE;
    }
}
