/*
 * Builds one flow that joins a currency's recent transactions with, for BTC only, a first page
 * from feeSource's provider and prices from settingsStore's provider. Each source passes through
 * loader.wrap. For any other currency the last two become a constant Idle flow, so combine always
 * has three inputs. combine emits nothing until all three have emitted once, then re-emits with
 * the latest trio whenever one changes, handing it to MergeResultsSuspend along with this object
 * and the args.
 */
package aggregation

import app.auth4.AuthErrorHandler
import app.ui8.EmptyCache
import app.currency.SourceHolder
import lightning.LightningDepositStore
import app.store.StateStore as AuthAwareLoader
import app.logging.AppLogger
import app.flow.asResult as asUiState
import app.convert.state.Idle as IdleState
import app.wallet.fetch.PaginatedTransactionsFlow
import com.velravik.domain.features.wallet.CryptoCurrency
import injection.ProviderHolder
import injection.ProviderWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last

class CurrencyLimitFlow(
    val walletRepository: SourceHolder,
    val feeSource: ProviderWrapper,
    val settingsStore: ProviderHolder,
    @JvmField val currencyFormatter: AppLogger,
    @JvmField val balanceProvider: EmptyCache,
    @JvmField val rateProvider: LightningDepositStore,
    authErrorHandler: AuthErrorHandler
) {
    val loader = AuthAwareLoader(authErrorHandler)

    fun loadLimits(args: CurrencyLimitArgs): Flow<*> {
        // The code is uppercased before comparing, so "btc" and "BTC" take the same branch; a null
        // code also counts as BTC.
        val isBtc = args.currencyCode == null ||
            args.currencyCode.uppercase() == CryptoCurrency.BTC.value

        val txFlow = PaginatedTransactionsFlow(
            walletRepository.source,
            null,
            args.currencyCode,
            args.limit,
            null,
            null,
            null,
            true
        )
        // flowOn moves only the transaction flow and its asUiState mapping onto Dispatchers.IO;
        // wrap is applied afterwards, so it runs in the collector's context.
        val transactions = loader.wrap(flow(txFlow).asUiState().flowOn(Dispatchers.IO))

        val earliestFlow = if (isBtc) {
            // Always page 0, with the same limit as the transactions.
            loader.wrap(feeSource.provider.loadPage(0, args.limit, null))
        } else {
            // Emits Idle once and completes; combine keeps reusing that value, so it never holds
            // back the other sources.
            flowOf(IdleState)
        }

        val priceFlow = if (isBtc) {
            loader.wrap(settingsStore.provider.fetchPrices(cryptoCode = null))
        } else {
            flowOf(IdleState)
        }

        // The merge function's declared type is not the three-argument suspend lambda combine
        // expects, hence the unchecked cast; callers get back an untyped Flow.
        @Suppress("UNCHECKED_CAST")
        return combine(transactions, earliestFlow, priceFlow,
            MergeResultsSuspend(this, args, null) as suspend (Any?, Any?, Any?) -> Any?)
    }

    /**
     * The latest transactions of one currency, as the wallet asset screen shows them: the last
     * combined result of loadLimits (once every source has answered) with the default page size.
     */
    suspend fun latestTransactions(currencyCode: String): List<Any> =
        (loadLimits(CurrencyLimitArgs(currencyCode = currencyCode)).last() as app.transactions.LatestTransactionsData).transactions
}
