/*
 * Navigation arguments for choosing a wallet: the originating home tab and an optional list of
 * balances. Parceling writes the tab name, then a presence flag and, only when present, the count
 * and each balance, and the ArgsCreator keyed by 21 rebuilds it.
 */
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
    /**
     * The defaults-mask form that Java callers use: bits 0 and 1 of [mask] leave source and wallets
     * at their defaults.
     */
    constructor(source: HomeTab?, wallets: List<CryptoCurrencyBalance>?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(
        if (mask and 1 != 0) HomeTab.WALLET else source!!,
        if (mask and 2 != 0) null else wallets,
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectWalletArgs> = ArgsCreator(21)
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(source.name)
        // A leading flag separates null from empty: null writes just 0, while two balances write
        // 1, 2, then two serialized entries.
        if (wallets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(wallets.size)
            // Each balance goes through Java serialization, so every element must be Serializable.
            wallets.forEach { dest.writeSerializable(it) }
        }
    }

    override fun describeContents() = 0
}
