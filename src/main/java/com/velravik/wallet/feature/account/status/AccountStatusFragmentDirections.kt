package com.velravik.wallet.feature.account.status

import android.os.Bundle
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * Routes out of the account status screen.
 */
public class AccountStatusFragmentDirections private constructor() {
    private data class ActionNavAccountStatusToNavSettingsDocumentsVerification(
        val verificationStatus: String
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.actionNavAccountStatusToNavSettingsDocumentsVerification

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("verificationStatus", this.verificationStatus)
                return result
            }
    }

    public companion object {
        /** Opens document verification with the status the account is in. */
        public fun actionNavAccountStatusToNavSettingsDocumentsVerification(
            verificationStatus: String
        ): NavDirections = ActionNavAccountStatusToNavSettingsDocumentsVerification(verificationStatus)
    }
}
