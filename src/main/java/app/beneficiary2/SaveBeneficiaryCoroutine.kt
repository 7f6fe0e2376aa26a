package app.beneficiary2

import app.beneficiary.BeneficiaryInfoDomainModel
import kotlinx.coroutines.CoroutineScope

class SaveBeneficiaryCoroutine(
    private val viewModel: BeneficiaryViewModel,
    private val beneficiary: BeneficiaryInfoDomainModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Set from the address argument in the fragment; a new beneficiary is saved under it.
        val address = viewModel.previousText
        val type = beneficiary.type.value
        // An id of 0 creates a new beneficiary, any other value updates that one.
        viewModel.collectState(if (beneficiary.id == 0) {
            viewModel.createBeneficiaryUseCase(
                address,
                type,
                beneficiary.companyName,
                beneficiary.firstName,
                beneficiary.lastName,
                beneficiary.walletCustodian
            )
        } else {
            viewModel.updateBeneficiaryUseCase(
                beneficiary.id.toString(),
                type,
                beneficiary.companyName,
                beneficiary.firstName,
                beneficiary.lastName,
                beneficiary.walletCustodian
            )
        }, SaveBeneficiaryContinuation(viewModel, null) as suspend (BeneficiaryInfoDomainModel) -> Unit, viewModel::handleError)
    }
}
