/*
 * Emits accepted-offer bank accounts into the calling collector. The user's accounts are filtered
 * down to the offer's fiat currency and payment-method country. Then each country value loaded for
 * that country id is emitted together with the same filtered list.
 */
package app.offer.bankaccounts

import app.flow.wrapFlow
import app.taxonomy2.CountryByIdFlow
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.bankaccount.models.BankAccountDomainModel
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.marketplacenew.offerview.models.OfferPaymentMethodCountryDomainModel
import app.core3.DomainModelList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun FlowCollector<Any?>.offerBankAccountsFlow(
    repository: StoreCachePair,
    offerPaymentMethodCountry: OfferPaymentMethodCountryDomainModel,
    fiatId: Long,
    offer: OfferDetailsDomainModel,
    result: DomainModelList,
) {
    // Every item in the list must be a BankAccountDomainModel, because each one is cast before it
    // is checked.
    val bankAccounts = result.list.mapNotNull { model ->
        model as BankAccountDomainModel
        // Both ids must match: an account in the right fiat currency but another country is
        // dropped, and when none match an empty list is still emitted with the country.
        if (model.fiatCurrencyId == fiatId && model.countryId == offerPaymentMethodCountry.id) {
            // Each kept account is paired with the offer's fiat currency code, not with a code
            // taken from the account.
            MyBankAccount(model, offer.fiatCurrencyCode)
        } else null
    }
    // Loads the payment method's country on the IO dispatcher; each value is handed on together with the matching accounts
    wrapFlow(flow(CountryByIdFlow(repository.cache, offerPaymentMethodCountry.id)))
        .flowOn(Dispatchers.IO)
        .collect { country -> emit(AcceptedOfferBankAccounts(bankAccounts, country)) }
}
