package app.registration;

import app.screenstate.CastleState;

/**
 * The holder that the create-password screen's view model factory is given (ViewModelFactory case
 * 20): the providers of the registration view model's dependencies, in order.
 */
public final class RegistrationModule {
    public final CastleState resources;

    public RegistrationModule(CastleState resources) {
        this.resources = resources;
    }
}
