package app.verification.video2;

import app.ui.components2.SettingsRows;

import app.verification.domain.UploadVideoToCcxResponseDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.coroutines.context.c_2;

import app.coroutines3.a_2;

import ym.i_2;

public final class SubmitVideoVerificationLambda extends i_2 implements Function2 {
    public final VideoVerifyViewModel viewModel;

    public SubmitVideoVerificationLambda(VideoVerifyViewModel videoVerifyViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = videoVerifyViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new SubmitVideoVerificationLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it at once with Unit. A first argument of any
        // other type fails the cast.
        return ((SubmitVideoVerificationLambda) create((UploadVideoToCcxResponseDomainModel) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // Completes without suspending: it posts the success event and returns Unit.
        this.viewModel.navEvents.setValue(VerifySucceededEvent.instance);
        return Unit.INSTANCE;
    }
}
