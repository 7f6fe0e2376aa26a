/*
 * Holds a recorded Lightning send (amounts, invoice, provider, status and account ids, timestamps
 * and memo) and writes it into a Parcel so Android can pass it between components. CREATOR
 * rebuilds it, so the sequence in writeToParcel is the layout that creator must read.
 */
package com.velravik.domain.features.lightning.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import java.time.ZonedDateTime
import lightning.ModelParcelCreator

@Keep
data class LightningSendoutDomainModel(
    val amount: String,
    val createdAt: ZonedDateTime,
    val feeAmount: String,
    val id: Long,
    val invoiceId: String,
    val lastUpdatedAt: ZonedDateTime,
    val memo: String,
    val providerId: Int,
    val receiverAccountId: Long,
    val senderAccountId: Long,
    val statusId: Int,
    val ledgerSendoutAt: String
) : DomainModel, Parcelable {

    companion object {
        // Shared creator; the index selects which model it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LightningSendoutDomainModel> =
            ModelParcelCreator(3) as Parcelable.Creator<LightningSendoutDomainModel>
    }

    override fun describeContents() = 0

    /**
     * Widths matter as much as order: id and the account ids are 8-byte longs and providerId and
     * statusId are 4-byte ints, so reading one with the wrong width misaligns every field after
     * it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeSerializable(createdAt)
        dest.writeString(feeAmount)
        dest.writeLong(id)
        dest.writeString(invoiceId)
        dest.writeSerializable(lastUpdatedAt)
        dest.writeString(memo)
        dest.writeInt(providerId)
        dest.writeLong(receiverAccountId)
        dest.writeLong(senderAccountId)
        dest.writeInt(statusId)
        // ledgerSendoutAt is a String, unlike the two ZonedDateTime fields, so it is written as
        // text rather than serialized.
        dest.writeString(ledgerSendoutAt)
    }

}
