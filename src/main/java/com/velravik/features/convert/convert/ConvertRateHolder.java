package com.velravik.features.convert.convert;

import app.login.LoginModuleState;

/** The convert screens' view model providers, handed to the view model factory as the owner. */
public final class ConvertRateHolder {
    public final LoginModuleState source;

    public ConvertRateHolder(LoginModuleState source) {
        this.source = source;
    }
}
