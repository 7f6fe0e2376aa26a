/*
 * Parcelable pairing of a bank account with a currency code, passed between screens.
 */
package com.velravik.features.marketplace.offer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kyc.ArgsCreator
import com.velravik.domain.features.bankaccount.models.BankAccountDomainModel

@Keep
data class MyBankAccount(
    val bankAccount: BankAccountDomainModel,
    val currencyCode: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the account first, then the code; whatever reads the parcel must take them back in
     * this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bankAccount, flags)
        dest.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyBankAccount> = ArgsCreator(23)
    }
}
