/*
 * Maps a KYC error kind onto the asset-error handling of the details view model: GENERIC becomes
 * an API exception, NETWORK becomes a network exception, and ErrorMessage is ignored.
 */
package app.kyc.actions

import app.error.ErrorMessage
import app.error.KycErrorKind
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import app.ui.components2.Strings

internal class KycErrorHandler(private val kycState: Strings, private val viewModel: WalletAssetDetailsViewModel) {
    suspend fun run() {
        when (kycState) {
            KycErrorKind.GENERIC -> viewModel.handleAssetError(VelravikApiException(2, "KycManager Generic Error", null))
            KycErrorKind.NETWORK ->  viewModel.handleAssetError(VelravikNetworkException())
            is ErrorMessage -> {}
        }
    }
}
