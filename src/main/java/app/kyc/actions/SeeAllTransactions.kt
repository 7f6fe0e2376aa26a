/*
 * Effect asking for one currency's full transaction list, by code and name.
 */
package app.kyc.actions

data class SeeAllTransactions(
    val currencyCode: String,
    val currencyName: String
) : KycVerification
