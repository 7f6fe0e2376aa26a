/*
 * Keeps the beneficiary form in step with one text field. Only afterTextChanged does any work. It
 * copies the view model's current form with the watched field set to the new text, stores the copy
 * as formState and reruns validation, so the validation stream updates on every keystroke. The
 * before and on hooks ignore the text.
 */
package app.beneficiary2;

import android.text.Editable;
import android.text.TextWatcher;

import app.beneficiary.BeneficiaryInfoDomainModel;

// kind selects the field: 0 first name, 1 last name, 2 company name, otherwise custodian.
public final class FieldTextWatcher implements TextWatcher {
    public final int kind;
    public final BeneficiaryDetailsFragment fragment;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Reads kind and discards it; nothing changes before an edit.
        int currentKind = this.kind;
    }

    public FieldTextWatcher(BeneficiaryDetailsFragment beneficiaryDetailsFragment, int kind) {
        this.kind = kind;
        this.fragment = beneficiaryDetailsFragment;
    }

    // Unused no-op change hooks.
    private final void beforeFirstNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeLastNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeCompanyNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void beforeCustodianChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onFirstNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onLastNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onCompanyNameChanged(int start, int count, int after, CharSequence s) {
    }

    private final void onCustodianChanged(int start, int count, int after, CharSequence s) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int count, int after) {
        int currentKind = this.kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        BeneficiaryInfoDomainModel copy$default;
        BeneficiaryDetailsFragment fragment = this.fragment;
        // Every branch follows the same order: copy, store, then validate. validateInputs reads
        // formState and would see the old text if it ran first. Any kind above 2 edits the
        // custodian.
        switch (kind) {
            case 0:
                BeneficiaryViewModel viewModel = fragment.getViewModel();
                // String.valueOf turns the Editable's current content into a plain String, so the
                // form keeps a snapshot rather than the live buffer.
                copy$default = with(viewModel.getFormState(), 0, String.valueOf(editable));
                viewModel.formState = copy$default;
                viewModel.validateInputs();
                break;
            case 1:
                BeneficiaryViewModel viewModel2 = fragment.getViewModel();
                copy$default = with(viewModel2.getFormState(), 1, String.valueOf(editable));
                viewModel2.formState = copy$default;
                viewModel2.validateInputs();
                break;
            case 2:
                BeneficiaryViewModel viewModel3 = fragment.getViewModel();
                copy$default = with(viewModel3.getFormState(), 2, String.valueOf(editable));
                viewModel3.formState = copy$default;
                viewModel3.validateInputs();
                break;
            default:
                BeneficiaryViewModel viewModel4 = fragment.getViewModel();
                copy$default = with(viewModel4.getFormState(), 3, String.valueOf(editable));
                viewModel4.formState = copy$default;
                viewModel4.validateInputs();
                break;
        }
    }

    /** The form with one field replaced: 0 first name, 1 last name, 2 company name, otherwise the custodian. */
    private static BeneficiaryInfoDomainModel with(BeneficiaryInfoDomainModel m, int field, String value) {
        // Only the slot that matches field takes value; id, address and type always carry over.
        // Example: field 1 with "Li" sets lastName to "Li" and keeps the first name, company name
        // and custodian, while field 3 sets the custodian.
        return m.copy(m.getId(), m.getAddress(), m.getType(), field > 2 ? value : m.walletCustodian,
                field == 0 ? value : m.firstName, field == 1 ? value : m.lastName, field == 2 ? value : m.companyName);
    }
}
