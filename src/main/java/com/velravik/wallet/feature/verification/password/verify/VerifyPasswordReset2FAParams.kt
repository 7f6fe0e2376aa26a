/*
 * Carries the e-mail, the code and the 2FA method into the second verification step as a
 * Parcelable, writing all three to the Parcel as strings in a fixed order.
 */
package com.velravik.wallet.feature.verification.password.verify

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import app.parcelable.ParcelCreator

@Keep
data class VerifyPasswordReset2FAParams(
    val email: String,
    val code: String,
    val type: TwoFactorAuthMethod
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(code)
        // The method goes in as its enum constant name, not its ordinal, so the reading side must
        // turn the name back into a TwoFactorAuthMethod.
        dest.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyPasswordReset2FAParams> = ParcelCreator(25)
    }
}
