/*
 * Parcelable arguments for the release 2FA screen: a trade id and a two-factor method.
 */
package com.velravik.features.solronix.twofa.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.kyc.ArgsCreator

@Keep
data class ReleaseCrypto2FaArgs(
    val tradeId: String,
    val authMethod: TwoFactorAuthMethod,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReleaseCrypto2FaArgs> = ArgsCreator(1)
    }

    override fun describeContents() = 0

    /**
     * Writes both values as strings, with the method written by its enum name. The read side must
     * take them in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tradeId)
        writeString(authMethod.name)
    }
}
