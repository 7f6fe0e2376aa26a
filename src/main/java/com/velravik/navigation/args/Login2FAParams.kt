/*
 * Navigation arguments carrying login credentials, the chosen two-factor method and an optional
 * captcha token. Parceling writes four strings in a fixed order, and the shared ArgsCreator keyed
 * by 20 rebuilds the object.
 */
package com.velravik.navigation.args

import android.os.Parcelable

import androidx.annotation.Keep

import app.kyc.ArgsCreator

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod

@Keep
data class Login2FAParams(
        val email: String,
        val password: String,
        val type: TwoFactorAuthMethod,
        val captchaToken: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Login2FAParams> = ArgsCreator(20)
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(password)
        // The method is stored by its name, so reading it back depends on the same names existing.
        dest.writeString(type.name)
        // A null token is written as a null string and survives the round trip as null.
        dest.writeString(captchaToken)
    }

    override fun describeContents() = 0
}
