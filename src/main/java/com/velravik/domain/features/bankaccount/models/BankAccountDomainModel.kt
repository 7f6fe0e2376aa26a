/*
 * Describes one bank account with its IDs, holder, optional number and nested bank info, and
 * flattens it to a Parcel by hand. Reads in the CREATOR follow the exact order of writes in
 * writeToParcel. Reordering either side shifts every later field and corrupts the result.
 */
package com.velravik.domain.features.bankaccount.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel

@Keep
data class BankAccountDomainModel(
    val id: Long,
    val bankId: Long,
    val holderName: String,
    val accountNumber: String?,
    val fiatCurrencyId: Long,
    val countryId: Long,
    val bank: BankInfoDomainModel) : DomainModel, Parcelable {
    companion object {
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<BankAccountDomainModel> =
            object : Parcelable.Creator<BankAccountDomainModel> {
                override fun createFromParcel(parcel: Parcel): BankAccountDomainModel = parcel.run {
                    BankAccountDomainModel(
                        id = readLong(),
                        bankId = readLong(),
                        holderName = readString()!!,
                        accountNumber = readString(),
                        fiatCurrencyId = readLong(),
                        countryId = readLong(),
                        bank = BankInfoDomainModel.CREATOR.createFromParcel(this))
                }

                override fun newArray(size: Int): Array<BankAccountDomainModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeLong(id)
        writeLong(bankId)
        writeString(holderName)
        writeString(accountNumber)
        writeLong(fiatCurrencyId)
        writeLong(countryId)
        // The nested bank is written last, so its CREATOR reads it after the four longs and two
        // strings.
        bank.writeToParcel(this, flags)
    }
}
