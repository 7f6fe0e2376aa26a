/*
 * Suspend lambda that takes a Throwable and turns it into an error shown on the view model's
 * uiState, chosen by the throwable's type. create copies the view model into a new instance that
 * holds the error, and invoke runs that instance once without suspending, always finishing with
 * Unit.INSTANCE.
 */
package app.flow.builders;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.error.ErrorKinds;
import app.error.ErrorMessage;

import com.velravik.data.exceptions.InvalidRequestValueException;
import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KycErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object e;
    public final KycVerificationViewModel viewModel;

    public KycErrorHandler(KycVerificationViewModel kycVerificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kycVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        KycErrorHandler kycErrorHandler = new KycErrorHandler(this.viewModel, continuation);
        // The throwable is kept in this field and not passed as a parameter, because invokeSuspend
        // takes only the resume value.
        kycErrorHandler.e = obj;
        return kycErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // Relies on setVerificationState having set viewModel.uiState before this runs. The checks
        // run in order, so a throwable that matches several types gets the first branch; one that
        // matches none leaves the UI unchanged.
        Throwable error = (Throwable) this.e;
        if (error instanceof VelravikNetworkException) {
            this.viewModel.uiState.showError(ErrorKinds.Network.INSTANCE);
        } else if (error instanceof VelravikApiException) {
            this.viewModel.uiState.showError(ErrorKinds.Generic.INSTANCE);
        } else if (error instanceof InvalidRequestValueException) {
            String message = ((InvalidRequestValueException) error).getMessage();
            // A null message becomes an empty string, so ErrorMessage never receives null here.
            this.viewModel.uiState.showError(new ErrorMessage(message == null ? "" : message));
        }
        return Unit.INSTANCE;
    }
}
