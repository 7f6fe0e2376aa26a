/*
 * Loads bank accounts from the wrapped repository's inner source, maps each account entity and its
 * nested bank into domain models, and emits them as one list to the collector.
 */
package app.bankaccount.repository

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.domain.features.bankaccount.models.BankAccountDomainModel
import com.velravik.domain.features.bankaccount.models.BankInfoDomainModel
import app.core3.DomainModelList
import kotlinx.coroutines.flow.FlowCollector

class BankAccountsFlowProducer(
    private val repository: ResultWrapper
) {
    suspend fun collect(collector: FlowCollector<DomainModelList>) {
        val result = repository.inner.getBankAccounts()
        if (!result.isSuccess()) {
            // A failed result throws instead of emitting, so the collector receives nothing and
            // the exception propagates out of collect.
            throw VelravikApiException(result.errorCode, result.toString())
        }
        val domainModels =
            result.data.accounts.map { accountEntity ->
                val bank = BankInfoDomainModel(accountEntity.bank.id, accountEntity.bank.name)
                // Fields are passed by position, so this order must match the model's constructor.
                BankAccountDomainModel(
                    accountEntity.id,
                    accountEntity.bankId,
                    accountEntity.holderName,
                    accountEntity.accountNumber,
                    accountEntity.fiatCurrencyId,
                    accountEntity.countryId,
                    bank
                )
            }
        collector.emit(DomainModelList(domainModels))
    }
}
