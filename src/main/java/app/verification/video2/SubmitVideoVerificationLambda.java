/*
 * Coroutine body that runs after a video upload. It is handed an
 * UploadVideoToCcxResponseDomainModel but never reads it, and when it runs it posts
 * VerifySucceededEvent.instance to the view model's navEvents. create copies only the view model
 * into a fresh instance, and invoke starts that instance at once with Unit as its resume value.
 */
package app.verification.video2;

import app.ui.components2.SettingsRows;

import app.verification.domain.UploadVideoToCcxResponseDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubmitVideoVerificationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoVerifyViewModel viewModel;

    public SubmitVideoVerificationLambda(VideoVerifyViewModel videoVerifyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoVerifyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitVideoVerificationLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UploadVideoToCcxResponseDomainModel and then dropped by
        // create. A non-null value of another type fails here with ClassCastException.
        return ((SubmitVideoVerificationLambda) create((UploadVideoToCcxResponseDomainModel) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        this.viewModel.navEvents.setValue(VerifySucceededEvent.instance);
        return Unit.INSTANCE;
    }
}
