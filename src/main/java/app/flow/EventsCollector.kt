package app.flow

import app.domain.UserProfileDomainModel
import com.velravik.data.features.account.entities.AccountPreferredCurrencyRequestEntity
import flow2.EventFlowProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * Saves the currency entityId as the account's preferred fiat currency and emits the profile the
 * server answers with.
 */
class EventsCollector(
    private val eventFlowProvider: EventFlowProvider,
    private val entityId: Long,
) : suspend (FlowCollector<UserProfileDomainModel>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UserProfileDomainModel>) {
        val response = eventFlowProvider.dataSource.updatePreferredCurrency(
            AccountPreferredCurrencyRequestEntity(entityId)
        )
        collector.emit(response.toUserProfile())
    }
}
