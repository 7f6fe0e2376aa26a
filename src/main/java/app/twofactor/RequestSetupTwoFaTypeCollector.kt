/*
 * Calls the two-factor setup request once with the token, type, country code and phone given at
 * construction, and emits one Empty when the response status check passes. Otherwise it throws
 * VelravikApiException with the error code and response error, and nothing is emitted.
 */
package app.twofactor

import kotlinx.coroutines.flow.FlowCollector
import app.twofactor4.TwoFactorApi
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.twofactor.model.RequestSetup2FATypeCodEntity
import domain.Empty

class RequestSetupTwoFaTypeCollector(
  private val twoFactorApi: TwoFactorApi,
  private val token: String,
  private val type: String,
  private val countryIso: String,
  private val phone: String
) {

  suspend fun collect(collector: FlowCollector<Empty>) {
    val result = twoFactorApi.requestSetup2FA(RequestSetup2FATypeCodEntity(this.token,
      this.type, this.countryIso, this.phone))
    val domainModel = if (result.isStatus()) {
      Empty()
    } else {
      throw VelravikApiException(result.errorCode, result.data?.error)
    }
    collector.emit(domainModel)
  }
}
