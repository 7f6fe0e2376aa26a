package app.common;

import android.content.Context;

import dagger.internal.Provider;

import network.ConnectivityChecker;

/** The connectivity checker over the application context that its source yields; every get() builds one. */
public final class UserProvider implements Provider {
    public final Provider context;

    public UserProvider(Provider context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new ConnectivityChecker((Context) context.get());
    }
}
