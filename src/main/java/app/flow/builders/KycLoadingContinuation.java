/*
 * Suspend lambda, taking a FlowCollector, that turns on the loading flag of the view model's
 * uiState and finishes at once with Unit.INSTANCE.
 */
package app.flow.builders;

import uistate.MutableUiState;
import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KycLoadingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KycVerificationViewModel viewModel;

    public KycLoadingContinuation(KycVerificationViewModel kycVerificationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = kycVerificationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The FlowCollector argument is ignored; only the view model is carried into the new
        // instance.
        return new KycLoadingContinuation(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KycLoadingContinuation) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // uiState is read when the lambda runs, not when it is built, so it uses whatever
        // setVerificationState stored last; it must have been set by then for setLoading to be
        // reached.
        MutableUiState mutableUiState = viewModel.uiState;
        if (mutableUiState == null) {
            mutableUiState = null;
        }
        mutableUiState.setLoading(true);
        return Unit.INSTANCE;
    }
}
