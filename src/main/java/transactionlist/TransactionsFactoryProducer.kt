package transactionlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.params.LightningInvoiceTracker
import app.auth4.AuthErrorHandler
import app.currency.SourceHolder
import app.filter.WalletTransactionsViewModel
import app.lightning.details.LightningDetailsViewModel
import app.solronix.releasecrypto2fa.InviteModule
import balance.BalanceVisibilityStore
import com.velravik.features.wallet.transactions.list.TransactionsFragment
import dagger.internal.Provider
import errors.ErrorHandler
import injection.DateGrouper
import injection.InjectionList
import injection.InjectionMap
import timezone.TimeZoneProvider

/**
 * The transactions screen's view model factories, built from the fragment's injected holders:
 * [kind] 0 the list's (LightningDetailsViewModel, from filterViewModelFactory's seven providers),
 * 1 the filters' (WalletTransactionsViewModel, from viewModelFactory's five). Both take the
 * currency from the fragment's arguments.
 */
class TransactionsFactoryProducer(private val fragment: TransactionsFragment, private val kind: Int) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val currency = fragment.viewModelDelegate.currencyCode
            return if (kind == 0) {
                val module: InviteModule = fragment.filterViewModelFactory.module
                LightningDetailsViewModel(
                    get(module.secondProvider) as InjectionList,
                    get(module.thirdProvider) as InjectionMap,
                    DateGrouper(),
                    get(module.fifthProvider) as LightningInvoiceTracker,
                    get(module.sixthProvider) as BalanceVisibilityStore,
                    PAGE_SIZE,
                    currency,
                    get(module.firstProvider) as AuthErrorHandler,
                    get(module.seventhProvider) as ErrorHandler,
                ) as T
            } else {
                val providers = fragment.viewModelFactory.message
                WalletTransactionsViewModel(
                    get(providers.a) as SourceHolder,
                    get(providers.b) as TimeZoneProvider,
                    get(providers.c) as BalanceVisibilityStore,
                    PAGE_SIZE,
                    currency.orEmpty(),
                    get(providers.d) as AuthErrorHandler,
                    get(providers.e) as ErrorHandler,
                ) as T
            }
        }
    }

    private fun get(provider: Any?): Any? = (provider as Provider<*>).get()

    companion object {
        /** Rows per page; the list stops paging after a shorter page. */
        const val PAGE_SIZE = 20
    }
}
