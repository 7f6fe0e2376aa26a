/*
 * Turns a coroutine failure into a view-model event. create stores the incoming Throwable in error
 * on a fresh instance, and invoke chains create and invokeSuspend. invokeSuspend clears
 * loadingState3, then posts NetworkError or ApiError to errorEvents depending on the exception
 * type.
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

public final class QuestionsErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final SecurityQuestionsViewModel viewModel;

    public QuestionsErrorHandler(SecurityQuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        QuestionsErrorHandler errorHandler = new QuestionsErrorHandler(this.viewModel, continuation);
        // Each invocation gets its own instance, so a captured error is never shared between runs.
        errorHandler.error = obj;
        return errorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuestionsErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);

        Throwable th = (Throwable) this.error;
        this.viewModel.loadingState3.setValue(Boolean.FALSE);
        // The network type is tested first, so a throwable of both kinds yields NetworkError; any
        // other type clears loading but posts no error.
        if (th instanceof VelravikNetworkException) {
            this.viewModel.errorEvents.setValue(NetworkError.INSTANCE);
        } else if (th instanceof VelravikApiException) {
            this.viewModel.errorEvents.setValue(ApiError.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
