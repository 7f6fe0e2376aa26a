package com.velravik.features.convert.convert;

import app.login.LoginModuleState;

/** The convert screens' view model providers, handed to the view model factory as the owner. */
public final class ConvertRateHolder {
    public final LoginModuleState source;
    /** Places the convert orders; set by the fragment injector. */
    public app.hedging.HedgingConvertUseCase convertUseCase;

    public ConvertRateHolder(LoginModuleState source) {
        this.source = source;
    }
}
