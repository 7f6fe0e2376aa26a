/*
 * Holds an InviteModule. createProvider builds a new factory around that module on each call and
 * hands it to a ProviderWrapper.
 */
package account.flow;

import providers.ProviderWrapper;

import app.solronix.releasecrypto2fa.InviteModule;

public final class ProviderFactory {
    public final InviteModule source;

    public ProviderFactory(InviteModule inviteModule) {
        this.source = inviteModule;
    }

    public static ProviderWrapper createProvider(InviteModule inviteModule) {
        return new ProviderWrapper(24, new ProviderFactory(inviteModule));
    }
}
