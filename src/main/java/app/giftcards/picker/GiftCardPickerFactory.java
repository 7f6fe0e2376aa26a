package app.giftcards.picker;

import app.modules.LoginModule;

/**
 * The unused gift card picker's view model providers (the auth-error handler and the error
 * handler), handed to the view model factory as the owner.
 */
public final class GiftCardPickerFactory {
    public final LoginModule module;

    public GiftCardPickerFactory(LoginModule module) {
        this.module = module;
    }
}
