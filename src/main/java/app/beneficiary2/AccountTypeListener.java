package app.beneficiary2;

import android.widget.RadioGroup;

import app.beneficiary.BeneficiaryInfoDomainModel;
import app.beneficiary.PersonType;
import app.utils.AppHelpers;

/**
 * Keeps the view model's account type in sync with the radio group. Any other checked id is
 * ignored.
 */
public final class AccountTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final BeneficiaryDetailsFragment fragment;

    public AccountTypeListener(BeneficiaryDetailsFragment beneficiaryDetailsFragment) {
        this.fragment = beneficiaryDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        BeneficiaryDetailsFragment fragment = this.fragment;
        AppHelpers appHelpers = BeneficiaryDetailsFragment.Companion;
        if (checkedId == R.id.account_type_person) {
            BeneficiaryViewModel viewModel = fragment.getViewModel();
            // The type is written before validation because validateInputs chooses which name
            // fields to check by type.
            viewModel.accountTypeLiveData.setValue(PersonType.NATURALPERSON);
            // Mask 123 keeps every field except the account type.
            viewModel.formState = BeneficiaryInfoDomainModel.copy$default(viewModel.getFormState(), PersonType.NATURALPERSON, null, null, null, null, 123);
            viewModel.validateInputs();
            return;
        }
        if (checkedId == R.id.account_type_company) {
            BeneficiaryViewModel viewModel2 = fragment.getViewModel();
            viewModel2.accountTypeLiveData.setValue(PersonType.LEGALPERSON);
            // Same mask 123 as above, so only the type changes.
            viewModel2.formState = BeneficiaryInfoDomainModel.copy$default(viewModel2.getFormState(), PersonType.LEGALPERSON, null, null, null, null, 123);
            viewModel2.validateInputs();
        }
    }
}
