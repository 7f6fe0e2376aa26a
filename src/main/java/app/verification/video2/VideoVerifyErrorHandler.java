/*
 * Maps an upload failure to an error value on the view model's errorEvents. create stores the
 * Throwable in error. invokeSuspend then checks its type in a fixed order, where the first match
 * wins, and returns Unit without suspending.
 */
package app.verification.video2;

import androidx.lifecycle.MutableLiveData;

import app.ui.components2.SettingsRows;

import com.velravik.data.exceptions.AlreadyApprovedVideoVerificationException;
import com.velravik.data.exceptions.MediaUploadActionNotAllowedException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VideoVerifyErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the Throwable being classified.
     */
    public Object error;
    public final VideoVerifyViewModel viewModel;

    public VideoVerifyErrorHandler(VideoVerifyViewModel videoVerifyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoVerifyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VideoVerifyErrorHandler videoVerifyErrorHandler = new VideoVerifyErrorHandler(this.viewModel, continuation);
        videoVerifyErrorHandler.error = obj;
        return videoVerifyErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Throwable fails the cast here with ClassCastException.
        return ((VideoVerifyErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        Throwable th = (Throwable) this.error;
        VideoVerifyViewModel videoVerifyViewModel = this.viewModel;
        // Two error kinds carry the exception's message, with null replaced by "", so the UI
        // always gets a string. A network failure maps to the shared networkError instead.
        if (th instanceof MediaUploadActionNotAllowedException) {
            MutableLiveData w_2 = videoVerifyViewModel.errorEvents;
            String message = ((MediaUploadActionNotAllowedException) th).getMessage();
            w_2.setValue(new UploadError(message != null ? message : ""));
        } else if (th instanceof VelravikNetworkException) {
            videoVerifyViewModel.errorEvents.setValue(VerifyErrorState.networkError);
        } else if (th instanceof AlreadyApprovedVideoVerificationException) {
            MutableLiveData w_22 = videoVerifyViewModel.errorEvents;
            String message2 = ((AlreadyApprovedVideoVerificationException) th).getMessage();
            w_22.setValue(new VideoAlreadyApprovedError(message2 != null ? message2 : ""));
        } else {
            // Any other Throwable falls back to unknownError. So does a null error, because
            // instanceof is false for null.
            videoVerifyViewModel.errorEvents.setValue(VerifyErrorState.unknownError);
        }
        return Unit.INSTANCE;
    }
}
