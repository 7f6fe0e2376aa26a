package deposits

import com.velravik.data.features.lightning.entities.LightningCreateInvoiceRequestEntity
import com.velravik.data.features.lightning.entities.LightningSendoutRequestEntity
import com.velravik.data.features.lightning.entities.LightningTransactionItemResponseEntity
import com.velravik.data.features.lightning.entities.LightningTransactionRequestEntity
import com.velravik.domain.features.lightning.models.LightningDepositDomainModel
import com.velravik.domain.features.lightning.models.LightningPrepareSendoutDomainModel
import com.velravik.domain.features.lightning.models.LightningSendoutDomainModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import lightning.CurrencyCode
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.convert.state.ConvertState
import app.core3.DomainModelList
import app.flow.asResult

/** The sendout's failures as the app's Lightning exceptions, by the error's code (ErrorHandler's case 2), which its screens read. */
@Suppress("UNCHECKED_CAST")
private fun <T> Flow<T>.lightningErrors(): Flow<T> = catch(app.errors.ErrorHandler(3, 2, null) as suspend FlowCollector<T>.(Throwable) -> Unit)

/** One page of Lightning deposits. */
data class LightningDeposits(val list: List<LightningDepositDomainModel>)

/**
 * The Lightning data source: each call is a cold flow that makes one request per collection and
 * emits its mapped result once; a failed request throws from the flow.
 */
class DepositRepository(private val api: LightningApi) {

    /** The deposits with [status] (all when null), or only the one for [invoiceId]. */
    fun observeDeposit(status: String?, invoiceId: String?): Flow<LightningDeposits> = flow {
        emit(LightningDeposits(api.getDeposits(status, invoiceId).items.map { it.toDomainModel() }))
    }

    /** One page of transactions as the API returns them: page [offset] of [pageSize], of type [status] (all when null). */
    fun getTransactions(offset: Int, pageSize: Int, status: String?): Flow<List<LightningTransactionItemResponseEntity>> = flow {
        emit(api.getTransactions(LightningTransactionRequestEntity(offset, pageSize, status)).items)
    }

    /** Transaction [id] of [type] in [currency], as a domain model. */
    fun getTransactionDetails(id: Int, currency: String?, type: lightning.LightningTransactionType) = flow {
        emit(api.getTransactionDetails(id, currency, type.wireName).toDomainModel())
    }

    /** The pending deposit, as a domain model. */
    fun getDepositDetails() = flow {
        emit(api.getDepositDetails().toDomainModel())
    }

    fun prepareSendout(depositAddress: String): Flow<LightningPrepareSendoutDomainModel> = flow {
        emit(api.prepareSendout(depositAddress).toDomainModel())
    }.lightningErrors()

    fun sendout(params: LightningSendoutRequestEntity): Flow<LightningSendoutDomainModel> = flow {
        emit(api.sendout(params).toDomainModel())
    }.lightningErrors()

    /** Creates an invoice and emits it (the payable invoice text, which its deposits name). */
    fun createInvoice(request: LightningCreateInvoiceRequestEntity): Flow<String> = flow {
        emit(api.createInvoice(request).invoiceId)
    }

    /** [amount] of [currency] converted to the other sendout currency, as the API formats it. */
    fun getQuote(amount: BigDecimal, currency: CurrencyCode): Flow<String> = flow {
        emit(api.getQuote(amount.toPlainString(), currency.name).amount)
    }

    /**
     * One page of Lightning transactions as domain models in a [DomainModelList], as load states,
     * for the wallet's latest-transactions list.
     */
    fun loadPage(offset: Int, pageSize: Int, status: String?): Flow<ConvertState> =
        getTransactions(offset, pageSize, status).map { page -> DomainModelList(page.map { it.toDomainModel() }) }.asResult()

    /**
     * The pending Lightning deposits in a [DomainModelList], as load states, for the wallet's
     * latest-transactions list (paid ones are among the transactions). Lightning holds only BTC,
     * so [cryptoCode] narrows nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchPrices(cryptoCode: String?): Flow<ConvertState> =
        observeDeposit("pending", null).map { DomainModelList(it.list) }.asResult()
}
