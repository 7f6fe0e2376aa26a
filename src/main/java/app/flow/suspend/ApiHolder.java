/*
 * Wraps one InviteModule in an immutable field set by the constructor.
 */
package app.flow.suspend;

import app.solronix.releasecrypto2fa.InviteModule;

public final class ApiHolder {
    public final InviteModule api;

    public ApiHolder(InviteModule inviteModule) {
        this.api = inviteModule;
    }
}
