package app.screen.deps

import app.convert.state.ConvertState
import app.currency.domain.CurrencyItemDomainModel
import app.flow.asResult
import app.profile2.BalanceData
import app.profile2.ProfileData
import app.ui3.AppModuleHelper
import app.ui4.formatNumber
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The profile that the wallet home shows, as one result: the user, the fiat currency that the
 * wallets count their value in, and the balance of each wallet with the fiat total. A failed
 * request, or a wallet whose currency the taxonomy does not list, gives an ErrorResult.
 */
fun ScreenDependencies.currentFlow(): Flow<ConvertState> = flow {
    val profile = repository.source.flow().first()
    val wallets = sessionStore.source.observe().first()
    val taxonomy = navigator.key
    val cryptoCurrencies = taxonomy.getCryptoCurrencies().first().list.filterIsInstance<CurrencyItemDomainModel>()
    val fiatCurrencies = taxonomy.getFiatCurrencies().list.filterIsInstance<CurrencyItemDomainModel>()
    // Every wallet counts its value in the same fiat currency; with no wallet, the first listed
    // fiat currency stands.
    val firstWallet = wallets.wallets.firstOrNull()
    val fiat = fiatCurrencies.firstOrNull { it.id == firstWallet?.fiatCurrencyId }
        ?: firstWallet?.let { CurrencyItemDomainModel(it.fiatCurrencyId, it.fiatCurrencyCode, it.fiatCurrencyCode, 0L, 0) }
        ?: fiatCurrencies.first()
    val balances = AppModuleHelper.mapCryptoBalances(cryptoCurrencies, wallets.wallets)
    val total = wallets.meta.fiatBalance.formatNumber(CryptoCurrency.UNKNOWN)
    emit(ProfileData(profile, fiat, BalanceData(total, fiat.code, balances)))
}.asResult()
