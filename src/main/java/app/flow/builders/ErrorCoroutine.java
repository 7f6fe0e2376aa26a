/*
 * Forwards each Throwable it receives to KycViewModel.handleError for the captured view model.
 * create builds a new instance that holds the error, and invoke runs it at once without
 * suspending.
 */
package app.flow.builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to Throwable.
     */
    public Object error;
    public final KycViewModel viewModel;

    public ErrorCoroutine(KycViewModel kycViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kycViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorCoroutine errorCoroutine = new ErrorCoroutine(this.viewModel, continuation);
        errorCoroutine.error = obj;
        return errorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // Only network and API exceptions change the email state there; any other throwable ends
        // here with no effect.
        KycViewModel.handleError(this.viewModel, th);
        return Unit.INSTANCE;
    }
}
