package phone.verification;

import android.content.Context;

import app.analytics3.MobileMetricsTracker;
import app.locale.LocaleProvider;
import app.metrics.AppContext;
import app.wrapper.ConfigSource;
import app.wrapper2.WrappedConfig;
import app.ui.components2.FocusSearchUtil;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import perf.logging.ComponentRegistry;

import resources.ResourceProvider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import storage.AppDatabase;

/**
 * Builds one object from the single upstream provider, picked by kind. Each get() builds anew.
 */
public final class AccountSource implements Provider {
    public final int kind;
    public final Provider provider;

    public AccountSource(Object module, Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    public AccountSource(int kind, Provider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 5:
                return new WrappedConfig((ConfigSource) provider.get());
            case 16:
                return new ResourceProvider((LocaleProvider) provider.get());
            case 18:
                return new MobileMetricsTracker((AppContext) provider.get());
            case 24:
                // The backend's base URL is a setting of the API config; see AppDatabase.baseUrl.
                return new Retrofit.Builder()
                        .baseUrl(new AppDatabase((Context) FocusSearchUtil.weakRef.get()).baseUrl())
                        .client((OkHttpClient) provider.get())
                        .addConverterFactory(MoshiConverterFactory.create(ComponentRegistry.createMoshi()))
                        .build();
            case 4:
                // The marketplace's session holder, over the session API holder (kind 26).
                return new app.flow4.RepositoryHolder((app.session4.SessionHolder) provider.get());
            case 25:
                // The KYC level handler that the home and marketplace screens take.
                return new app.flow.builders.KycLevelHandler((app.session2.SessionHolder) provider.get());
            case 26:
                return new app.session4.SessionHolder((session.api.SessionApi) provider.get());
            case 27:
                // The home screen's exchange rates, over the rates API.
                return new app.rates.Rate(new app.rates.RatesService((rates.RatesApi) provider.get()));
            case 28:
                return ((Retrofit) provider.get()).create(app.trade.api.AttachmentApi.class);
            case 29:
                // The phone number's verification endpoints, for the sign-up and 2FA phone screens.
                return ((Retrofit) provider.get()).create(VerificationService.class);
            default:
                throw new AssertionError(kind);
        }
    }
}
