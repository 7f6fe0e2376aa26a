package api

import app.twofactor.TwoFactorSource
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.twofactor.model.RequestSetup2FATypeCodEntity
import com.velravik.data.features.twofactor.model.RequestSetup2FATypeCodeResponseEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * The 2FA change request as a flow body: sets [method] (lowercase, "none" to turn 2FA off) for the
 * operation [type], confirmed with [code]; [gaSecret] is the authenticator secret when the new
 * method is an authenticator app. A refused change throws with the server's error.
 */
class TwoFactorSetupRequest(
    private val source: TwoFactorSource,
    private val method: String,
    private val code: String,
    private val type: String,
    private val gaSecret: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<RequestSetup2FATypeCodeResponseEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<RequestSetup2FATypeCodeResponseEntity>) {
        val response = source.twoFactorApi.requestSetup2FA(RequestSetup2FATypeCodEntity(method, code, type, gaSecret))
        if (!response.isStatus()) {
            throw VelravikApiException(response.errorCode, response.data?.error ?: response.data?.message)
        }
        collector.emit(response)
    }
}
