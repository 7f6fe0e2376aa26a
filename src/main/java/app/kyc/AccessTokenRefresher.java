/*
 * Returns a new access token to the verification SDK when its current token expires. It keeps the
 * verification data and SDK config so the suspend fetch can read them.
 */
package app.kyc;

import app.ui6.TypedWrapper;
import app.verification.domain.VerificationTokenDomainModel;

import coroutines.CoroutineLauncher;

import com.ixrevan.sns.core.data.listener.TokenExpirationHandler;

public final class AccessTokenRefresher implements TokenExpirationHandler {
    public final VerificationData tokenSource;
    public final TypedWrapper sdkConfig;

    public AccessTokenRefresher(VerificationData verificationData, TypedWrapper typedWrapper) {
        this.tokenSource = verificationData;
        this.sdkConfig = typedWrapper;
    }

    @Override
    public final String onTokenExpired() {
        // runBlocking blocks the thread that calls onTokenExpired until the suspend fetch
        // finishes, because the handler has to return the token as a plain String.
        VerificationTokenDomainModel result = (VerificationTokenDomainModel) CoroutineLauncher.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new FetchDocumentsSuspend(this, null));
        return result.getAccessToken();
    }
}
