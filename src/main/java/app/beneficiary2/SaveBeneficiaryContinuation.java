/*
 * Runs after a beneficiary is saved. It leaves the screen through the Router held as the first
 * item of the view model's DataBundle and reports CallbackResult.SUCCESS under the key
 * BENEFICIARY_RESULT_KEY, for any screen that listens for that key.
 */
package app.beneficiary2;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.convert.result.CallbackResult;
import navigation.Router;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveBeneficiaryContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final BeneficiaryViewModel viewModel;

    public SaveBeneficiaryContinuation(BeneficiaryViewModel beneficiaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = beneficiaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming argument, the saved form, is not kept; the body only needs the view model.
        return new SaveBeneficiaryContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBeneficiaryContinuation) create((BeneficiaryInfoDomainModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // bankRepository is a DataBundle, and its first field supplies the Router used for both
        // steps below.
        Router router = this.viewModel.bankRepository.first;
        // Exits first, then sends the result, as the screen's cancel does.
        router.navigateBack();
        router.resultRegistry.sendResult("BENEFICIARY_RESULT_KEY", CallbackResult.SUCCESS);
        return Unit.INSTANCE;
    }
}
