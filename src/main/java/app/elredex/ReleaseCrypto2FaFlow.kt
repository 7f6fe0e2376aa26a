/*
 * Releases the trade's crypto after reading the user's two-factor method. When a method is set, it
 * hands a ReleaseTwoFa action to the view model. Otherwise it releases directly and tracks the
 * purchase. Action loading is switched on at the start, and this class switches it off only in the
 * catch block, before handling the error.
 */
package app.elredex

import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.features.solronix.twofa.model.ReleaseCrypto2FaArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ReleaseCrypto2FaFlow(
    private val viewModel: SolroNixViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.updateLoadingState(isActionLoading = true)

            val fa = viewModel.sourceBinder
                .bindSource(viewModel.getTwoFaMethod())
                .first()

            // With a method set, no release request is sent here; the release is left to the
            // two-factor action.
            if (fa != TwoFactorAuthMethod.NONE) {
                viewModel.handleAction(
                    ReleaseTwoFa(
                        ReleaseCrypto2FaArgs(
                            viewModel.tradeId,
                            fa
                        )
                    )
                )
            } else {
                viewModel.sourceBinder
                    .bindSource(viewModel.releaseCrypto(viewModel.tradeId, ""))
                    .first()

                viewModel.trackPurchase(isSecurityLock = true)
            }
        } catch (throwable: Throwable) {
            // make sure loading is disabled
            viewModel.updateLoadingState(isActionLoading = false)
            viewModel.handleError(throwable)
        }
    }
}
