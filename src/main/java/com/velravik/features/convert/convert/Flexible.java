/*
 * Holds one login module state, set at construction and never changed afterwards.
 */
package com.velravik.features.convert.convert;

import app.login.LoginModuleState;

public final class Flexible {
    public final LoginModuleState state;

    public Flexible(LoginModuleState loginModuleState) {
        this.state = loginModuleState;
    }
}
