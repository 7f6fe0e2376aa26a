/*
 * Wraps an offer bank account as a bottom sheet item, so the sheet shows the bank name as the
 * title and identifies the row by the account id.
 */
package com.velravik.features.marketplace.offer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.kyc.ArgsCreator
import app.bottomsheet.BottomSheetItem
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel

@Keep
data class OfferBankAccountBottomSheetData(
    val bankAccount: OfferBankAccountDomainModel
) : BottomSheetItem {

    override val id: Any get() {
        return bankAccount.bankAccountId
    }

    override val title: String get() {
        return bankAccount.bankName
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the wrapped account is written; id and title are derived from it, so nothing else needs
     * to travel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bankAccount, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferBankAccountBottomSheetData> = ArgsCreator(24)
    }
}
