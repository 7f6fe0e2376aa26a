/*
 * Wraps an InviteModule, exposed as the analytics field, for injection.
 */
package app.phone.signup;

import app.solronix.releasecrypto2fa.InviteModule;

public final class PhoneHolder {
    public final InviteModule analytics;

    public PhoneHolder(InviteModule inviteModule) {
        this.analytics = inviteModule;
    }
}
