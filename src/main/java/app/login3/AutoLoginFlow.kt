/*
 * Fetches an auto-login token from the holder's source and emits it once to the given collector.
 */
package app.login3

import autologin.AutoLoginTokenDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class AutoLoginFlow(private val service: SourceHolder) {

    internal suspend fun collect(collector: FlowCollector<AutoLoginTokenDomainModel>) {
        val response = service.source.getAutoLoginToken()
        val token = response.data?.accessToken ?: ""
        val expiresIn = response.data?.expiresIn ?: 0L
        // When isStatus() fails, nothing is emitted, and the response's error code and message are
        // thrown instead.
        val result = if (response.isStatus()) AutoLoginTokenDomainModel(token, expiresIn) else throw VelravikApiException(response.errorCode, response.data?.message)
        collector.emit(result)
    }

}
