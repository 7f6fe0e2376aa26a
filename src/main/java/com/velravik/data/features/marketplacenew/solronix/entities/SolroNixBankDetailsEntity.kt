/*
 * Carries one set of bank account details read from JSON and converts it into the
 * SolroNixBankAccountDetails model. id and five string fields are required, six other strings may
 * be null, and the class also extends DataEntity.
 */
package com.velravik.data.features.marketplacenew.solronix.entities

import com.squareup.moshi.JsonClass
import app.solronix.domain.SolroNixBankAccountDetails
import com.velravik.data.entity.DataEntity

@JsonClass(generateAdapter = true)
data class SolroNixBankDetailsEntity(
        val id: Int,
        val holderName: String,
        val ifsc: String?,
        val clabe: String?,
        val bankName: String,
        val branch: String?,
        val routingNumber: String?,
        val currency: String,
        val countryIso: String,
        val additionalInfo: String?,
        val amount: String,
        val accountNumber: String?,
) : DataEntity() {

    /**
     * The arguments are positional, so their order must match the parameters of
     * SolroNixBankAccountDetails; message, title and error are not passed.
     */
    fun toBankDetailsModel(): SolroNixBankAccountDetails {
        // amount passes through as a String unchanged, so any numeric parsing happens outside this
        // conversion.
        return SolroNixBankAccountDetails(
                id,
                holderName,
                ifsc,
                clabe,
                bankName,
                branch,
                routingNumber,
                currency,
                countryIso,
                additionalInfo,
                amount,
                accountNumber,
        )
    }

}
