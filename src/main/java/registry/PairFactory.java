package registry;

import android.content.Context;

import analytics.CachedAnalyticsSource;
import analytics.FirebaseAnalyticsSource;
import app.auth.AuthService;
import app.biometric.BiometricSource;
import app.core2.ModuleHolder;
import app.currency.SourceConfigHolder;
import app.metrics.AppContext;
import app.onboarding.AuthEventSender;
import app.pair.CallPair;
import app.taxonomy2.TaxonomyRepository;
import app.wallet.fetch.WalletRepository;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Provider;

import providers.ValueHolder;
import providers.ValueWrapper;

/**
 * Builds one object from one or two upstream providers, picked by kind. The module is not kept.
 */
public final class PairFactory implements Provider {
    public final int kind;
    public final Provider first;
    public final Provider second;

    public PairFactory(Object module, Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public PairFactory(Object module, Provider first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = null;
    }

    public PairFactory(Provider first, Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 15:
                // The app instance id is asked of Firebase once and then kept.
                return new CachedAnalyticsSource(new FirebaseAnalyticsSource((FirebaseAnalytics) first.get()));
            case 12:
                return new AuthEventSender((AuthService) first.get(), (BiometricSource) second.get());
            case 21:
                return new CallPair((ValueHolder) first.get(), (ValueWrapper) second.get());
            case 22:
                return new AppContext((Context) first.get(), (ModuleHolder) second.get());
            case 4:
                // The asset details screen's wallet and taxonomy repositories, held together.
                return new SourceConfigHolder((WalletRepository) first.get(), (TaxonomyRepository) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
