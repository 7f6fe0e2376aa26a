/*
 * Navigation arguments holding a two-factor method and an address, parceled as two strings in a
 * fixed order. The ArgsCreator keyed by 22 reads them back.
 */
package com.velravik.navigation.args

import android.os.Parcelable

import androidx.annotation.Keep

import app.kyc.ArgsCreator

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

@Keep
data class SelriRo2FaArgs(
        val authMethod: TwoFactorAuthMethod,
        val address: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelriRo2FaArgs> = ArgsCreator(22)
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        // The method travels by name, then the address follows, and readers must use this order.
        dest.writeString(authMethod.name)
        dest.writeString(address)
    }

    override fun describeContents() = 0
}
