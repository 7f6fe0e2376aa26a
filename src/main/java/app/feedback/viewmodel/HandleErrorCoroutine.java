package app.feedback.viewmodel;

import app.ui.components2.j3_2;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.context.c_2;

import app.coroutines3.a_2;

import ym.i_2;

/**
 * Maps a failure to an error state, then emits copyEvent in every case.
 */
public final class HandleErrorCoroutine extends i_2 implements Function2 {
    public Object error;
    public final FeedbackViewModel viewModel;
    
    public HandleErrorCoroutine(FeedbackViewModel feedbackViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }
    
    @Override
    public final c_2 create(Object obj, c_2 completion) {
        HandleErrorCoroutine coroutine = new HandleErrorCoroutine(viewModel, completion);
        // The throwable travels in this field, set only by create.
        coroutine.error = obj;
        return coroutine;
    }
    
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((HandleErrorCoroutine)create((Throwable)obj, (c_2)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        j3_2.c(obj);
        Throwable th = (Throwable)error;
        FeedbackViewModel feedbackViewModel = viewModel;
        feedbackViewModel.getClass();
        // Only the network exception gets networkError. API errors and any other throwable both
        // get genericError.
        if (th instanceof VelravikNetworkException) {
            feedbackViewModel.errorLiveData.setValue(ErrorState.networkError);
        } else {
            if (th instanceof VelravikApiException) {
                feedbackViewModel.errorLiveData.setValue(ErrorState.genericError);
            } else {
                feedbackViewModel.errorLiveData.setValue(ErrorState.genericError);
            }
        }
        // Runs after every error branch.
        feedbackViewModel.copyEvent.setValue(CopyEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
