package app.beneficiary2

import app.beneficiary.BeneficiaryInfoDomainModel
import app.beneficiary.BeneficiaryInfoWithCustodianDomainModel
import app.flow.FlowCreator
import com.velravik.data.features.sendout.beneficiary.entities.CreateBeneficiaryRequestEntity
import com.velravik.data.features.sendout.beneficiary.entities.UpdateBeneficiaryRequestEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The beneficiary screen's calls to the beneficiary API, which its three use cases hold: the saved
 * details of a recipient address with the custodians to pick from, and creating or updating them.
 */

fun BeneficiaryViewModel.getBeneficiaryUseCase(address: String): Flow<BeneficiaryInfoWithCustodianDomainModel> =
    FlowCreator.wrap(flow {
        val api = paymentRepository.dependency.exchangeService
        val entity = api.getBeneficiary(address)
        emit(BeneficiaryInfoWithCustodianDomainModel(entity.beneficiaryInfo?.toBeneficiary(), entity.walletCustodiansList))
    })

fun BeneficiaryViewModel.createBeneficiaryUseCase(
    address: String,
    type: String,
    companyName: String?,
    firstName: String?,
    lastName: String?,
    walletCustodian: String,
): Flow<BeneficiaryInfoDomainModel> = FlowCreator.wrap(flow {
    val api = beneficiaryRepository.dependency.exchangeService
    val request = CreateBeneficiaryRequestEntity(address, companyName, firstName, lastName, type, walletCustodian)
    emit(api.createBeneficiary(request).toBeneficiary())
})

fun BeneficiaryViewModel.updateBeneficiaryUseCase(
    id: String,
    type: String,
    companyName: String?,
    firstName: String?,
    lastName: String?,
    walletCustodian: String,
): Flow<BeneficiaryInfoDomainModel> = FlowCreator.wrap(flow {
    val api = custodianRepository.dependency.exchangeService
    val request = UpdateBeneficiaryRequestEntity(companyName, firstName, lastName, type, walletCustodian)
    emit(api.updateBeneficiary(id, request).toBeneficiary())
})
