package app.kyc.actions

import aggregation.CurrencyLimitFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth4.AuthErrorHandler
import app.currency.SourceConfigHolder
import app.flow.builders.KycVerificationViewModel
import app.wallet2.CurrencySelectionTracker
import balance.BalanceVisibilityStore
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import common.ArgumentReader
import dagger.internal.Provider
import errors.ErrorHandler
import resources.ResourceProvider

/**
 * The wallet asset screen's view model factory: the balance decoded from [args] (navargs.encode's
 * form), the other dependencies from the cached providers, in CastleState's order.
 */
fun RepositoryCache.create(args: WalletAssetDetailsFragmentArgs): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WalletAssetDetailsViewModel(
            ArgumentReader.read(args.balance) as CryptoCurrencyBalance,
            get(state.firstProvider) as SourceConfigHolder,
            get(state.secondProvider) as CurrencyLimitFlow,
            get(state.thirdProvider) as ResourceProvider,
            get(state.fourthProvider) as KycVerificationViewModel,
            get(state.fifthProvider) as CurrencySelectionTracker,
            get(state.sixthProvider) as BalanceVisibilityStore,
            get(state.seventhProvider) as AuthErrorHandler,
            ErrorHandler.INSTANCE,
        ) as T

        private fun get(provider: Any?): Any? = (provider as Provider<*>).get()
    }
