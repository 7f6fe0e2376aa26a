/*
 * Pairs a bank account with a currency code. Parceling writes the nested account first and the
 * code after it, so reading and writing must keep that order.
 */
package com.velravik.domain.features.bankaccount.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel

@Keep
data class MyBankAccount(val bankAccount: BankAccountDomainModel, val currencyCode: String) : DomainModel, Parcelable {
    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<MyBankAccount> =
            object : Parcelable.Creator<MyBankAccount> {
                override fun createFromParcel(parcel: Parcel): MyBankAccount = parcel.run {
                    // Kotlin evaluates arguments left to right, so the account's fields are read
                    // before the currency code, matching writeToParcel; a null code throws.
                    MyBankAccount(BankAccountDomainModel.CREATOR.createFromParcel(this), readString()!!)
                }

                override fun newArray(size: Int): Array<MyBankAccount?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        bankAccount.writeToParcel(this, flags)
        writeString(currencyCode)
    }
}
