package injection

import deposits.DepositRepository
import deposits.LightningDeposits
import kotlinx.coroutines.flow.first
import lightning.LightningTransactionType

/** The Lightning details list's deposits, which only the sendout filter leaves out. */
class InjectionMap(val repository: DepositRepository) {

    @Suppress("UNUSED_PARAMETER")
    suspend fun loadDeposits(page: Int, type: LightningTransactionType?): LightningDeposits? =
        if (type == LightningTransactionType.SENDOUT) null else repository.observeDeposit(null, null).first()
}
