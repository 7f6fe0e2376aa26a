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
            default:
                throw new AssertionError(kind);
        }
    }
}
