/*
 * Reacts to the account-type radio buttons by switching the beneficiary form between a natural
 * person and a legal person. Each change publishes the new type to the view model's account-type
 * stream, stores a copy of the form with only the type changed, and reruns validation so the rules
 * for that type apply at once.
 */
package app.beneficiary2;

import android.widget.RadioGroup;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.beneficiary.PersonType;

public final class AccountTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final BeneficiaryDetailsFragment fragment;

    public AccountTypeListener(BeneficiaryDetailsFragment beneficiaryDetailsFragment) {
        this.fragment = beneficiaryDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BeneficiaryDetailsFragment fragment = this.fragment;
        // Any checked id other than the person and company buttons leaves the form untouched.
        if (checkedId == R.id.account_type_person) {
            BeneficiaryViewModel viewModel = fragment.getViewModel();
            viewModel.accountTypeLiveData.setValue(PersonType.NATURALPERSON);
            // Mask 123 keeps every field except the account type.
            viewModel.formState = withType(viewModel.getFormState(), PersonType.NATURALPERSON);
            viewModel.validateInputs();
            return;
        }
        if (checkedId == R.id.account_type_company) {
            BeneficiaryViewModel viewModel2 = fragment.getViewModel();
            viewModel2.accountTypeLiveData.setValue(PersonType.LEGALPERSON);
            viewModel2.formState = withType(viewModel2.getFormState(), PersonType.LEGALPERSON);
            viewModel2.validateInputs();
        }
    }

    private static BeneficiaryInfoDomainModel withType(BeneficiaryInfoDomainModel m, PersonType type) {
        return m.copy(m.getId(), m.getAddress(), type, m.walletCustodian, m.firstName, m.lastName, m.companyName);
    }
}
