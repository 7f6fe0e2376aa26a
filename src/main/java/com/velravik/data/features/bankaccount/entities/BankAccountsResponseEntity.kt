package com.velravik.data.features.bankaccount.entities

import com.squareup.moshi.Json
import com.velravik.data.entity.ResponseEntity

/** The response of GET /mobile/v2/bankaccounts: the user's own bank accounts. */
data class BankAccountsResponseEntity(
    @Json(name = "data") val data: BankAccountsDataEntity
) : ResponseEntity()

data class BankAccountsDataEntity(
    @Json(name = "accounts") val accounts: List<BankAccountEntity>
)

/** One bank account as the backend sends it; the fields of BankAccountDomainModel. */
data class BankAccountEntity(
    @Json(name = "id") val id: Long,
    @Json(name = "bankId") val bankId: Long,
    @Json(name = "holderName") val holderName: String,
    @Json(name = "accountNumber") val accountNumber: String?,
    @Json(name = "fiatCurrencyId") val fiatCurrencyId: Long,
    @Json(name = "countryId") val countryId: Long,
    @Json(name = "bank") val bank: BankInfoEntity
)
