package builders

import app.auth4.AuthErrorHandler
import app.session2.SessionHolder
import identity.document.UserSession
import javax.inject.Provider
import resources.ResourceProvider

/**
 * The uploaded-video confirmation's dependencies, in the order its view model takes them: the
 * auth error handler, the resources (for web links), the user session and the session holder.
 */
class VerifyArguments(
    @JvmField val firstProvider: Provider<AuthErrorHandler>,
    @JvmField val secondProvider: Provider<ResourceProvider>,
    @JvmField val thirdProvider: Provider<UserSession>,
    @JvmField val fourthProvider: Provider<SessionHolder>,
)
