package wallets

import app.core3.DomainModelList
import app.currency.SourceHolderD
import app.currency.domain.CurrencyItemDomainModel
import app.holder2.TokenHolder
import app.ui3.AppModuleHelper
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import kotlinx.coroutines.flow.first

/**
 * The user's wallets with their balances, named after the currencies, as the wallet list shows
 * them.
 */
class WalletRepository(private val walletSource: SourceHolderD, private val currencies: TokenHolder) {
    suspend fun getCryptoBalances(): List<CryptoCurrencyBalance> {
        val wallets = walletSource.source.observe().first()
        @Suppress("UNCHECKED_CAST")
        val names = (currencies.key.getCryptoCurrencies().first() as DomainModelList).list as List<CurrencyItemDomainModel>
        return AppModuleHelper.mapCryptoBalances(names, wallets.wallets)
    }
}
