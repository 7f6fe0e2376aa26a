/*
 * A coroutine body that receives a Throwable and turns it into UI state on a FeedbackViewModel.
 * create stores the error on a fresh instance. invokeSuspend posts the network error marker for
 * VelravikNetworkException and the generic marker for any other throwable, then always posts a
 * copy event.
 */
package app.feedback.viewmodel;

import kotlin.ResultKt;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HandleErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read as a Throwable in invokeSuspend.
     */
    public Object error;
    public final FeedbackViewModel viewModel;
    
    public HandleErrorCoroutine(FeedbackViewModel feedbackViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        HandleErrorCoroutine coroutine = new HandleErrorCoroutine(viewModel, completion);
        coroutine.error = obj;
        return coroutine;
    }
    
    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a Throwable fails here with ClassCastException.
        return ((HandleErrorCoroutine)create((Throwable)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, so no error state is posted in that case.
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable)error;
        FeedbackViewModel feedbackViewModel = viewModel;
        feedbackViewModel.getClass();
        if (th instanceof VelravikNetworkException) {
            feedbackViewModel.errorLiveData.setValue(ErrorState.networkError);
        } else {
            if (th instanceof VelravikApiException) {
                feedbackViewModel.errorLiveData.setValue(ErrorState.genericError);
            } else {
                feedbackViewModel.errorLiveData.setValue(ErrorState.genericError);
            }
        }
        // Posted after the error marker, whatever the error's type, so copyEvent observers are
        // notified on every handled error.
        feedbackViewModel.copyEvent.setValue(CopyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
