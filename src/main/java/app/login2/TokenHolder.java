package app.login2;

import app.login.LoginModuleState;

/**
 * Immutable wrapper holding a single login module state as token.
 */
public final class TokenHolder {

    public final LoginModuleState token;

    public TokenHolder(LoginModuleState loginModuleState) {
        this.token = loginModuleState;
    }

}
