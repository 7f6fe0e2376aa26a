/*
 * Maps a Throwable to an error event on SecurityQuestionsViewModel, in the same steps as the
 * questions error handler. create copies the throwable into a new instance's error field, and
 * invoke runs create then invokeSuspend. invokeSuspend turns the loading flag off before choosing
 * which event to post.
 */
package app.securityquestions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.velravik.data.exceptions.VelravikApiException;
import com.velravik.data.exceptions.VelravikNetworkException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.components2.SettingsRows;

public final class SetupErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;

    public final SecurityQuestionsViewModel viewModel;

    public SetupErrorHandler(SecurityQuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetupErrorHandler setupErrorHandler = new SetupErrorHandler(this.viewModel, continuation);
        setupErrorHandler.error = obj;
        return setupErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);

        Throwable th = (Throwable) this.error;
        // Loading is turned off for every throwable, even when no event follows.
        this.viewModel.loadingState3.setValue(Boolean.FALSE);
        // NetworkError wins when both checks would match; an unrecognised exception posts nothing
        // to errorEvents.
        if (th instanceof VelravikNetworkException) {
            this.viewModel.errorEvents.setValue(NetworkError.INSTANCE);
        } else if (th instanceof VelravikApiException) {
            this.viewModel.errorEvents.setValue(ApiError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
