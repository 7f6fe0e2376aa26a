/*
 * Fetches the two-factor secret once and emits it wrapped in TwoFactorSecretCodeDomainModel, with
 * a missing secret turned into an empty string. A failed status throws VelravikApiException with
 * the error code and response error instead.
 */
package app.twofactor

import kotlinx.coroutines.flow.FlowCollector
import app.twofactor4.TwoFactorApi
import app.twofactor3.TwoFactorSecretCodeDomainModel
import com.velravik.data.exceptions.VelravikApiException

class SetupTwoFaSecretCollector(private val twoFactorApi: TwoFactorApi) {

  suspend fun collect(collector: FlowCollector<TwoFactorSecretCodeDomainModel>) {
    val result = twoFactorApi.fetchTwoFactorSecret()
    val domainModel = if (result.isStatus()) {
      TwoFactorSecretCodeDomainModel(result.data?.secret ?: "")
    } else {
      throw VelravikApiException(result.errorCode, result.data?.error)
    }
    collector.emit(domainModel)
  }
}
