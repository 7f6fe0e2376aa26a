/*
 * Fetches the beneficiary stored under a crypto address and passes the result to the view model's
 * collectState. The fragment launches it in viewModelScope when an address argument is given.
 */
package app.beneficiary2

import app.beneficiary.BeneficiaryInfoWithCustodianDomainModel

internal object LoadBeneficiaryCoroutine : suspend (BeneficiaryViewModel, String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(viewModel: BeneficiaryViewModel, cryptoAddress: String) {
        val future = viewModel.getBeneficiaryUseCase(cryptoAddress)
        // Success goes to the form loader, and failures go to handleError.
        viewModel.collectState(
            future,
            LoadFormContinuation(viewModel, null) as suspend (BeneficiaryInfoWithCustodianDomainModel) -> Unit,
            viewModel::handleError,
        )
    }
}
