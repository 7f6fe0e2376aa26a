/*
 * Refreshes tokens using the refresh token of an unlocked session and streams each refreshed token
 * set to the collector. The call is enqueued on the callback of the repository's
 * refreshCallAdapter, whose isEnqueued flag and responses flow outlive a single collection. Each
 * response's tokens go to sendEvent and are then emitted, while upstream errors go to
 * ErrorHandler.
 */
package app.onboarding

import app.auth.unlock.AuthorizedUnlocked
import app.errors.ErrorHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import app.tokens.TokensDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.onboarding.model.request.RefreshTokenRequest
import com.velravik.data.features.onboarding.model.response.TokenResponseEntity

class RefreshTokenFlow(private val repository: AuthEventSender) : suspend (FlowCollector<TokensDomainModel>) -> Unit {

    /** The flow builder's block: collecting runs [collect]. */
    override suspend fun invoke(collector: FlowCollector<TokensDomainModel>) = collect(collector)

    suspend fun collect(collector: FlowCollector<TokensDomainModel>) {
        // Any session state other than AuthorizedUnlocked, including null, fails before a request
        // is built.
        val credentialsEntity =
            repository.getSessionState().value as? AuthorizedUnlocked
                ?: throw VelravikApiException(2, "Session locked")
        val callAdapter = repository.refreshCallAdapter
        val request = RefreshTokenRequest(credentialsEntity.refreshToken)
        val call = repository.refreshToken(request)

        // The call is enqueued only once; its responses arrive through the adapter's flow
        if (!callAdapter.isEnqueued) {
            // The flag is set before enqueue, so a later collection reuses the adapter's flow
            // instead of enqueuing again; nothing here resets it.
            callAdapter.isEnqueued = true
            call.enqueue(callAdapter.callback)
        }

        callAdapter.responses
            .catch(ErrorHandler(3, 1, null) as suspend FlowCollector<TokenResponseEntity>.(Throwable) -> Unit)
            .collect(
                collector.map { result ->
                    result.credentials.let {
                        // Tokens are passed to sendEvent before the mapped value is emitted
                        // downstream.
                        repository.sendEvent(
                            accessToken = it.accessToken,
                            refreshToken = it.refreshToken
                        )
                        it
                    }
                })
    }
}
