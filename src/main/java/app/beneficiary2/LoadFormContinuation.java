/*
 * Copies a loaded beneficiary and its custodian choices into BeneficiaryViewModel as a coroutine
 * step. invoke builds a fresh instance that holds the loaded data and runs its body. The body sets
 * formState when the load carried a form and pushes each field to its LiveData stream. It then
 * publishes the custodian list together with the current custodian, and ends by running validation
 * on what was loaded.
 */
package app.beneficiary2;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.beneficiary.BeneficiaryInfoWithCustodianDomainModel;
import app.ui.components2.SettingsRows;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadFormContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public Object data;
    public final BeneficiaryViewModel viewModel;

    public LoadFormContinuation(BeneficiaryViewModel beneficiaryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = beneficiaryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        LoadFormContinuation loadFormContinuation = new LoadFormContinuation(this.viewModel, continuation);
        // The first argument is kept here for invokeSuspend, which reads it as a
        // BeneficiaryInfoWithCustodianDomainModel.
        loadFormContinuation.data = obj;
        return loadFormContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadFormContinuation) create((BeneficiaryInfoWithCustodianDomainModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        BeneficiaryInfoWithCustodianDomainModel beneficiaryInfoWithCustodianDomainModel = (BeneficiaryInfoWithCustodianDomainModel) this.data;
        BeneficiaryInfoDomainModel beneficiaryInfoDomainModel = beneficiaryInfoWithCustodianDomainModel.beneficiaryInfo;
        BeneficiaryViewModel beneficiaryViewModel = this.viewModel;
        // A load without form data keeps whatever form is already held, or the default.
        if (beneficiaryInfoDomainModel != null) {
            beneficiaryViewModel.formState = beneficiaryInfoDomainModel;
        }
        List list = beneficiaryInfoWithCustodianDomainModel.walletCustodiansList;
        // Copying into a new ArrayList means the appended option never alters the loaded list. A
        // null list stays null, gets no extra option and reaches CustodianModel as null.
        ArrayList arrayList = list != null ? new ArrayList((Collection) list) : null;
        // These reads follow the assignment above, so they show the loaded values.
        beneficiaryViewModel.firstNameLiveData.setValue(beneficiaryViewModel.getFormState().firstName);
        beneficiaryViewModel.lastNameLiveData.setValue(beneficiaryViewModel.getFormState().lastName);
        beneficiaryViewModel.companyNameLiveData.setValue(beneficiaryViewModel.getFormState().companyName);
        beneficiaryViewModel.accountTypeLiveData.setValue(beneficiaryViewModel.getFormState().getType());
        // Custodian choices always end with an "OTHER" option.
        if (arrayList != null) {
            // Example: loaded choices A and B become A, B, OTHER.
            arrayList.add("OTHER");
        }
        beneficiaryViewModel.custodiansLiveData.setValue(new CustodianModel(arrayList, beneficiaryViewModel.getFormState().walletCustodian));
        beneficiaryViewModel.validateInputs();
        return Unit.INSTANCE;
    }
}
