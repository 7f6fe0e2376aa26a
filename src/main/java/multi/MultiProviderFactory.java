package multi;

import app.auth2.AuthTokenHolder;
import app.auth4.AuthErrorHandler;
import app.biometric.BiometricSource;
import app.bridge.CallbackHolder;
import app.bridge.ResultHolder;
import app.bridge.StateHolder;
import app.core2.ModuleHolder;
import app.errors.AuthEvents;
import app.flow.emit.ValueHolder;
import app.locale.LocaleProvider;
import app.restart.AppRestarter;
import app.session2.UserIdentityManager;

import dagger.internal.Provider;

import perf.logging.ComponentRegistry;

import remote.RemoteFetcher;

/**
 * Builds one object from four upstream providers, picked by kind. Built without a kind, it makes
 * the app's HTTP client, with the registry it was given as its module.
 */
public final class MultiProviderFactory implements Provider {
    public final int kind;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    public MultiProviderFactory(Object module, Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public MultiProviderFactory(Object module, Provider first, Provider second, Provider third, Provider fourth) {
        this(module, first, second, third, fourth, -1);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case -1:
                // 64 marks the read timeout as not given, so the builder's default is used.
                return ComponentRegistry.createHttpClientBuilder((ComponentRegistry) module, (AuthTokenHolder) first.get(), (BiometricSource) second.get(), (LocaleProvider) third.get(), (RemoteFetcher) fourth.get(), 0L, 64).build();
            case 8:
                return new AuthErrorHandler((AuthEvents) first.get(), (UserIdentityManager) second.get(), (AppRestarter) third.get(), (BiometricSource) fourth.get());
            case 12:
                return new ModuleHolder((CallbackHolder) first.get(), (ValueHolder) second.get(), (ResultHolder) third.get(), (StateHolder) fourth.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
