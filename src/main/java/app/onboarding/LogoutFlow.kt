/*
 * Calls the repository's logout and emits one LogoutDomainModel when isStatus() holds, otherwise
 * throws VelravikApiException with the result's code and error text.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import app.tokens.LogoutDomainModel
import com.velravik.data.exceptions.VelravikApiException

class LogoutFlow(private val repository: AuthEventSender) {

    suspend fun collect(collector: FlowCollector<LogoutDomainModel>) {
        val result = repository.logout()

        if (result.isStatus()) {
            // Missing data or a null success flag both emit false.
            collector.emit(
                result.data?.let { LogoutDomainModel(it.success == true) }
                    ?: LogoutDomainModel(false))
        } else {
            throw VelravikApiException(result.errorCode, result.data?.error)
        }
    }
}
