package app.convert.repository

import app.beneficiary.UserApplicabilityDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The travel-rule check of a send-out as a flow body: asks the beneficiary API whether the rule
 * applies to sending [amount] of [currencyCode] to [address], and emits the answer (an absent
 * answer counts as not applied).
 */
class ConvertRepositoryAction(
    private val dependency: ServiceHolder,
    private val currencyCode: String,
    private val address: String,
    private val amount: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<UserApplicabilityDomainModel>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UserApplicabilityDomainModel>) {
        val response = dependency.exchangeService.checkApplicability(currencyCode, address, amount)
        collector.emit(UserApplicabilityDomainModel(response.isApplied == true))
    }
}
