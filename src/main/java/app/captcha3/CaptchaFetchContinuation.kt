/*
 * Loads a captcha challenge through the dispatch and emits it into the flow. A failed status check
 * throws instead of emitting.
 */
package app.captcha3

import app.captcha.CaptchaChallenge
import app.dispatch.CaptchaDispatch
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.fetchCaptchaChallenge(repository: CaptchaDispatch) {
    val entity = repository.load()
    when {
        entity.isStatus() -> {
            val data = entity.data
            // Missing data or missing fields become empty strings, so a successful load always
            // emits a CaptchaChallenge.
            emit(data?.let { CaptchaChallenge(it.challenge.orEmpty(), it.gt.orEmpty()) } ?: CaptchaChallenge("", ""))
        }
        else -> {
            throw VelravikApiException(entity.errorCode, entity.data?.error)
        }
    }
}
