/*
 * Loads the two-factor method that withdrawals require from the first profile the settings flow
 * emits. It publishes DownloadLoading, then either SuccessResult or ErrorResult, in
 * withdrawalSettingsState.
 */
package app.lightning.sendout

import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.domain.UserProfileDomainModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

internal suspend fun SendoutViewModel.loadWithdrawalSettings() {
    try {
        withdrawalSettingsState.value = DownloadLoading
        flowWrapper.wrap(sendoutViewModelHolder.settingsRepository.flow().map { it.twoFactorAuthMethod }).first().let {
            withdrawalSettingsState.value = SuccessResult(it)
        }
    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine still stops, while any other failure is logged
        // and stored instead of propagated.
        if (t is CancellationException) throw t
        Timber.w(t, "Failed to load withdrawal settings")
        withdrawalSettingsState.value = ErrorResult(t)
    }
}

/** The two-factor method that withdrawals ask for. */
internal val UserProfileDomainModel.twoFactorAuthMethod get() = twoFa.withdrawal
