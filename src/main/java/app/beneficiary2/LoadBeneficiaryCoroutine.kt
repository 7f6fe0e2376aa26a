package app.beneficiary2

internal object LoadBeneficiaryCoroutine : suspend (BeneficiaryViewModel, String) -> Unit {
    override suspend operator fun invoke(viewModel: BeneficiaryViewModel, cryptoAddress: String) {
        val future = viewModel.getBeneficiaryUseCase(cryptoAddress)
        // Success goes to onBeneficiaryLoaded, and failures go to handleError.
        viewModel.futureDownstreamAction(future, { viewModel.onBeneficiaryLoaded(it) }, viewModel::handleError)
    }
}
