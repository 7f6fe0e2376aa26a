/*
 * Routes authentication failures. Each error is logged first. A refresh-token failure starts a
 * token refresh flow. An account-status failure ends the session when one exists. Any other error
 * is rethrown to the caller. clearSession is the shared teardown path, called here directly and
 * from SessionErrorHandlerJob when the refresh flow fails.
 */
package app.auth4

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.auth.unlock.NoSession
import app.biometric.BiometricSource
import app.errors.AuthEvents
import app.flow.FlowCreator
import app.onboarding.RefreshTokenFlow
import app.restart.AppRestarter
import app.session2.UserIdentityManager
import kotlinx.coroutines.Dispatchers
import com.velravik.data.exceptions.AccountBannedException
import com.velravik.data.exceptions.AccountFrozenException
import com.velravik.data.exceptions.AccountLockedException
import com.velravik.data.exceptions.AccountOnHoldException
import com.velravik.data.exceptions.AccountSuspendedException
import com.velravik.data.exceptions.RefreshTokenException
import timber.log.Timber

public class AuthErrorHandler(
    private val session: AuthEvents,
    private val accountRefresher: UserIdentityManager,
    private val logoutHandler: AppRestarter,
    private val userState: BiometricSource,
) {
    /**
     * The call suspends until the refresh flow has been fully collected. Exceptions thrown inside
     * TokenRefreshCollector are downstream of catch, so they escape this call instead of clearing
     * the session.
     */
    public suspend fun handleError(error: Throwable) {
        Timber.e(error)
        when (error) {
            is RefreshTokenException -> {
                // Runs RefreshTokenFlow through catchErrors and flowOn on Dispatchers.IO.
                // SessionErrorHandlerJob clears the session, and results go to
                // TokenRefreshCollector.
                (
                    (
                        FlowCreator.catchErrors(
                            flow(
                                RefreshTokenFlow(
                                    session.sender,
                                ),
                            ),
                        )
                        ).flowOn(Dispatchers.IO
                    )).catch(
                    SessionErrorHandlerJob(this),
                ).collect(TokenRefreshCollector.INSTANCE)
            }

            is AccountBannedException,
            is AccountSuspendedException,
            is AccountFrozenException,
            is AccountOnHoldException,
            is AccountLockedException,
            -> {
                // With no active session there is nothing to tear down, so the account error goes
                // back to the caller rather than being swallowed.
                if (userState.sessionState.value !is NoSession) {
                    clearSession()
                } else {
                    throw error
                }
            }

            else -> throw error
        }
    }

    /**
     * Tears down in a fixed order: identity logout, app restart, then clearing the biometric
     * source whose session state handleError checks.
     */
    public suspend fun clearSession() {
        accountRefresher.onUserLoggedOut()
        logoutHandler.restartApp()
        userState.clear()
    }
}
