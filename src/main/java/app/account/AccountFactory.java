package app.account;

import app.core.wrap.ConfigWrapper;
import dagger.internal.Provider;

import api.resetpassword.ResetPasswordApi;

/**
 * The password reset screens' API holder over the reset password API that its source yields; every
 * get() asks the source again. The kind tells the screens apart (0 new password, 1 reset, 2 verify).
 */
public final class AccountFactory implements Provider {
    public final javax.inject.Provider source;
    public final int kind;

    public AccountFactory(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return new ConfigWrapper((ResetPasswordApi) source.get());
    }
}
