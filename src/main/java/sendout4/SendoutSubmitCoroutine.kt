package sendout4

import app.convert.repository.ConvertRepositoryAction
import kotlinx.coroutines.flow.flow

/**
 * Starts an Initiate action. BeneficiaryResultCoroutine receives the result along with the amount,
 * and handleError receives the failures.
 */
internal suspend fun SendoutViewModel.submitSendout(currencyCode: String, destination: String, amount: String) {
    val action = ConvertRepositoryAction.Initiate(networkRepository.dependency, currencyCode, destination, amount)
    collectFlow(flow(action), BeneficiaryResultCoroutine(this, amount), this::handleError, true)
}
