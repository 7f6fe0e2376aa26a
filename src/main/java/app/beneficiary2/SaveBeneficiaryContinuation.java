package app.beneficiary2;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.convert.result.CallbackResult;
import app.result.ResultChannel;
import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs after the beneficiary is saved. The model passed to invoke is not kept.
 */
public final class SaveBeneficiaryContinuation extends ym.i_2 implements Function2 {
    public final BeneficiaryViewModel viewModel;

    public SaveBeneficiaryContinuation(BeneficiaryViewModel beneficiaryViewModel, wm.c_2 continuation) {
        super(2, continuation);
        this.viewModel = beneficiaryViewModel;
    }

    @Override
    public final wm.c_2 create(Object obj, wm.c_2 continuation) {
        return new SaveBeneficiaryContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveBeneficiaryContinuation) create((BeneficiaryInfoDomainModel) obj, (wm.c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before anything is published.
        SettingsRows.throwIfFailure(obj);
        ResultChannel channel = this.viewModel.bankRepository.first;
        // Cleared first so the channel holds only this SUCCESS under BENEFICIARY_RESULT_KEY.
        channel.clear();
        channel.setResult(CallbackResult.SUCCESS, "BENEFICIARY_RESULT_KEY");
        return Unit.INSTANCE;
    }
}
