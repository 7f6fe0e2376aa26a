package app.solronix.releasecrypto2fa;

/**
 * The release-crypto 2FA screen's view model providers, handed to the view model factory (case 7)
 * as the owner.
 */
public final class ReleaseCrypto2FaProvider {
    public final InviteModule holder;

    public ReleaseCrypto2FaProvider(InviteModule holder) {
        this.holder = holder;
    }
}
