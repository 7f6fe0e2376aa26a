package sendout4

import app.convert.repository.ConvertRepositoryAction
import app.beneficiary.UserApplicabilityDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Starts the travel-rule check. BeneficiaryResultCoroutine receives the result along with the address,
 * and handleError receives the failures.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SendoutViewModel.submitSendout(currencyCode: String, destination: String, amount: String) {
    val action = ConvertRepositoryAction(networkRepository.dependency, currencyCode, destination, amount, null)
    collectState(flow(action), BeneficiaryResultCoroutine(this, destination, null) as suspend (UserApplicabilityDomainModel) -> Unit, this::handleError, true)
}

/** The send step of the screen, launched by its view model: the travel-rule check of [amount] to [destination]. */
class SendoutSubmitCoroutine(
    private val viewModel: SendoutViewModel,
    private val amount: String,
    private val currencyCode: String,
    private val destination: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitSendout(currencyCode, destination, amount)
}
