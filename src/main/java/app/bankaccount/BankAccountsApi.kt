/*
 * Retrofit service whose single suspending GET call returns the parsed bank accounts response.
 */
package app.bankaccount

import com.velravik.data.features.bankaccount.entities.BankAccountsResponseEntity
import retrofit2.http.GET as f_2

interface BankAccountsApi {
	@f_2("/mobile/v2/bankaccounts")
	suspend fun getBankAccounts(): BankAccountsResponseEntity
}
