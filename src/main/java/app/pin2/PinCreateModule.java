package app.pin2;

import app.modules.LoginModule;

/** The PIN creation screen's view model providers, handed to the view model factory as the owner. */
public final class PinCreateModule {
    public final LoginModule component;

    public PinCreateModule(LoginModule component) {
        this.component = component;
    }
}
