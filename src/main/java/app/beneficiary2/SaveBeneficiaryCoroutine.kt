package app.beneficiary2

import app.beneficiary.BeneficiaryDomainModel

internal object SaveBeneficiaryCoroutine : suspend (BeneficiaryViewModel, BeneficiaryDomainModel) -> Unit {
    override suspend operator fun invoke(viewModel: BeneficiaryViewModel, beneficiary: BeneficiaryDomainModel) {
        // Set from the address argument in the fragment, and used only when creating.
        val label = viewModel.previousText
        // A type of 0 creates a new beneficiary, any other value updates an existing one
        viewModel.futureDownstreamAction(if (beneficiary.type == 0) {
            viewModel.createBeneficiaryUseCase(
                beneficiary.address,
                label,
                beneficiary.companyName,
                beneficiary.firstName,
                beneficiary.lastName,
                beneficiary.walletCustodian
            )
        } else {
            viewModel.updateBeneficiaryUseCase(
                beneficiary.address,
                beneficiary.type.toString(),
                beneficiary.companyName,
                beneficiary.firstName,
                beneficiary.lastName,
                beneficiary.walletCustodian
            )
        }, { viewModel.onBeneficiarySaved(it) }, viewModel::handleError)
    }
}
