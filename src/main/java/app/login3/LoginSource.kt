package app.login3

import autologin.AutoLoginTokenDomainModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.single

/**
 * The auto-login source: asks the server for a short-lived login token through [AutoLoginFlow].
 */
class LoginSource(private val service: SourceHolder) {

    internal suspend fun autoLogin(): AutoLoginTokenDomainModel =
        flow { AutoLoginFlow(service).collect(this) }.single()
}
