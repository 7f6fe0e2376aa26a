package com.velravik.navigation.args

import android.os.Parcelable

import androidx.annotation.Keep

import app.kyc.ArgsCreator
import app.section.HomeTab

import com.velravik.domain.features.home.model.CryptoCurrencyBalance

@Keep
data class SelectWalletArgs(
    val source: HomeTab = HomeTab.WALLET,
    val wallets: List<CryptoCurrencyBalance>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectWalletArgs> = ArgsCreator(21)
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(source.name)
        // The 0/1 flag keeps a null list apart from an empty one. For example, two wallets write
        // 1, 2, then two serialized elements.
        if (wallets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wallets.size)
            wallets.forEach { dest.writeSerializable(it) }
        }
    }

    override fun describeContents() = 0
}
