/*
 * Carries a payment quote (amount and fee each as BTC, satoshi and USD strings, destination,
 * creation and expiry times, memo, payment hash and three flags) and flattens it into an Android
 * Parcel. The shared CREATOR rebuilds it, so the write order in writeToParcel is the layout that
 * reader has to follow.
 */
package com.velravik.domain.features.lightning.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.core3.DomainModel
import java.time.ZonedDateTime
import lightning.ModelParcelCreator

@Keep
data class LightningPrepareSendoutDomainModel(
    val amountBtc: String,
    val amountSatoshi: String,
    val amountUsd: String,
    val createdAt: ZonedDateTime,
    val destination: String,
    val expiresAt: ZonedDateTime,
    val feeBtc: String,
    val feeSatoshi: String,
    val feeUsd: String,
    val isAmountRequired: Boolean,
    val isPaymentAllowed: Boolean,
    val memo: String,
    val paymentHash: String,
    val routeFound: Boolean
) : Parcelable, DomainModel {

    companion object {
        // Shared creator; the index selects which model it builds.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<LightningPrepareSendoutDomainModel> =
            ModelParcelCreator(2) as Parcelable.Creator<LightningPrepareSendoutDomainModel>
    }

    /**
     * Zero means none of the written values is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * A Parcel is read back sequentially, so the reading side must take these fields in exactly
     * this order and type, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amountBtc)
        dest.writeString(amountSatoshi)
        dest.writeString(amountUsd)
        // ZonedDateTime can use writeSerializable because java.time types implement Serializable.
        dest.writeSerializable(createdAt)
        dest.writeString(destination)
        dest.writeSerializable(expiresAt)
        dest.writeString(feeBtc)
        dest.writeString(feeSatoshi)
        dest.writeString(feeUsd)
        // Booleans are stored as ints, so isAmountRequired = false writes 0 and the read side must
        // turn the int back into a Boolean.
        dest.writeInt(if (isAmountRequired) 1 else 0)
        dest.writeInt(if (isPaymentAllowed) 1 else 0)
        dest.writeString(memo)
        dest.writeString(paymentHash)
        dest.writeInt(if (routeFound) 1 else 0)
    }

}
