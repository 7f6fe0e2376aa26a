package app.twofactor

import kotlinx.coroutines.flow.FlowCollector
import app.twofactor4.TwoFactorApi
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.twofactor.model.TwoFaCodeRequestEntity
import domain.Empty

class VerifyTwoFaCodeCollector(
  private val twoFactorApi: TwoFactorApi,
  private val code: String,
  private val secret: String
) {

  suspend fun collect(collector: FlowCollector<Empty>) {
    val result = twoFactorApi.sendTwoFaCode(TwoFaCodeRequestEntity(code, secret))
    // A failure throws with only the error code; no error message from the response
    // is kept.
    val domainModel = if (result.isStatus()) {
      Empty()
    } else {
      throw VelravikApiException(result.errorCode)
    }
    collector.emit(domainModel)
  }
}
