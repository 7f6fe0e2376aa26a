/*
 * Starts a refresh on the verification hub view model's refresher each time it is invoked with a
 * flow collector. The collector is not stored: create only builds a new instance with the same
 * presenter, and invoke runs it at once.
 */
package app.flow.builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import app.ui.bindings2.VerificationHubViewModel;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerificationHubViewModel presenter;

    public RefreshCoroutine(VerificationHubViewModel verificationHubViewModel, Continuation continuation) {
        super(2, continuation);
        this.presenter = verificationHubViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped, because invokeSuspend does not need it.
        return new RefreshCoroutine(this.presenter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector cast still runs, so a wrong argument type throws ClassCastException.
        return ((RefreshCoroutine) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only starts the refresh. MultiStepCoroutine variant 0 is where the refresher's
        // onRefreshCompleted is called.
        this.presenter.provider.refresher.refresh();
        return Unit.INSTANCE;
    }
}
