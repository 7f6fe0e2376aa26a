/*
 * Forwards each Throwable it receives to KycViewModel.handleError, which maps network and API
 * exceptions to an email error state on the view model's state holder. create stores the error in
 * a new instance, and invoke runs that instance at once.
 */
package app.flow.builders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KycErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create and read back as a Throwable in invokeSuspend.
     */
    public Object error;
    public final KycViewModel viewModel;

    public KycErrorCoroutine(KycViewModel kycViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kycViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KycErrorCoroutine kycErrorCoroutine = new KycErrorCoroutine(this.viewModel, continuation);
        kycErrorCoroutine.error = obj;
        return kycErrorCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycErrorCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        // Errors of any other type pass through here without changing state.
        KycViewModel.handleError(this.viewModel, th);
        return Unit.INSTANCE;
    }
}
