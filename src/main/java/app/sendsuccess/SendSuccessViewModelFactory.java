package app.sendsuccess;

import app.solronix.releasecrypto2fa.InviteModule;

/**
 * The send success screen's view model providers, handed to the view model factory (case 9) as
 * the owner.
 */
public final class SendSuccessViewModelFactory {
    public final InviteModule holder;

    public SendSuccessViewModelFactory(InviteModule holder) {
        this.holder = holder;
    }
}
