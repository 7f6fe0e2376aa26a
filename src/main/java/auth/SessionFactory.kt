package auth

import android.content.Context
import com.onesignal.OneSignal
import com.onesignal.common.services.IServiceProvider
import com.onesignal.user.IUserManager

/** Creates the AuthSession that AuthLocator shares, on its first use. */
object SessionFactory : () -> AuthSession {
    override fun invoke(): AuthSession = PushSession()
}

/**
 * AuthSession over the push SDK's one shared instance, so the user, login and services seen here
 * are the ones the rest of the app uses.
 */
class PushSession : AuthSession, IServiceProvider by OneSignal.services {
    override fun getUser(): IUserManager = OneSignal.User

    /** Without an app id the one saved by an earlier start is used; the result says whether the SDK is up. */
    override fun initWithContext(context: Context, deviceToken: String?): Boolean {
        if (deviceToken == null) return OneSignal.initWithContext(context)
        OneSignal.initWithContext(context, deviceToken)
        return OneSignal.isInitialized
    }

    override fun login(email: String) = OneSignal.login(email)

    override fun login(email: String, password: String) = OneSignal.login(email, password)

    override fun logout() = OneSignal.logout()
}
