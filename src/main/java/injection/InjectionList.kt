package injection

import com.velravik.domain.features.lightning.models.LightningTransactionDomainModel
import deposits.DepositRepository
import deposits.toDomainModel
import kotlinx.coroutines.flow.first
import lightning.LightningTransactionType

/**
 * The Lightning details list's transactions: page [page] of [pageSize] of the given type (all
 * types when null).
 */
class InjectionList(val repository: DepositRepository, private val pageSize: Int) {

    suspend fun loadTransactions(page: Int, type: LightningTransactionType?): Page =
        Page(repository.getTransactions(page, pageSize, type?.wireName).first().map { it.toDomainModel() })

    /** One loaded page; a page shorter than the page size is the last one. */
    data class Page(val list: List<LightningTransactionDomainModel>)
}
