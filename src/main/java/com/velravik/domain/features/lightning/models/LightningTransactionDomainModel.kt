/*
 * Holds one Lightning transaction as a domain record that can be passed through an Android Parcel
 * or Java serialization. writeToParcel flattens the fields into one fixed order, so any reader
 * must take them back in that same order.
 */
package com.velravik.domain.features.lightning.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import lightning.Entity
import lightning.LightningTransactionType
import lightning.ModelParcelCreator
import lightning.TransactionStatus

import app.core3.DomainModel

import java.io.Serializable
import java.time.ZonedDateTime

@Keep
data class LightningTransactionDomainModel(
    val id: String,
    val lightningInvoiceId: String,
    val lightningFailReason: String,
    val lightningMemo: String,
    val mainAmount: LightningAmountDomainModel,
    val secondaryAmount: LightningAmountDomainModel,
    val fee: LightningAmountDomainModel,
    val source: String,
    val status: TransactionStatus,
    val type: LightningTransactionType,
    val providerId: Int,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime,
    val userUuid: String
) : DomainModel, Entity, Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LightningTransactionDomainModel> = ModelParcelCreator(4) as Parcelable.Creator<LightningTransactionDomainModel>
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(lightningInvoiceId)
        dest.writeString(lightningFailReason)
        dest.writeString(lightningMemo)
        // Each amount writes its fields inline into the same parcel, with no type header.
        mainAmount.writeToParcel(dest, flags)
        secondaryAmount.writeToParcel(dest, flags)
        fee.writeToParcel(dest, flags)
        dest.writeString(source)
        // Enums are written by name, so renaming a constant breaks reading of existing parcels.
        dest.writeString(status.name)
        dest.writeString(type.name)
        dest.writeInt(providerId)
        // Parcel has no direct ZonedDateTime writer, so the timestamps go through Java
        // serialization.
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeString(userUuid)
    }
}
