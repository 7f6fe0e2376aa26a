/*
 * Part of the stand-in backend for tests (see Backend.kt): the one-time login token that the
 * app's in-app web page (app.webview.WebViewModel, through auth2.AutoLoginTokenApi) asks for
 * before it loads a page of the web site, which sends it on in its headers. The web site itself
 * is not part of this stand-in: the token is only issued and kept, for the site to redeem once.
 */
package backend

import com.velravik.data.features.auth.entities.AuthAutoLoginTokenResponseEntity
import com.velravik.data.features.auth.entities.AutoLoginDataEntity

/** How long a web login token may be redeemed, in seconds. */
private const val WEB_LOGIN_SECONDS = 60L

internal fun Backend.webRoutes() {
    route("GET", "/mobile/v2/auth/auto-login-token") {
        val user = user
        val now = System.currentTimeMillis() / 1000
        user.webLogins.values.removeIf { it < now }
        val token = backend.token()
        user.webLogins[token] = now + WEB_LOGIN_SECONDS
        AuthAutoLoginTokenResponseEntity(AutoLoginDataEntity(token, now + WEB_LOGIN_SECONDS))
    }
}
