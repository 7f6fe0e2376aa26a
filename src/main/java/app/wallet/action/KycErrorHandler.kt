/*
 * Passes the Generic and Network KYC error kinds to the view model's handleError as API and
 * network exceptions, and ignores an ErrorMessage.
 */
package app.wallet.action

import app.error.ErrorKinds
import app.error.ErrorMessage
import app.ui.components2.Strings
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException

suspend fun WalletHomeViewModel.handleKycError(error: Strings) {
    when(error) {
        ErrorKinds.Generic -> handleError(VelravikApiException(2, "KycManager Generic Error", null))
        ErrorKinds.Network -> handleError(VelravikNetworkException())
        is ErrorMessage -> Unit
    }
}
