/*
 * Loads the account screen's data by combining the user's fiat currency, looked up on the IO
 * dispatcher, with the wallet repository's user flow, and hands each result or error to the view
 * model.
 */
package account

import app.flow.FlowCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.domain.UserProfileDomainModel
import app.currency.domain.CurrencyItemDomainModel

class LoadAccountJob(
    private val model: AccountViewModel,
    private val profile: UserProfileDomainModel
) {
    suspend operator fun invoke() {
        val user = model.walletRepository.source.flow()
        // The fiat id is read once, so later changes to profile do not refetch the currency.
        val fiatId = profile.fiat.currencyId
        val repository = model.securityManager.repository
        // combine emits only once both flows have a value, then again on every new user emission
        // with the same currency; a fiat id not in the list gives null.
        model.collectState(
            FlowCreator.wrap(flow { emit(repository.getFiatCurrencies().list.firstOrNull { (it as CurrencyItemDomainModel).id == fiatId } as CurrencyItemDomainModel?) })
                .flowOn(Dispatchers.IO)
                .combine(user) { phoneSettings, current ->
                    model.buildAccountData(profile, phoneSettings, current)
                },
            model::onAccountDataSuccess,
            model::handleError
        )
    }
}
