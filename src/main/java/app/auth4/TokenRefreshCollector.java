/*
 * Ends any flow collection at its first value: emit ignores the tokens it receives and always
 * throws TokenRefreshed, so the collecting call fails instead of returning normally. One stateless
 * shared instance serves every use.
 */
package app.auth4;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.tokens.TokensDomainModel;

import com.velravik.data.exceptions.TokenRefreshed;

import kotlin.Unit;

/**
 * Aborts collection with [TokenRefreshed] as soon as new tokens are emitted.
 *
 */
public final class TokenRefreshCollector implements FlowCollector<TokensDomainModel> {

    public static final TokenRefreshCollector INSTANCE = new TokenRefreshCollector();

    TokenRefreshCollector() {
    }

    @Override
    public final Object emit(TokensDomainModel _obtain, Continuation<? super Unit> continuation) {
        throw new TokenRefreshed();
    }
}
