/*
 * Immutable holder carrying one ResetPasswordApi, fixed at construction in delegate.
 */
package app.core.wrap;

import api.resetpassword.ResetPasswordApi;

public final class ConfigWrapper {
    public final ResetPasswordApi delegate;

    public ConfigWrapper(ResetPasswordApi delegate) {
        this.delegate = delegate;
    }
}
