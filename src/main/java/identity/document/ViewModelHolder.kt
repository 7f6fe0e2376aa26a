package identity.document

import app.convert.state.ConvertState
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.flow.mapping.ConfigSource
import flow2.EventFlowProvider
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * The user settings that the Lightning sendout screen reads: the profile flow of the config source,
 * from which it takes the two-factor method that withdrawals need.
 */
class ViewModelHolder(config: ConfigSource) {
    val settingsRepository: EventFlowProvider = config.source

    /** The withdrawal 2FA method as a result: success with the method, or the error it failed with. */
    suspend fun getTwoFactorAuthMethod(): ConvertState = try {
        SuccessResult(settingsRepository.flow().first().twoFa.withdrawal)
    } catch (t: Throwable) {
        Timber.w(t, "Failed to load withdrawal settings")
        ErrorResult(t)
    }
}
