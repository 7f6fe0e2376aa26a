/*
 * Pairs a list of bank accounts with an optional payment-method country and makes the pair
 * Parcelable by hand. writeToParcel and the CREATOR must mirror each other step by step. The order
 * is a count, each account, then a 0/1 flag, with the country present only after a 1.
 */
package com.velravik.domain.features.bankaccount.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.taxonomies.CountryDomainModel
import app.core3.DomainModel

@Keep
data class AcceptedOfferBankAccounts(
    val bankAccounts: List<MyBankAccount>,
    val offerPaymentMethodCountry: CountryDomainModel?) : DomainModel, Parcelable {
    companion object {
        /**
         * Shared instance with no accounts and no country.
         */
        val EMPTY = AcceptedOfferBankAccounts(listOf(), null)
        @JvmField @Suppress("unused") val CREATOR: Parcelable.Creator<AcceptedOfferBankAccounts> =
            object : Parcelable.Creator<AcceptedOfferBankAccounts> {
                override fun createFromParcel(parcel: Parcel): AcceptedOfferBankAccounts {
                    // The count written first says how many MyBankAccount records follow; for
                    // example, 2 means two nested reads come before the country flag.
                    val size = parcel.readInt()
                    val bankAccounts = ArrayList<MyBankAccount>(size)
                    repeat(size) { bankAccounts.add(MyBankAccount.CREATOR.createFromParcel(parcel)) }
                    val offerPaymentMethodCountry =
                        if (parcel.readInt() == 0) null else CountryDomainModel.CREATOR.createFromParcel(parcel)
                    return AcceptedOfferBankAccounts(
                        bankAccounts = bankAccounts,
                        offerPaymentMethodCountry = offerPaymentMethodCountry)
                }

                override fun newArray(size: Int): Array<AcceptedOfferBankAccounts?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(bankAccounts.size)
        for (account in bankAccounts) {
            account.writeToParcel(this, flags)
        }
        if (offerPaymentMethodCountry == null) {
            writeInt(0)
        } else {
            writeInt(1)
            offerPaymentMethodCountry.writeToParcel(this, flags)
        }
    }
}
