/*
 * Mutable, parcelable recipient state: address, wallet, address status and an optional scanned
 * amount, all changeable in place.
 */
package com.velravik.featurewallet.sendout

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import app.wallet.events.AddressStatus

@Keep
@Parcelize
data class Recipient(
    var address: String = "",
    var wallet: String = "",
    var state: AddressStatus = AddressStatus.INVALID,
    var scannedAmount: String? = null
) : Parcelable {

    /**
     * Restores each constructor default, leaving the status INVALID.
     */
    fun reset() {
        address = ""
        wallet = ""
        state = AddressStatus.INVALID
        scannedAmount = null
    }
}
